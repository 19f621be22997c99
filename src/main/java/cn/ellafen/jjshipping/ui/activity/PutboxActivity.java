/*
 * Looks up a bill of lading typed by the user and shows its container-loading data. A query click
 * stores the text. If the text is not empty, it clears both loaded flags and sends two GET
 * requests with the upper-cased bill number. The first result of one request fills the header text
 * views, and the full list from the other replaces the adapter's items. Each non-empty response
 * sets its own flag and calls showHideView, which shows the header and list only when both flags
 * are true and otherwise shows the empty layout. The ship-tracking text opens a map screen with
 * the MMSI of the bean kept from the header response.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PutBoxCntrFangBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.PutBoxAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.utils.AllCapTransformationMethod;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class PutboxActivity extends BaseActivity {


    @BindView(R.id.et_activity_ladingBill) EditText ladingBillNum;
    @BindView(R.id.btn_activity_query) Button query;
    @BindView(R.id.rl_emptyviewcomm) RelativeLayout emptyLayout;
    @BindView(R.id.lvinsv_comm) ListViewInScrollView commListview;
    @BindView(R.id.ll_putboxactivity_header) LinearLayout putboxHeader;
    @BindView(R.id.tv_putboxactivity_shipTracking) TextView shipTracking;
    @BindView(R.id.rl_lvinsv) RelativeLayout rl_lvinsv;

    @BindView(R.id.tv_putboxActivity_ladingBill) TextView ladingBill;
    @BindView(R.id.tv_putboxActivity_shipno) TextView shipno;
    @BindView(R.id.tv_putboxActivity_loadportname) TextView loadportname;
    @BindView(R.id.tv_putboxActivity_destportname) TextView destportname;
    @BindView(R.id.tv_putboxActivity_transactor) TextView transactor;
    @BindView(R.id.tv_putboxActivity_carriercod) TextView carriercod;
    @BindView(R.id.tv_putboxActivity_trustcod) TextView trustcod;
    @BindView(R.id.tv_putboxActivity_cntrusername) TextView cntrusername;


    private String billInbr;
    /**
     * Set only by setLadingBillTextView from the first header result. After a new query starts, it
     * still holds the bean from the earlier query until a new header response arrives, and the
     * ship-tracking click reads its MMSI.
     */
    private PutBoxCntrFangBean billBean;
    private PutBoxAdapter adapter;
    /**
     * This flag and cntrfangDetailLoaded are each set by their own response. Both are reset when a
     * new query starts, so a request that fails leaves its part unloaded.
     */
    private boolean cntrfangLoaded;
    private boolean cntrfangDetailLoaded;
    /**
     * The content view must be set and the fields bound before init, because init uses
     * ladingBillNum and commListview.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_putbox);
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        CommonUtils.showSoftInput(this, ladingBillNum);
        titleBarView.setTitle(getResources().getString(R.string.putbox_query));
        ladingBillNum.setTransformationMethod(new AllCapTransformationMethod());
        adapter = new PutBoxAdapter(this);
        commListview.setAdapter(adapter);
    }

    /**
     * Reached through the click listeners that the view binder attaches to these two views; the
     * view id picks the action.
     */
    @OnClick({ R.id.tv_putboxactivity_shipTracking, R.id.btn_activity_query }) void onClickView(
            View view) {
        switch (view.getId()) {
            case R.id.btn_activity_query:
                CommonUtils.hideSoftInput(PutboxActivity.this, ladingBillNum);
                billInbr = ladingBillNum.getText().toString();
                refreshData();
                break;
            case R.id.tv_putboxactivity_shipTracking:
                Intent intent = new Intent(this, ShipTrackingMapActivity.class);
                intent.putExtra("mmsi", billBean.getMMSI_COD());
                startActivity(intent);
                break;
        }
    }

    /**
     * 刷新数据
     */
    void refreshData() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either one shows the
        // toast and sends nothing. Text made only of spaces is not empty and is sent as typed.
        if (!TextUtils.isEmpty(billInbr) && !TextUtils.equals("", billInbr)) {
            // With both flags false, the first response to arrive leaves the empty layout showing.
            // For example, if the header response comes first, cntrfangLoaded is true but
            // cntrfangDetailLoaded is still false, and only the details response lets showHideView
            // reveal the results.
            cntrfangLoaded = cntrfangDetailLoaded = false;
            // The two requests are sent one after the other without waiting, so their responses
            // may arrive in either order.
            getCntrFang();
            getCntrFangDetails();
        } else {
            ToastUtil.showShortToast(getString(R.string.please_input_bill));
        }
    }

    /**
     * 获取上箱详情
     */
    private void getCntrFangDetails() {
        // The anonymous TypeToken subclass keeps the generic element type, which the callback
        // needs to turn the response into a list of PutBoxCntrFangBean.
        Type type = new TypeToken<ArrayList<PutBoxCntrFangBean>>() {
        }.getType();
        // The bill number is upper-cased, as for the header. For example, "abc123" is sent as "ABC123".
        OkHttpUtils.get().url(Api.GET_CNTRFANG_DETAILS).tag(this)
                .addParams("billnbr", billInbr.toUpperCase()).build()
                .execute(new DialogCallback<ArrayList<PutBoxCntrFangBean>>(this, type) {
                    @Override public void onResponse(ArrayList<PutBoxCntrFangBean> datas, int id) {
                        if (null != datas && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            // Old rows are removed first, so the list holds only this query's
                            // results.
                            adapter.removeItems();
                            adapter.addItems(datas);
                            cntrfangDetailLoaded = true;
                        } else {
                            cntrfangDetailLoaded = false;
                            LogUtils.e(TAG, "PutBoxCntrFangBean is null....");
                        }
                        showHideView();
                    }

                    // An error leaves the flag and the view visibility unchanged, because
                    // showHideView is not called here.
                    @Override public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });

    }

    /**
     * 获取上箱单
     */
    private void getCntrFang() {
        Type type = new TypeToken<ArrayList<PutBoxCntrFangBean>>() {
        }.getType();
        // A TransformationMethod changes only what is displayed, not getText(), so the typed text is
        // upper-cased here as for the details.
        OkHttpUtils.get().url(Api.GET_CNTRFANG).tag(this).addParams("billnbr", billInbr.toUpperCase())
                .build()
                .execute(new DialogCallback<ArrayList<PutBoxCntrFangBean>>(PutboxActivity.this,
                        type) {
                    @Override public void onResponse(ArrayList<PutBoxCntrFangBean> datas, int id) {
                        if (null != datas && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            // Only the first entry fills the header; any further entries are
                            // ignored here.
                            PutBoxCntrFangBean bean = datas.get(0);
                            // The order matters: setLadingBillTextView blanks the port names and
                            // setCntrFangTextView then fills them, so swapping the two calls would
                            // leave the port names empty.
                            setLadingBillTextView(bean);
                            setCntrFangTextView(bean);
                            cntrfangLoaded = true;
                        } else {
                            cntrfangLoaded = false;
                            LogUtils.e(TAG, "PutBoxCntrFangBean is null....");
                        }
                        showHideView();
                    }

                    @Override public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * The header and the list are shown together or hidden together, and the empty layout takes
     * their place when they are hidden.
     */
    private void showHideView() {
        if (cntrfangLoaded && cntrfangDetailLoaded) {
            putboxHeader.setVisibility(View.VISIBLE);
            rl_lvinsv.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            putboxHeader.setVisibility(View.GONE);
            rl_lvinsv.setVisibility(View.GONE);
        }
    }

    /**
     * A null bean is skipped, which leaves the previous texts and billBean in place.
     */
    private void setLadingBillTextView(PutBoxCntrFangBean bean) {
        if (null != bean) {
            billBean = bean;
            ladingBill.setText(bean.getBILL_NBR());
            loadportname.setText("");
            destportname.setText("");
            // Joins the ship name and voyage with a slash; for example, name ABC and voyage 12
            // give "ABC / 12".
            shipno.setText(bean.getE_SHIP_NAM() + " / " + bean.getVOYAGE_NO());
        }
    }

    private void setCntrFangTextView(PutBoxCntrFangBean bean) {
        if (null != bean) {
            transactor.setText(bean.getTRANSACTOR());
            carriercod.setText(bean.getCARRIER_COD());
            trustcod.setText(bean.getTRUST_COD());
            cntrusername.setText(bean.getCNTR_USER_NAM());
            loadportname.setText(bean.getLOAD_PORT_NAM());
            destportname.setText(bean.getDEST_PORT_NAM());
        }
    }
}

/*
 * Looks up records for a bill number the user types and shows them as a one-row header list above
 * a full result list. A click on the query button reads and checks the input. getbaranchQuery then
 * picks the endpoint from the TITLE_NAME intent extra and sends the request. The response callback
 * refills both adapters and sets isData, which showHideView turns into either the result layouts
 * or the empty layout. Views are bound in onCreate before init attaches the adapters that every
 * response writes into.
 */
package cn.ellafen.jjshipping.ui.activity;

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
import cn.ellafen.jjshipping.bean.TransferBoxInfoBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.TransferAdapter;
import cn.ellafen.jjshipping.ui.adapter.TransferHeaderAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.utils.AllCapTransformationMethod;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ThansferActivity extends BaseActivity {

    @BindView(R.id.et_activity_ladingBill)
    EditText ladingBillNum;
    @BindView(R.id.btn_activity_query)
    Button query;
    @BindView(R.id.lvinsv_comm)
    ListViewInScrollView commListView;
    @BindView(R.id.lvinsv_transferheader)
    ListViewInScrollView lvinsvTransferheader;
    @BindView(R.id.tv_activity_ladingBill)
    TextView tvladingBill;
    @BindView(R.id.ll_transferactivity_header)
    LinearLayout headLayout;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    @BindView(R.id.rl_lvinsv)
    RelativeLayout rl_lvinsv;
    private List<TransferBoxInfoBean> data = new ArrayList<>();
    /**
     * Holds the single header row. It is replaced on each non-empty response before the header
     * adapter is filled from it.
     */
    private List<TransferBoxInfoBean> headerData = new ArrayList<>();
    private TransferAdapter adapter;
    private TransferHeaderAdapter headerAdapter;
    private String billInbr;
    /**
     * start and length form the paging window sent with every query. Nothing here changes them, so
     * each query asks for rows from start 0 with length 20.
     */
    private int start = 0;
    private int length = 20;
    /**
     * Written only by the success callback and read by showHideView. An error leaves it and the
     * visible layouts as they were.
     */
    private boolean isData;
    private List<TransferBoxInfoBean> shipData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_transfer);
        // Binding must come before init, which dereferences the bound edit text and list views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        CommonUtils.showSoftInput(this, ladingBillNum);
        // The title falls back to an empty string when there is no intent. The same extra later
        // chooses the endpoint in getbaranchQuery.
        titleBarView.setTitle(getIntent() == null ? "" : getIntent().getStringExtra("TITLE_NAME"));
        ladingBillNum.setTransformationMethod(new AllCapTransformationMethod());
        adapter = new TransferAdapter(this);
        headerAdapter = new TransferHeaderAdapter(this);
        commListView.setAdapter(adapter);
        lvinsvTransferheader.setAdapter(headerAdapter);
    }

    /**
     * Rejects an empty or null bill number with a toast before any request is made.
     * TextUtils.isEmpty treats both alike.
     */
    private void refreshData() {
        if (TextUtils.isEmpty(billInbr)) {
            ToastUtil.showShortToast(getString(R.string.please_input_bill));
            return;
        }
        getbaranchQuery();
    }


    @OnClick(R.id.btn_activity_query)
    void query(View v) {
        // Only the query button's id is bound to this method. The keyboard is hidden first, then
        // the current text is captured into billInbr, which refreshData checks.
        switch (v.getId()) {
            case R.id.btn_activity_query:
                CommonUtils.hideSoftInput(this, ladingBillNum);
                billInbr = ladingBillNum.getText().toString();
                refreshData();
                break;
        }
    }

    /*
     * 中转查询
     * */
    private void getbaranchQuery() {
        String requestUrl = "";
        String title = getIntent().getStringExtra("TITLE_NAME");
        // The title extra chooses the endpoint. The international transfer title resource maps to
        // WEB_GUOJI_QUERY_URL and the multimodal transport title to GET_BARANCH_QUERY. The
        // comparison is against the resource text, so callers must pass exactly that string.
        if (title.equals(getString(R.string.internation_thansfer_query))) {//国际中转查询
            requestUrl = Api.WEB_GUOJI_QUERY_URL;
        } else if (title.equals(getString(R.string.muticonnect_transport_query))) {
            requestUrl = Api.GET_BARANCH_QUERY;
        }
        // tag(this) attaches the activity as the request tag, which OkHttpUtils can cancel by. The
        // bill number is uppercased before sending, so input "abc123" goes out as "ABC123".
        OkHttpUtils.get().url(requestUrl)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("billnbr", billInbr.toUpperCase())
                .addParams("start", start + "")
                .addParams("length", length + "").build()
                .execute(new DialogCallback<ArrayList<TransferBoxInfoBean>>(ThansferActivity.this, new TypeToken<ArrayList<TransferBoxInfoBean>>() {
                }.getType()) {

                    @Override
                    public void onResponse(ArrayList<TransferBoxInfoBean> datas, int index) {
                        // A null or empty list counts as no data. It switches to the empty layout
                        // while the adapters keep their previous rows hidden behind it.
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            // Both adapters are cleared before adding, so a new query replaces
                            // rows rather than appending them. For example, 3 rows followed by 5
                            // rows shows 5.
                            adapter.removeItems();
                            headerAdapter.removeItems();

                            // The reset is required because getHeaderDdata appends to this same
                            // field. Without it, the header list would gain one row for each
                            // successful query.
                            headerData = new ArrayList<>();
                            headerData = getHeaderDdata(datas);
                            adapter.addItems(datas);
                            headerAdapter.addItems(headerData);
                            // Labels the results with the bill number, uppercased to match what
                            // was sent.
                            tvladingBill.setText(ladingBillNum.getText().toString().toUpperCase());
                            isData = true;
                        } else {
                            isData = false;
                        }
                        showHideView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int index) {
                        super.onError(call, e, index);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * The two result containers and the empty layout are always shown mutually exclusively, driven
     * only by isData.
     */
    private void showHideView() {
        if (isData) {
            headLayout.setVisibility(View.VISIBLE);
            rl_lvinsv.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            headLayout.setVisibility(View.GONE);
            rl_lvinsv.setVisibility(View.GONE);
        }
    }

    /**
     * Relies on the caller having checked that datas is non-empty, since get(0) throws on an empty
     * list. Returns the headerData field itself, so assigning the result back keeps the same list
     * instance.
     */
    private List<TransferBoxInfoBean> getHeaderDdata(ArrayList<TransferBoxInfoBean> datas) {
        //得到请求结果的第一条数据
        TransferBoxInfoBean bean = datas.get(0);
        headerData.add(bean);
        return headerData;
    }
}

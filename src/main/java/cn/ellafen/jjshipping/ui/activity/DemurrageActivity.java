/*
 * Demurrage query screen. The user types a lading bill number, picks a country and then a port
 * through two result-returning screens, and taps query. A query runs three GET requests in a
 * chain: GET_DEMURRAGE fills the bill header, and its reply starts GET_DEMURRAGEZQF.
 * GET_DEMURRAGEZQF empties and refills listBoxInfos, then starts GET_DEMURRAGEXXF, which appends
 * rows, hands the list to the adapter and calls showHideView. The flags isdemuuraged and
 * isdemuurageDetailed carry each stage's outcome to that last step, and an error at any stage ends
 * the chain with a toast. Row taps in the adapter come back through
 * DemurrageAdapter.DemurrageDetailCallBack and open detail screens with the same query parameters.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.app.Activity;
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
import cn.ellafen.jjshipping.bean.CountryBean;
import cn.ellafen.jjshipping.bean.DemurrageBoxInfoBean;
import cn.ellafen.jjshipping.bean.DemurrageLadBillBean;
import cn.ellafen.jjshipping.bean.PortBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.DemurrageAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.utils.AllCapTransformationMethod;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class DemurrageActivity extends BaseActivity implements DemurrageAdapter.DemurrageDetailCallBack {
    @BindView(R.id.et_demurrageactivity_ladingBill)
    EditText ladingBill;
    @BindView(R.id.tv_demurrageactivity_country)
    TextView country;
    @BindView(R.id.tv_demurrageactivity_port)
    TextView port;
    @BindView(R.id.btn_activity_query)
    Button query;
    @BindView(R.id.ll_demurrageactivity_header)
    LinearLayout demurrageHeader;
    @BindView(R.id.lvinsv_comm)
    ListViewInScrollView commListView;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    @BindView(R.id.tv_demurrageActivity_ladingBill)
    TextView tvladingBill;
    @BindView(R.id.tv_demurrageActivity_shipnamvoyage)
    TextView shipnamvoyage;
    @BindView(R.id.tv_demurrageActivity_portcod)
    TextView portcod;
    @BindView(R.id.tv_demurrageactivity_ZXF)
    TextView zxf;
    @BindView(R.id.tv_demurrageactivity_XXF)
    TextView xxf;
    @BindView(R.id.tv_demurrageactivity_useboxer)
    TextView useboxer;
    @BindView(R.id.tv_demurrageactivity_carriercod)
    TextView carriercod;
    /**
     * Last bill record shown in the header. It is set by setLadBillTextView and read by the
     * ship-tracking click for its MMSI code.
     */
    private DemurrageLadBillBean billBean;
    @BindView(R.id.rl_lvinsv)
    RelativeLayout rl_lvinsv;
    /**
     * Set from the country picker's result (request 100). The port picker is started with its
     * country code.
     */
    private CountryBean countryBean;
    private PortBean portBean;
    private DemurrageAdapter adapter;
    /**
     * Port code from the port picker's result (request 200). It is sent as portcod in all three
     * requests and passed on to the detail screens.
     */
    private String portCod;
    /**
     * Sent unchanged as the status parameter of every request and detail screen; nothing in this
     * class changes it from "0".
     */
    private String status = "0";
    /**
     * Bill number captured from the input box when query is tapped. The chained requests read this
     * field again when they fire, so they use whatever the most recent tap captured.
     */
    private String billnbr;
    /**
     * True when GET_DEMURRAGE returned at least one bill record; showHideView uses it to show or
     * hide the header.
     */
    private boolean isdemuuraged;
    /**
     * True when either box-info request returned rows; showHideView uses it for the list area.
     */
    private boolean isdemuurageDetailed;
    /**
     * Shared buffer of box rows. getDemurrageZqf empties it before its request, both box requests
     * append to it, and it is handed to the adapter.
     */
    private ArrayList<DemurrageBoxInfoBean> listBoxInfos = new ArrayList<>();

    /**
     * Order matters here. The layout must be set before ButterKnife.bind, because binding requires
     * every annotated view id to be present. initTitle and initData then use the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_demurrage);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        // Opens the keyboard on the bill input. The all-caps transformation changes only what is
        // displayed, not getText, which is why the requests call toUpperCase on the bill number
        // themselves.
        CommonUtils.showSoftInput(this, ladingBill);
        titleBarView.setTitle(getString(R.string.demurrage_query));
        /**大写字母形式转换*/
        ladingBill.setTransformationMethod(new AllCapTransformationMethod());
    }

    private void initData() {
        // The adapter reports row taps back to this activity through setDetailCallBack.
        adapter = new DemurrageAdapter(this);
        commListView.setAdapter(adapter);
        adapter.setDetailCallBack(this);
    }

    /**
     * Checks the bill number, then the country text, then the port text, and shows a toast for the
     * first one that is empty. The request chain starts only when all three are set. Example: a
     * bill is entered and a country chosen but no port, so the choose-port toast appears and no
     * request is sent.
     */
    private void refreshData() {
        if (TextUtils.isEmpty(billnbr) || TextUtils.equals("", billnbr)) {
            ToastUtil.showShortToast(getString(R.string.please_input_bill));
            return;
        } else if (TextUtils.isEmpty(country.getText().toString()) || TextUtils.equals("", country.getText().toString())) {
            ToastUtil.showShortToast(getString(R.string.please_choose_country));
        } else if (TextUtils.isEmpty(port.getText().toString()) || TextUtils.equals("", port.getText().toString())) {
            ToastUtil.showShortToast(getString(R.string.please_choose_port));
        } else {
            /**先获取提单数据再获取费用列表数据*/
            getDemurrage(billnbr, portCod, status);
        }
    }

    /**
     * One handler serves all four clickable views and branches on the view id.
     */
    @OnClick({R.id.btn_activity_query, R.id.ll_demurrageactivity_country, R.id.ll_demurrageactivity_port,
            R.id.tv_demurrageActivity_shipTracking})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_activity_query:
                /**隐藏键盘*/
                CommonUtils.hideSoftInput(this, ladingBill);
                // Captures the bill text at tap time; refreshData and the whole request chain then
                // read billnbr.
                billnbr = ladingBill.getText().toString();
                refreshData();
                break;
            case R.id.ll_demurrageactivity_country:
                intent = new Intent(this, CountrySelectActivity.class);
                // Request code 100 routes the picker's reply to the country branch of
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_demurrageactivity_port:
                // A port can be chosen only once a country is shown, because the port picker is
                // started with the selected country's code.
                if (TextUtils.isEmpty(country.getText().toString()) || TextUtils.equals("", country.getText().toString())) {
                    ToastUtil.showShortToast("请选择国家");
                    return;
                }
                intent = new Intent(this, PortSelectActivity.class);
                intent.putExtra("countrycod", countryBean.getCOUNTRY_COD());
                LogUtils.e("devlog", "countryBean,,," + countryBean);
                // Request code 200 routes the chosen port to onActivityResult.
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_demurrageActivity_shipTracking:
                Intent intent1 = new Intent(this, ShipTrackingMapActivity.class);
                // Passes the MMSI code of the bill currently held for the header to the map
                // screen.
                intent1.putExtra("mmsi", billBean.getMMSI_COD());
                startActivity(intent1);
                break;
        }

    }

    /**
     * Last stage of the chain. It appends the second set of box rows to the list getDemurrageZqf
     * already filled, then hands the combined list to the adapter and updates visibility. It never
     * clears listBoxInfos, so it relies on getDemurrageZqf having cleared it first.
     */
    private void getDemurrageXxf(
            String billInbr,
            String portCod,
            String status) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<DemurrageBoxInfoBean> type
        // at runtime, and that type is handed to DialogCallback together with the response.
        Type type = new TypeToken<ArrayList<DemurrageBoxInfoBean>>() {
        }.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_DEMURRAGEXXF)
                .tag(this)
                .addParams("billnbr", billInbr.toUpperCase())
                .addParams("portcod", portCod)
                .addParams("status", status)
                .build()
                .execute(new DialogCallback<ArrayList<DemurrageBoxInfoBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<DemurrageBoxInfoBean> datas, int i) {
                        // A null or empty reply leaves the earlier rows and the flag as
                        // getDemurrageZqf set them. Example: if ZQF returned 3 rows and XXF none,
                        // the list keeps 3 rows and the list area is shown.
                        if (datas != null && datas.size() > 0) {
                            listBoxInfos.addAll(datas);
                            isdemuurageDetailed = true;
                        } else if (!isdemuurageDetailed) {
                            isdemuurageDetailed = false;
                        }
                        // The adapter and visibility are updated only here, so the screen changes
                        // once per query, after all three replies.
                        adapter.setItems(listBoxInfos);
                        showHideView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure no further request is made and showHideView is not called.
                        super.onError(call, e, i);
                        ToastUtil.showLongToast("DemurrageBoxInfoBean数据加载失败");
                    }
                });
    }


    /**
     * First stage. It fetches the bill header for billInbr at portCod and sends the bill number in
     * upper case. Only the first record of the reply is displayed. Any successful reply, even an
     * empty list, moves on to getDemurrageZqf; an error stops the whole chain.
     */
    private void getDemurrage(
            String billInbr,
            final String portCod,
            final String status) {
        Type type = new TypeToken<ArrayList<DemurrageLadBillBean>>() {
        }.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_DEMURRAGE)
                .tag(this)
                .addParams("billnbr", billInbr.toUpperCase())
                .addParams("portcod", portCod)
                .addParams("status", status)
                .build()
                .execute(new DialogCallback<ArrayList<DemurrageLadBillBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<DemurrageLadBillBean> datas, int i) {
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            DemurrageLadBillBean ladBillBean = datas.get(0);
                            setLadBillTextView(ladBillBean);
                            isdemuuraged = true;
                        } else {
                            isdemuuraged = false;
                            LogUtils.e(TAG, "DemurrageLadBillBean is null....");
                            // With no record, the header still echoes the entered bill in upper
                            // case, though showHideView will hide the header because isdemuuraged
                            // is false.
                            tvladingBill.setText(ladingBill.getText().toString().toUpperCase());
                        }
                        // Passes the billnbr field rather than the billInbr parameter. They are
                        // equal when the chain was started from refreshData.
                        getDemurrageZqf(billnbr, portCod, status);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        ToastUtil.showLongToast("DemurrageLadBillBean数据加载失败");
                    }
                });
    }

    /**
     * The header follows isdemuuraged, the list area follows isdemuurageDetailed, and the empty
     * placeholder shows only when both are false. Example: a bill is found but has no box rows, so
     * the header is visible and both the list area and the placeholder are gone.
     */
    private void showHideView() {
        if (isdemuuraged) {
            demurrageHeader.setVisibility(View.VISIBLE);
        } else {
            demurrageHeader.setVisibility(View.GONE);
        }
        if (isdemuurageDetailed) {
            rl_lvinsv.setVisibility(View.VISIBLE);
        } else {
            rl_lvinsv.setVisibility(View.GONE);
        }
        if (isdemuuraged || isdemuurageDetailed) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the record for ship tracking and fills the header, with the two fee fields prefixed by
     * ￥. A null record is still stored, but the text views keep their old values.
     */
    private void setLadBillTextView(DemurrageLadBillBean ladBillBean) {
        this.billBean = ladBillBean;
        if (ladBillBean != null) {
            String week = DateUtils.getWeek33(ladBillBean.getRECORD_TIM());
            tvladingBill.setText(ladBillBean.getBILL_NBR());
            shipnamvoyage.setText(ladBillBean.getE_SHIP_NAM() + " / " + ladBillBean.getVOYAGE_NO() + week);
            portcod.setText(ladBillBean.getLOAD_PORT_NAM() + " - " + ladBillBean.getDEST_PORT_NAM());
            zxf.setText("￥" + ladBillBean.getZXF());
            xxf.setText("￥" + ladBillBean.getXXF());
            useboxer.setText(ladBillBean.getCNTR_USER_NAM());
            carriercod.setText(ladBillBean.getCARRIER_COD());
        }
    }

    /**
     * A cancelled picker or an empty reply is ignored and the previous selection stays. Request
     * 100 stores the country and shows its name. Request 200 stores the port and its code, and
     * that code becomes the portcod parameter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                countryBean = (CountryBean) data.getSerializableExtra("countryBean");
                LogUtils.e(TAG, "countryBean..." + countryBean.toString());
                country.setText(countryBean.getC_COUNTRY_NAM());
                break;
            case 200:
                portBean = (PortBean) data.getSerializableExtra("portBean");
                port.setText(portBean.getC_PORT_NAM());
                LogUtils.e(TAG, "portBean..." + portBean.toString());
                portCod = portBean.getPORT_COD();
                break;
        }

    }

    /**
     * Both row callbacks forward the query parameters used for the list plus the tapped row, so
     * each detail screen refers to the same bill, port and status.
     */
    @Override
    public void demurrageDetailClick(DemurrageBoxInfoBean bean) {
        Intent intent = new Intent(this, DemurrageDetailActivity.class);
        intent.putExtra("billnbr", billnbr);
        intent.putExtra("portCod", portCod);
        intent.putExtra("status", status);
        intent.putExtra("DemurrageBoxInfoBean", bean);
        startActivity(intent);
    }

    @Override
    public void fixBoxDetailClick(DemurrageBoxInfoBean bean) {
        Intent intent = new Intent(this, FixBoxDetailActivity.class);
        intent.putExtra("billnbr", billnbr);
        intent.putExtra("portCod", portCod);
        intent.putExtra("status", status);
        intent.putExtra("DemurrageBoxInfoBean", bean);
        startActivity(intent);
    }

    /**
     * Middle stage. It resets the detail flag and empties listBoxInfos before requesting, so rows
     * from a previous query never mix with this one. Its rows go in first, and the list is shown
     * only after getDemurrageXxf finishes.
     */
    private void getDemurrageZqf(String billInbr, final String portCod, final String status) {
        Type type = new TypeToken<ArrayList<DemurrageBoxInfoBean>>() {
        }.getType();
        isdemuurageDetailed = false;
        listBoxInfos.clear();
        OkHttpUtils
                .get()
                .url(Api.GET_DEMURRAGEZQF)
                .tag(this)
                .addParams("billnbr", billInbr.toUpperCase())
                .addParams("portcod", portCod)
                .addParams("status", status)
                .build()
                .execute(new DialogCallback<ArrayList<DemurrageBoxInfoBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<DemurrageBoxInfoBean> datas, int i) {
                        if (datas != null && datas.size() > 0) {
                            listBoxInfos.addAll(datas);
                            isdemuurageDetailed = true;
                        }
                        // The chain continues to the XXF request whether or not this reply had
                        // rows.
                        getDemurrageXxf(billnbr, portCod, status);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        ToastUtil.showLongToast("DemurrageBoxInfoBean数据加载失败");
                    }
                });
    }

}

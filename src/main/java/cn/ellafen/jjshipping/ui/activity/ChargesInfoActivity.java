/*
 * Shows the fee breakdown of one order. initView reads the order bean, time and teunums from the
 * intent and calls queryOrderFeeList, which builds the request parameters and fetches the fee
 * detail asynchronously. The callback parses the JSON and hands the outcome to mHandler as a
 * Message, so all view changes happen in handleMessage. handleMessage dismisses the loading dialog
 * and either fills the fee lists through setViewContent or shows a failure toast. ButterKnife.bind
 * must run before initTitle, because initTitle uses topView and scrollView.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.OrderFeeBean;
import cn.ellafen.jjshipping.bean.TotalfeeBean;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.ChargesInfoAdapter;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;
import cn.ellafen.jjshipping.ui.view.TopView;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ChargesInfoActivity extends BaseActivity {

    /**
     * Message codes for mHandler: 10 carries an OrderFeeBean in obj, while 11 carries nothing and
     * covers every failure (network error, non-200 status, or result other than "1").
     */
    public static final int HANDLER_ORDER_FEE_SUCCESS = 10;
    public static final int HANDLER_ORDER_FEE_FAILD = 11;
    @BindView(R.id.rl_zengzhifujiafei)
    RelativeLayout rlZengzhi;
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.lvinsv_pfee)
    ListViewInScrollView lvPFee;
    @BindView(R.id.lvinsv_cfee)
    ListViewInScrollView lvCFee;
    @BindView(R.id.lvinsv_zzfee)
    ListViewInScrollView lvZZFee;
    @BindView(R.id.lvinsv_totalfee)
    ListViewInScrollView lvTotalFee;
    @BindView(R.id.scrollView)
    MainScrollView scrollView;

    /**
     * Intent extras copied in initView and reformatted in queryOrderFeeList before they are sent.
     */
    private String time = "";
    private String teunums = "";
    private VoyageInquiryBean orderBean;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges_info);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        topView
                .setTitle("费用明细")
                .setLeftButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        // Uses the bound scrollView, so the page opens scrolled to the top.
        scrollToTop();
    }

    protected void initView() {
        // Created before the query because onPrepare shows this dialog and handleMessage cancels
        // it.
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderBean = (VoyageInquiryBean) intent.getSerializableExtra("orderBean");
            time = intent.getStringExtra("time");
            teunums = intent.getStringExtra("teunums");
        }
        queryOrderFeeList();
    }

    /**
     * 显示各项费用列表，无增值附加费时隐藏该栏
     *
     * @param datas
     */
    private void setViewContent(OrderFeeBean datas) {
        // Each list is filled only when its data is non-null; a null list leaves that ListView
        // with no adapter.
        if (datas.getPfee() != null) {
            setPFee(datas.getPfee());
        }
        if (datas.getCfee() != null) {
            setCFee(datas.getCfee());
        }
        if (datas.getZzfee() != null) {
            setZzFee(datas.getZzfee());
        }
        if (datas.getTotalfee() != null) {
            setTotalFee(datas.getTotalfee());
        }
        // The rlZengzhi row is hidden both when zzfee is null and when it is empty; an empty zzfee
        // still gets an empty adapter above, but its row is hidden here.
        if(datas.getZzfee() == null || datas.getZzfee().size()==0){
            rlZengzhi.setVisibility(View.GONE);
        }
    }

    private void setPFee(List<OrderFeeBean.FeeDetailBean> pfee) {
        // Each call builds a fresh ChargesInfoAdapter, so a repeated response replaces the list
        // contents instead of appending to them.
        ChargesInfoAdapter cia1 = new ChargesInfoAdapter(this);
        cia1.addItems(pfee);
        lvPFee.setAdapter(cia1);
    }

    private void setCFee(List<OrderFeeBean.FeeDetailBean> cfee) {
        ChargesInfoAdapter cia1 = new ChargesInfoAdapter(this);
        cia1.addItems(cfee);
        lvCFee.setAdapter(cia1);
    }

    private void setZzFee(List<?> zzfee) {
        ChargesInfoAdapter cia1 = new ChargesInfoAdapter(this);
        cia1.addItems(zzfee);
        lvZZFee.setAdapter(cia1);
    }

    private void setTotalFee(List<TotalfeeBean> totalfee) {
        ChargesInfoAdapter cia1 = new ChargesInfoAdapter(this);
        cia1.addItems(totalfee);
        lvTotalFee.setAdapter(cia1);


    }


    protected void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }


    private void queryOrderFeeList() {
        String billno = String.valueOf(orderBean.getBILL_NO());
        String startport = orderBean.getSTART_PORT_COD();
        String endport = orderBean.getDEST_PORT_COD();
        String shipno = String.valueOf(orderBean.getSHIP_NO());
        String nzcheck = String.valueOf(orderBean.getNZCOUNT());
        String bgcheck = String.valueOf(orderBean.getCUSTOMCOUNT());
        String bxcheck = String.valueOf(orderBean.getINSURANCECOUNT());
        String tccheck = String.valueOf(orderBean.getTRUCKCOUNT());
        // The local teunums shadows the field; semicolons become "@" and dots in time become "-",
        // e.g. "1;2" is sent as "1@2" and "x.y.z" as "x-y-z".
        String teunums = this.teunums.replace(";", "@");
        String starttim = this.time.replace(".", "-");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", TokenUtils.createdtoken());
        params.put("billno", billno);
        params.put("startport", startport);
        params.put("endport", endport);
        params.put("shipno", shipno);
        params.put("teunums", teunums);
        params.put("starttim", starttim);
        params.put("nzcheck", nzcheck);
        params.put("bgcheck", bgcheck);
        params.put("bxcheck", bxcheck);
        params.put("tccheck", tccheck);
        // Sends the token plus the ten order parameters above to Api.QUERY_ORDER_FEEDETAIL.
        OkHttpUtil.getInstance().getAsync(Api.QUERY_ORDER_FEEDETAIL, params, new RequestCallback() {

            @Override
            public void onPrepare() {
                super.onPrepare();
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_ORDER_FEE_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Success needs both HTTP 200 and result equal to "1"; the fee data is then read
                // from the key reslutObj and parsed into OrderFeeBean.
                if (response.code() == 200) {
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    if (json.getString("result").equals("1")) {
                        String dataJson = json.getString("reslutObj");
                        OrderFeeBean orderFeeBean = JSON.parseObject(dataJson, OrderFeeBean.class);
                        // The parsed bean travels in msg.obj so that the views are filled inside
                        // handleMessage, not in this callback.
                        Message msgHandler = new Message();
                        msgHandler.what = HANDLER_ORDER_FEE_SUCCESS;
                        msgHandler.obj = orderFeeBean;
                        mHandler.sendMessage(msgHandler);
                    } else {
                        mHandler.sendEmptyMessage(HANDLER_ORDER_FEE_FAILD);
                    }
                } else {
                    mHandler.sendEmptyMessage(HANDLER_ORDER_FEE_FAILD);
                }
            }
        });

    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is cancelled before the switch, so it closes on success and on failure;
            // an unlisted what value only closes it.
            loadingDialog.cancel();
            switch (msg.what) {
                case HANDLER_ORDER_FEE_SUCCESS:
                    OrderFeeBean orderFeeBean = (OrderFeeBean) msg.obj;
                    setViewContent(orderFeeBean);
                    break;
                case HANDLER_ORDER_FEE_FAILD:
                    ToastUtil.showShortToast(getString(R.string.web_request_faild));
                    break;
            }
        }
    };

}

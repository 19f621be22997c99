/*
 * Shows the detail of a combined ("bing") bill and, for user type 0, of a shared-ticket ("pin")
 * bill for the bill number passed in the intent. onCreate binds the views, and initTitle loads the
 * cached user before initView starts queryBingBill. For user type 0 the bing callback chains into
 * queryPinBill, which attaches both lists and decides the visibility. For any other user type the
 * bing callback does all of this itself and hides the pin section. The two callbacks share the
 * adapters and the isEmpty flag, so a bill found by either query keeps the scroll view visible.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BingBillBean;
import cn.ellafen.jjshipping.bean.PinBillBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.PPDDAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 拼票单/并单明细页面
 */

public class PPDDActivity extends BaseActivity {
    @BindView(R.id.ll_pinpiao)
    LinearLayout llPP;
    @BindView(R.id.ll_bingdan)
    LinearLayout llBD;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout rlEmpty;
    @BindView(R.id.scrollView)
    MainScrollView scrollView;
    @BindView(R.id.lv_ppdd_pp)
    ListViewInScrollView lv_pp;
    @BindView(R.id.lv_ppdd_bd)
    ListViewInScrollView lv_bd;
    private PPDDAdapter pdAdapter;
    private PPDDAdapter bbAdapter;
    /**
     * Starts true and is only ever set to false, by whichever query finds bill numbers, so the
     * empty view shows only when neither query returns any.
     */
    private boolean isEmpty=true;
    /**
     * Set in initTitle; both queries read its user id or trust code, so it must be loaded before
     * any query runs.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_ppdd);
        ButterKnife.bind(this);
        // Must run before initView, because the query that initView starts reads userBean.
        initTitle();
        initView();
    }

    private void initTitle() {
        userBean = UserUtils.getInstance().getUserInfo();
        titleBarView.setTitle(getString(R.string.spellticket_andsingle_detail));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
    }

    protected void initView() {
        // The same "billnbr" extra is sent unchanged to both the bing query and the pin query.
        String billnbr = getIntent().getStringExtra("billnbr");
        queryBingBill(billnbr);
    }

    /**
     * 并单查询服务
     */
    private void queryBingBill(final String billnbr) {
        // The anonymous TypeToken subclass keeps the generic element type, so the callback can
        // parse the JSON array into an ArrayList of BingBillBean.
        Type type = new TypeToken<ArrayList<BingBillBean>>() {}.getType();
        String requestUrl;
        String rKey;
        String rValue;
        //按用户类型选择接口和参数
        if (Constants.USER_TYPE == 0) {
            // User type 0 queries by userId. Every other type uses a different endpoint keyed by
            // trustCod.
            requestUrl = Api.QUERY_BINGBILL;
            rKey="userId";
            rValue=userBean.getUSER_ID();
        } else {
            requestUrl = Api.WEB_USER_X_ORDER_DETAIL_BINGBILL;
            rKey="trustCod";
            rValue=userBean.getTRUST_COD();
        }
        OkHttpUtils.get().url(requestUrl)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("billnbr",billnbr)
                .addParams(rKey,rValue)
                .build()
                .execute(new DialogCallback<ArrayList<BingBillBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<BingBillBean> datas, int i) {
                        // Only the first element is read. An empty or null list leaves isEmpty and
                        // both adapters unchanged.
                        if (datas != null && datas.size() > 0) {
                            String billNbr = datas.get(0).getBILLNBRCOMBINE();
                            if (!StringUtil.isEmpty(billNbr)) {
                                isEmpty=false;
                                //拼单号处理,去[],按逗号分隔
                                String[] dataSplit = billNbr.substring(1, billNbr.length() - 1).split(",");
                                // The brackets are stripped and the rest is split on commas, e.g.
                                // "[A1,B2]" becomes "A1,B2" and then ["A1","B2"]. The adapter is
                                // built only here, so bbAdapter stays null when no combined number
                                // came back.
                                bbAdapter = new PPDDAdapter(PPDDActivity.this);
                                bbAdapter.setmDataSplit(dataSplit);
                            }else {
                                //服务器返回空数据，隐藏并单部分
                                llBD.setVisibility(View.GONE);
                            }
                        }
                        //根据用户类型，决定是否进行拼票单查询
                        if (Constants.USER_TYPE==0){
                            // For type 0 the bing list is not attached yet. queryPinBill attaches
                            // it and decides visibility once both results are known.
                            queryPinBill(billnbr);
                        }else {
                            if (isEmpty){
                                scrollView.setVisibility(View.GONE);
                                rlEmpty.setVisibility(View.VISIBLE);
                            }else {
                                scrollView.setVisibility(View.VISIBLE);
                                rlEmpty.setVisibility(View.GONE);
                            }
                            //拼票单部分不可见
                            llPP.setVisibility(View.GONE);
                            // If no combined number was found, bbAdapter is still null and the
                            // list gets no adapter.
                            lv_bd.setAdapter(bbAdapter);

                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure only DialogCallback's handling runs: no visibility change,
                        // and for type 0 the pin query is never started.
                        super.onError(call, e, i);
                    }
                });
    }
    /**
     * 拼票单查询服务
     */
    private void queryPinBill(String billnbr) {
        // Reached only for user type 0, which is why this query always sends userId.
        Type type = new TypeToken<ArrayList<PinBillBean>>() {}.getType();
        OkHttpUtils.get().url(Api.QUERY_PINBILL)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("billnbr", billnbr)
                .addParams("userId", userBean.getUSER_ID())
                .build()
                .execute(new DialogCallback<ArrayList<PinBillBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<PinBillBean> datas, int i) {
                        // Attaches the bing adapter prepared in the earlier callback. This
                        // callback always runs after the bing response has arrived.
                        lv_bd.setAdapter(bbAdapter);
                        if (datas != null && datas.size() > 0) {

                            String billNbrs = datas.get(0).getBILLNBRS();
                            if (!StringUtil.isEmpty(billNbrs)) {
                                isEmpty=false;
                                //拼单号处理
                                String[] dataSplit = billNbrs.split(",");
                                // Unlike the bing number, BILLNBRS is split directly with no
                                // brackets removed, e.g. "A1,B2" becomes ["A1","B2"].
                                pdAdapter = new PPDDAdapter(PPDDActivity.this);
                                pdAdapter.setmDataSplit(dataSplit);
                                lv_pp.setAdapter(pdAdapter);
                            }else {
                                //服务器返回空数据，隐藏拼票单部分
                                llPP.setVisibility(View.GONE);
                            }
                            // isEmpty here reflects both queries, so the scroll view stays visible
                            // if either one found bill numbers.
                            if (isEmpty){
                                scrollView.setVisibility(View.GONE);
                                rlEmpty.setVisibility(View.VISIBLE);
                            }else {
                                scrollView.setVisibility(View.VISIBLE);
                                rlEmpty.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On failure neither list gets an adapter and visibility is left as it is.
                        super.onError(call, e, i);
                    }
                });
    }
}

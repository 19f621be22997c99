/*
 * Shows the details of one bill of lading, identified by the VoyageInquiryBean passed in the
 * launching Intent, and lets the user remind, collect or open related screens. onCreate inflates
 * the layout and binds views, initTitle reads the user type and id, and initView reads the bean,
 * arranges the layout for Constants.USER_TYPE and starts queryOrderDetails. The query's response
 * drives setView, which fills the ship, cargo, status and address sections. Remind and collect
 * taps send one of four requests chosen by the isRemind and isCollect flags; each success flips
 * the flag, updates the label and icon, and posts an OrderEvent through EventBus.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.OrderDetailBean;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.eventbus.OrderEvent;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.OrderAddressAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.textView_searche1_odd_num)
    TextView tv_oddNum;
    @BindView(R.id.textView_pporbd)
    TextView tv_ppAndbd;
    @BindView(R.id.textView_search_sePort)
    TextView tv_sePort;
    @BindView(R.id.textView_search_chuan)
    TextView tv_chuan;
    @BindView(R.id.tv_orderInfo_rateMsg)
    TextView rateMsg;
    @BindView(R.id.textView_search_time_begin)
    TextView tv_timeBegin;
    @BindView(R.id.textView_order_bstime)
    TextView tt_bstime;
    @BindView(R.id.textView_order_box)
    TextView tv_box;
    @BindView(R.id.textView_order_clause)
    TextView tv_clause;
    @BindView(R.id.textView_order_payment)
    TextView tv_payment;
    @BindView(R.id.tv_orderinfo_payinfo)
    TextView tv_payinfo;
    @BindView(R.id.listView_orderInfo_location)
    ListViewInScrollView lv_location;
    @BindView(R.id.textView_order_cargo_name)
    TextView tv_cargoName;
    @BindView(R.id.textView_order_shipping_mark)
    TextView tv_shippingMark;
    @BindView(R.id.textView_order_pack_name)
    TextView tv_packName;
    @BindView(R.id.textView_order_money_type)
    TextView tv_moneyType;
    @BindView(R.id.textView_order_numOfcases)
    TextView tv_numOfcases;
    @BindView(R.id.textView_order_rough_weight)
    TextView tv_roughWeight;
    @BindView(R.id.textView_order_volume)
    TextView tv_rolume;
    @BindView(R.id.textView_order_HS_code)
    TextView tv_HSCode;
    @BindView(R.id.scrollView)
    MainScrollView scrollView;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rl_orderinfo_remind)
    LinearLayout llRemind;
    @BindView(R.id.rl_orderinfo_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_orderinfo_remind)
    ImageView ivRemind;
    @BindView(R.id.iv_orderinfo_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_orderinfo_remind)
    TextView tvRemind;
    @BindView(R.id.tv_orderinfo_collect)
    TextView tvCollect;
    @BindView(R.id.rl_order_payinfo)
    RelativeLayout rlOrderPayInfo;
    @BindView(R.id.rl_argment_bottom)
    RelativeLayout argmentLayout;
    @BindView(R.id.view_bottom)
    View bottomView;
    @BindView(R.id.ll_orderinfo_item3)
    LinearLayout llOrderInfoItems;
    @BindView(R.id.textView_order_t1)
    TextView tvOrderT1;
    @BindView(R.id.textView_order_t2)
    TextView tvOrderT2;
    @BindView(R.id.textView_order_t3)
    TextView tvOrderT3;
    @BindView(R.id.textView_order_t4)
    TextView tvOrderT4;
    @BindView(R.id.textView_order_t5)
    TextView tvOrderT5;
    @BindView(R.id.textView_order_t6)
    TextView tvOrderT6;
    @BindView(R.id.textView_order_t7)
    TextView tvOrderT7;
    @BindView(R.id.textView_order_t8)
    TextView tvOrderT8;
    @BindView(R.id.rl_order_huowu)
    RelativeLayout rlHuowu;
    @BindView(R.id.rl_order_huowu_title)
    RelativeLayout rlHuowuTitle;
    @BindView(R.id.rl_addrmsg)
    RelativeLayout rlAddrMsg;
    /**
     * Read from preferences and sent as usertype in the remind and collect requests; the layout
     * choices instead follow Constants.USER_TYPE.
     */
    private String userType;
    private String userId;
    /**
     * billnbr is the numeric BILL_NO as text and is sent as billno in the detail query, while
     * biillNbr is the BILL_NBR string passed to the VGM, cargo tracking and PPDD screens.
     */
    private String billnbr;
    /**
     * Stays -1 unless the intent's bean supplies SHIP_NO.
     */
    private int shipNO = -1;
    private String biillNbr;
    private String sailDate;
    private VoyageInquiryBean orderBean;
    /**
     * Both start false and are set from the server only in setStatusmsgView; remindOrder and
     * collectOrder read them to choose between adding and deleting.
     */
    private boolean isRemind;//是否提醒
    private boolean isCollect;//是否收藏

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is installed before ButterKnife.bind, which looks up every required id in it.
        baseContentView(this, R.layout.activity_orderinfo);
        //初始化注解工具
        ButterKnife.bind(this);
        // initTitle runs before initView because queryOrderDetails, reached from initView, sends
        // userId.
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBarView.setTitle(getString(R.string.order_detail));
        userType = (String) SPUtils.getParam("userType", "");
        userId = UserUtils.getInstance().getUserInfo().getUSER_ID();
    }

    protected void initView() {
        Intent i = getIntent();
        if (i != null) {
            // The Intent must carry an orderBean extra; it is used without a null check, and its
            // BILL_NO, SHIP_NO, BILL_NBR and SAILING_DTE feed the query, the sailing-date text and
            // the buttons.
            orderBean = (VoyageInquiryBean) i.getSerializableExtra("orderBean");
            int billNo = orderBean.getBILL_NO();
            // BILL_NO is an int, so for example 12345 becomes "12345" for the billno parameter.
            billnbr = String.valueOf(billNo);
            shipNO = orderBean.getSHIP_NO();
            biillNbr = orderBean.getBILL_NBR();
            sailDate = orderBean.getSAILING_DTE();
        }
        // USER_TYPE 0 shows the pay-info row, hides the bottom action bar and labels the merge
        // button 拼票、并单; any other value does the reverse and labels it only 并单.
        if (Constants.USER_TYPE == 0) {
            rlOrderPayInfo.setVisibility(View.VISIBLE);
            argmentLayout.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            tv_ppAndbd.setText("拼票、并单");
        } else {
            rlOrderPayInfo.setVisibility(View.GONE);
            argmentLayout.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            tv_ppAndbd.setText("并单");
        }
        // Called last so the bill number read from the intent is set before it is sent.
        queryOrderDetails();
    }

    protected void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * 根据billno查询提单信息
     */
    private void queryOrderDetails() {
        GetBuilder url;
        // USER_TYPE 0 queries QUERY_ORDER_DETAILS; any other type queries WEB_USER_X_ORDER_DETAIL
        // with the JPush registration id and user id added.
        if (Constants.USER_TYPE == 0) {
            url = OkHttpUtils.get().url(Api.QUERY_ORDER_DETAILS);
        } else {
            url = OkHttpUtils.get().url(Api.WEB_USER_X_ORDER_DETAIL).
                    addParams("appid", JPushInterface.getRegistrationID(this)).
                    addParams("userid", userId);
        }
        // Both variants then share token and billno; the TypeToken gives the callback the target
        // type for parsing the body into OrderDetailBean, and the request is tagged with this
        // activity.
        url.tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("billno", billnbr)
                .build()
                .execute(new DialogCallback<OrderDetailBean>(this, (new TypeToken<OrderDetailBean>() {

                }).getType()) {
                    @Override
                    public void onResponse(OrderDetailBean datas, int id) {
                        // A null result leaves the screen as the layout and initView arranged it.
                        if (datas != null) {
                            setView(datas);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the base callback's error handling runs; the screen keeps its
                        // initial state.
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 设置提单信息
     *
     * @param datas
     */
    private void setView(OrderDetailBean datas) {
        // An empty ship list hides the whole scroll view and shows the shared empty view, and the
        // other lists are then ignored; each list getter must return a non-null list, since size()
        // is called on it directly.
        if (datas.getShipmsg().size() <= 0) {
            scrollView.setVisibility(View.GONE);
            rlEmptyView.setVisibility(View.VISIBLE);
        } else {
            // For example, a Ratemsg of 6.9 shows as (美元兑换人民币汇率是1:6.9).
            rateMsg.setText("(美元兑换人民币汇率是1:" + datas.getRatemsg() + ")");
            if (datas.getShipmsg().size() > 0 && datas
                    .getShipmsg().get(0) != null) {
                setShipMsg(datas.getShipmsg().get(0));
            }
            // Cargo goes to different views per user type: type 0 fills the rl_order_huowu
            // section, while other types hide that section, fill tvOrderT1 to tvOrderT8 instead
            // and also load the remind and collect status.
            if (Constants.USER_TYPE == 0) {
                if (datas.getCargomsg().size() > 0 && datas.getCargomsg().get(0)
                        != null) {
                    setCargoMsg(datas.getCargomsg().get(0));
                    // Hidden only when cargo data exists; with no cargo the layout's default
                    // visibility stays.
                    llOrderInfoItems.setVisibility(View.GONE);
                }
            } else {
                rlHuowuTitle.setVisibility(View.GONE);
                rlHuowu.setVisibility(View.GONE);
                llOrderInfoItems.setVisibility(View.VISIBLE);
                if (datas.getCargomsg().size() > 0 && datas.getCargomsg().get(0) != null) {
                    setXyCargomsgView(datas.getCargomsg().get(0));
                }
                if (datas.getStatusmsg().size() > 0 && datas.getStatusmsg().get(0) != null) {
                    setStatusmsgView(datas.getStatusmsg().get(0));
                }
            }
            // Only the first address is checked for null, but the whole list is handed to
            // setAddrMsg.
            if (datas.getAddrmsg().size() > 0 && datas.getAddrmsg().get(0) != null) {
                setAddrMsg(datas.getAddrmsg());
            } else {
                rlAddrMsg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 发运地点
     *
     * @param addrmsgBean
     */
    private void setAddrMsg(List<OrderDetailBean.AddrmsgBean> addrmsgBean) {
        // 地址列表重复添加三次
        List<OrderDetailBean.AddrmsgBean> listAddress = new ArrayList<>();
        // Each entry ends up three times in a repeating sequence, for example [A, B] becomes [A,
        // B, A, B, A, B].
        listAddress.addAll(addrmsgBean);
        listAddress.addAll(addrmsgBean);
        listAddress.addAll(addrmsgBean);
        // A new adapter replaces any earlier one each time setView runs.
        OrderAddressAdapter oaa = new OrderAddressAdapter(this);
        oaa.addItems(listAddress);
        lv_location.setAdapter(oaa);
    }

    /**
     * 货物信息（货代）
     *
     * @param cargomsgBean
     */
    private void setCargoMsg(OrderDetailBean.CargomsgBean cargomsgBean) {
        tv_cargoName.setText(cargomsgBean.getE_CARGO_NAM());
        tv_shippingMark.setText(cargomsgBean.getMARKS_STR());
        tv_packName.setText(cargomsgBean.getC_PACKAGE_NAM());
        tv_moneyType.setText(cargomsgBean.getV());
        // String concatenation turns any value type into text for setText; a null value would
        // display as the word null.
        tv_numOfcases.setText(cargomsgBean.getPIECE_NUM() + "");
        tv_roughWeight.setText(cargomsgBean.getGWEIGHT_TON() + "");
        tv_rolume.setText(cargomsgBean.getGVOL_NUM() + "");
        tv_HSCode.setText(cargomsgBean.getCARGO_HS_COD());
    }

    /**
     * 提单内容
     *
     * @param shipmsg
     */
    private void setShipMsg(OrderDetailBean.ShipmsgBean shipmsg) {
        tv_oddNum.setText("提单号: " + shipmsg.getBILL_NBR());
        tv_sePort.setText(shipmsg.getSTARTPORTNAM() + "—" + shipmsg.getDESTPORTNAM());
        // Html.fromHtml lets the weekday from DateUtils.getWeek2 render in #9CB2CE while the ship
        // name and voyage number keep the default colour.
        tv_chuan.setText(Html.fromHtml(shipmsg.getSHIP_NAME() + "/" + shipmsg.getVOYAGENO() + "<font color= '#9CB2CE'>" + DateUtils.getWeek2(shipmsg.getSTARTTIM()) + "</font>"));
        String beginTime = DateUtils.stringToString(shipmsg.getSTARTTIM());
        String endTime = DateUtils.stringToString(shipmsg.getENDTIM());
        String endWeek = DateUtils.getWeek(shipmsg.getENDTIM());
        String beginWeek = DateUtils.getWeek(shipmsg.getSTARTTIM());
        // The same span pattern shows the departure and arrival dates, each followed by its
        // coloured weekday.
        tv_timeBegin.setText(Html.fromHtml(beginTime + "<font color= '#9CB2CE'>" + beginWeek + "</font> -  " + endTime + "<font color= '#9CB2CE'>" + endWeek + "</font>"));
        // The sailing date comes from the intent's SAILING_DTE, not from shipmsg.
        tt_bstime.setText(DateUtils.fortmatDateNoDay(sailDate));
        String $20GP;
        String $40GP;
        String $40HC;
        // Each container value must contain '*', and its two sides are swapped, so "x*y" becomes
        // "y*x"; without a '*' indexing d1[1] throws ArrayIndexOutOfBoundsException, and with more
        // than one, parts after the second are dropped.
        String[] d1 = shipmsg.get_$20GP().split("\\*");
        $20GP = d1[1] + "*" + d1[0];
        String[] d2 = shipmsg.get_$40GP().split("\\*");
        $40GP = d2[1] + "*" + d2[0];
        String[] d3 = shipmsg.get_$40HC().split("\\*");
        $40HC = d3[1] + "*" + d3[0];
        shipmsg.getTEU_NUMS();
        // The three swapped values are joined with ';', and this text is later passed to
        // ChargesInfoActivity as teunums.
        tv_box.setText($20GP + ";" + $40GP + ";" + $40HC);
        tv_clause.setText(shipmsg.getCLAUSE());
        tv_payment.setText(shipmsg.getPAYWAYID());
    }

    @OnClick({R.id.rl_order_payinfo, R.id.textView_search_right, R.id.rl_orderinfo_remind, R.id.rl_orderinfo_collect
            , R.id.cb_bottom_vgm, R.id.cb_bottom_cargotracking, R.id.textView_pporbd})
    public void onViewClicked(View view) {
        // Dispatches on the view id; the ids match those the generated binder attached listeners
        // to.
        switch (view.getId()) {
            case R.id.rl_order_payinfo://费用说明
                Intent in1 = new Intent(OrderInfoActivity.this, ChargesInfoActivity.class);
                // ChargesInfoActivity receives the sailing-date and container text as currently
                // displayed, so it gets whatever setView last wrote, or the layout defaults if the
                // query has not answered yet.
                in1.putExtra("orderBean", orderBean);
                in1.putExtra("time", tt_bstime.getText().toString());
                in1.putExtra("teunums", tv_box.getText().toString());
                startActivity(in1);
                break;
            case R.id.textView_search_right://跟踪
                Intent i1 = new Intent(OrderInfoActivity.this, ShipTrackingMapActivity.class);
                // The MMSI comes from the intent's bean, so tracking can open before the detail
                // query returns.
                i1.putExtra("mmsi", orderBean.getMMSI_COD());
                startActivity(i1);
                break;
            case R.id.rl_orderinfo_remind://提醒
                remindOrder();
                break;
            case R.id.rl_orderinfo_collect://收藏
                collectOrder();
                break;
            case R.id.cb_bottom_vgm://VGM
                Intent i3 = new Intent(OrderInfoActivity.this, VGMActivity.class);
                i3.putExtra("tidan", biillNbr);
                // shipNO is sent as text, for example 7 becomes "7".
                i3.putExtra("shipNO", shipNO + "");
                startActivity(i3);
                break;
            case R.id.cb_bottom_cargotracking://货物跟踪
                Intent i4 = new Intent(OrderInfoActivity.this, CargoTrackingActivity.class);
                i4.putExtra("tidan", biillNbr);
                startActivity(i4);
                break;
            case R.id.textView_pporbd://并单
                Intent i5 = new Intent(OrderInfoActivity.this, PPDDActivity.class);
                i5.putExtra("billnbr", biillNbr);
                startActivity(i5);
                break;

        }
    }

    /**
     * 设置订单已经提醒和收藏情况
     *
     * @param statusmsgBean
     */
    private void setStatusmsgView(OrderDetailBean.StatusmsgBean statusmsgBean) {
        // An empty flag or "0" means not reminded; any other non-empty value means reminded.
        if (StringUtil.isEmpty(statusmsgBean.getREMINDER_FLAG())) {
            isRemind = false;
            tvRemind.setText("提醒");
            ivRemind.setImageResource(R.mipmap.icon_notixing);
        } else {
            if (!statusmsgBean.getREMINDER_FLAG().equals("0")) {
                isRemind = true;
                tvRemind.setText("已提醒");
                ivRemind.setImageResource(R.mipmap.icon_yitixing);
            } else {
                isRemind = false;
                tvRemind.setText("提醒");
                ivRemind.setImageResource(R.mipmap.icon_notixing);
            }
        }

        // Collection counts as set only when the flag is exactly 是; an empty or any other value
        // means not collected.
        if (StringUtil.isEmpty(statusmsgBean.getCOLLECTION_FLAG())) {
            isCollect = false;
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.mipmap.icon_noshoucang);
        } else {
            if (statusmsgBean.getCOLLECTION_FLAG().equals("是")) {
                isCollect = true;
                tvCollect.setText("已收藏");
                ivCollect.setImageResource(R.mipmap.icon_yishoucang);
            } else {
                isCollect = false;
                tvCollect.setText("收藏");
                ivCollect.setImageResource(R.mipmap.icon_noshoucang);
            }
        }
    }

    /**
     * 货物信息（代理）
     *
     * @param cargomsgBean
     */
    private void setXyCargomsgView(OrderDetailBean.CargomsgBean cargomsgBean) {
        tvOrderT1.setText(cargomsgBean.getE_CARGO_NAM());
        tvOrderT2.setText(cargomsgBean.getMARKS_STR());
        tvOrderT3.setText(cargomsgBean.getC_PACKAGE_NAM());
        tvOrderT4.setText(cargomsgBean.getV());
        tvOrderT5.setText(cargomsgBean.getPIECE_NUM());
        tvOrderT6.setText(cargomsgBean.getGWEIGHT_TON());
        tvOrderT7.setText(cargomsgBean.getGVOL_NUM());
        tvOrderT8.setText(cargomsgBean.getCARGO_HS_COD());
    }

    /**
     * 提醒
     */
    private void remindOrder() {
        // The current flag picks the opposite action, and the flag itself only changes once the
        // server reports success.
        if (isRemind) {
            delOrderReminder(orderBean);//删除提醒
        } else {
            insertOrderReminder(orderBean);//添加到提醒列表
        }

    }


    /**
     * 收藏
     */
    private void collectOrder() {
        if (isCollect) {
            delOrderCollect(orderBean);//取消收藏
        } else {
            insertOrderCollect(orderBean);//添加收藏
        }
    }

    /**
     * 取消收藏
     *
     * @param orderBean
     */
    protected void delOrderCollect(VoyageInquiryBean orderBean) {
        // All four toggle requests send the same parameters: token, usertype, userid, the JPush
        // registration id and BILL_NBR.
        String url = Api.DEL_ORDER_COLLECTION;
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        // Every response shows resultInfo; only a result of "1" counts as success
                        // and updates the flag, label, icon and event.
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            isCollect = false;
                            tvCollect.setText("收藏");
                            ivCollect.setImageResource(R.mipmap.icon_noshoucang);
                            // Posted after the flag changes, so the event carries the new state.
                            changeOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the flag and views stay as they were, so a retry sends the
                        // same request again.
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 插入收藏
     *
     * @param orderBean
     */
    private void insertOrderCollect(VoyageInquiryBean orderBean) {
        String url = Api.INSERT_ORDER_COLLECTION;
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            isCollect = true;
                            tvCollect.setText("已收藏");
                            ivCollect.setImageResource(R.mipmap.icon_yishoucang);
                            changeOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 取消提醒
     *
     * @param orderBean
     */
    protected void delOrderReminder(VoyageInquiryBean orderBean) {
        String url = Api.DEL_ORDER_REMINDER;
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            isRemind = false;
                            tvRemind.setText("提醒");
                            ivRemind.setImageResource(R.mipmap.icon_notixing);
                            changeOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 插入提醒
     *
     * @param orderBean
     */
    private void insertOrderReminder(VoyageInquiryBean orderBean) {
        // Unlike the other three toggle requests, this one also sends status=1.
        String url = Api.INSERT_ORDER_REMINDER;
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .addParams("status", "1")
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            isRemind = true;
                            tvRemind.setText("已提醒");
                            ivRemind.setImageResource(R.mipmap.icon_yitixing);
                            changeOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 提醒或收藏状态变化后发送订单事件
     */
    private void changeOrder() {
        // Maps the flags to the same encodings setStatusmsgView reads: remind "1" or "0", and
        // collect 是 or 否.
        String remind, collect;
        if (isRemind) {
            remind = "1";
        } else {
            remind = "0";
        }
        if (isCollect) {
            collect = "是";
        } else {
            collect = "否";
        }
        OrderEvent orderEvent = new OrderEvent();
        orderEvent.setRemind(remind);
        orderEvent.setCollect(collect);
        // Posted on the default EventBus, so any subscriber registered for OrderEvent receives the
        // new remind and collect state.
        EventBus.getDefault().post(orderEvent);
    }

}

/*
 * Looks up a bill number, shows the bill's ports, ship name and voyage and its reminder state,
 * then lists its containers, and lets a logged-in user add or remove a reminder or open ship
 * tracking. When the starting intent carries "tidan", the query header is hidden and the lookup
 * runs at once; otherwise the user types a number and presses query. getBillnbrInfo starts
 * getCntrInfo only after a bill response arrives, and getCntrInfo then calls showHideView, which
 * uses both found-flags to choose between the body and the empty layout. setRemindByFlag keeps
 * remindFlag, remindType and the reminder label in step. Results of reminder requests come back
 * through mHandler.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CargoCntrBean;
import cn.ellafen.jjshipping.bean.CargoTrackLadBillBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.NestedExpandaleListView;
import cn.ellafen.jjshipping.ui.adapter.CargoExpandAdapter;
import cn.ellafen.jjshipping.ui.adapter.CargoLocaAdapter;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.view.MainScrollView;
import cn.ellafen.jjshipping.utils.AllCapTransformationMethod;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class CargoTrackingActivity extends BaseActivity {

    //查询头部
    @BindView(R.id.ll_queryComm_header)
    FrameLayout header;
    @BindView(R.id.tv_activity_ladingBill)
    /**提单号*/ TextView ladingBill;
    @BindView(R.id.et_activity_ladingBill)
    EditText ladingBillNum;
    @BindView(R.id.btn_activity_query)
    Button query;

    //box列表
    @BindView(R.id.ll_changebillfooter)
    LinearLayout llFooter;
    @BindView(R.id.scrollView_cargotrack_body)
    /**拖拽的ScrollView*/ MainScrollView bodyView;
    @BindView(R.id.expandLv_cargotracking)
    /**集装箱列表*/ NestedExpandaleListView cargoExpandLv;
    @BindView(R.id.cargoTrackLoca_list)
    /**物流列表*/ ListViewInScrollView cargoLocaList;
    @BindView(R.id.rl_emptyviewcomm)
    /**空布局*/ RelativeLayout emptyLayout;
    @BindView(R.id.tv_demurrageactivity_detail)
    /**跟踪详情*/ TextView tvGenz;

    @BindView(R.id.tv_cargoTrackingActivity_shipTracking)
    /**船舶追踪*/ TextView shipTracking;

    //setData
    @BindView(R.id.tv_cargotrackactivity_loadport) TextView loadport;/**装货港*/
    @BindView(R.id.tv_cargotrackactivity_destport) TextView destport;/**卸货港*/
    @BindView(R.id.tv_cargotrackactivity_shipnamevoyage) TextView shipnamevoyage;/**船名航次*/
    @BindView(R.id.tv_cargoTrackingActivity_addRemind) TextView addRemind;/**添加提醒 or 取消提醒*/

    /**
     * Bill number being queried, taken from the intent or the input box. getBillnbrInfo may
     * overwrite it, with the fixed value in run mode 1 or upper case in run mode 2, and the
     * reminder request sends whatever is left.
     */
    private String biInbr; /**提单号*/
    /**
     * Set only by setRemindByFlag: true when the loaded bill's reminder flag is "是".
     */
    private boolean remindFlag;/**false：添加提醒   true:取消提醒*/

    /**
     * Set by the bill response; showHideView reads it together with Iscntred.
     */
    private boolean IsBillinBred; /**是否查询到提单信息*/
    /**
     * Set by the container response; true only when at least one container came back.
     */
    private boolean Iscntred;/**是否查询到集装箱列表信息*/
    private List<String> data = new ArrayList<>();
    private CargoLocaAdapter locaAdapter;
    private CargoExpandAdapter cargoAdapter;
    /**
     * Container list shared with the adapter; refreshData clears it before each lookup and
     * getCntrInfo appends the new results.
     */
    private List<CargoCntrBean> expandDatas = new ArrayList<>();

    /**
     * what codes for messages posted to mHandler from the reminder request callbacks.
     */
    private static final int HANDLER_MESSAGE_SUCCESS = 10;
    private static final int HANDLER_MESSAGE_FAILD = 11;
    /**
     * Chooses the reminder request: 1 adds, 2 deletes. It stays -1 until a bill is loaded, and
     * addAndDeleteRemindRequest returns without sending anything for -1, so pressing the reminder
     * button before a lookup does nothing.
     */
    private int remindType = - 1;/**添加提醒类型:-1*/
    /**
     * Created while the activity is constructed on the main thread, so messages posted from
     * network callbacks run their toasts and label updates on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MESSAGE_SUCCESS:
                    String obj = (String) msg.obj;
                    // Add succeeded. Example: remindFlag is false while remindType is 1, so remind
                    // becomes "是" and setRemindByFlag switches to remindFlag true, remindType 2
                    // and the "- 取消提醒" label.
                    if (remindType == 1) {
                        ToastUtil.showShortToast(getString(R.string.string_cargo_tracking_remark_success));
                        String remind;
                        if (remindFlag) {
                            remind = "否";
                            remindType = 2;

                        } else {
                            remind = "是";
                            remindType = 1;
                        }
                        setRemindByFlag(remind);
                        //1代表添加提醒 2代表删除提醒
                    } else if (remindType == 2) {
                        ToastUtil.showShortToast("取消提醒成功");
                        setRemindByFlag("否");
                    }
                    break;
                // For an add, the toast shows msg.obj: resultinfo from the server or "数据请求失败" when
                // the request failed. For a delete, a fixed text is shown.
                case HANDLER_MESSAGE_FAILD:
                    String message11 = (String) msg.obj;
                    if (remindType == 1) {
                        ToastUtil.showShortToast(message11);
                    } else if (remindType == 2) {
                        ToastUtil.showShortToast("取消提醒失败");
                    }
                    break;

            }
        }
    };
    private UserBean userBean;
    private LoadingDialog loadingDialog;
    private CargoTrackLadBillBean billBean;/**查询得到提单对象*/

    /**
     * ButterKnife.bind must run before showOrHideView, which touches the views, and userBean must
     * be read first because the immediate lookup sends its USER_ID. init creates locaAdapter,
     * which must exist before a bill response is handled.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_cargotrack);
        ButterKnife.bind(this);
        
        biInbr = getIntent().getStringExtra("tidan");
        //获取用户
        userBean = UserUtils.getInstance().getUserInfo();
        loadingDialog = new LoadingDialog(this);

        showOrHideView();
        init();
    }
    
    /**
     * Reloads the user so a login completed in LoginActivity, started from query, counts once this
     * screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userBean = UserUtils.getInstance().getUserInfo();
    }
    
    /**
     * 控制查询框、添加提醒和船舶追踪的显示与隐藏
     */
    private void showOrHideView() {

        // No bill number passed: show the input header and the two action texts and hide the body
        // until a query runs. With a number, the actions and header stay hidden and the lookup
        // starts straight away.
        if (TextUtils.isEmpty(biInbr)) {
           header.setVisibility(View.VISIBLE);
           addRemind.setVisibility(View.VISIBLE);
           shipTracking.setVisibility(View.VISIBLE);
            bodyView.setVisibility(View.GONE);
        } else {
            shipTracking.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            addRemind.setVisibility(View.GONE);
            //初次加载查询
            refreshData();
        }
    }

    private void init() {
        // The transformation method only changes how the input is displayed; getText still returns
        // the typed case, which is why later steps call toUpperCase themselves.
        CommonUtils.showSoftInput(this,ladingBillNum);
        titleBarView.setTitle(getString(R.string.cargo_tracking));
        //数据设置
        ladingBillNum.setTransformationMethod(new AllCapTransformationMethod());
        locaAdapter = new CargoLocaAdapter(this);
        cargoLocaList.setAdapter(locaAdapter);
    }
    
    /**
     * An empty number only shows a toast and sends no request. Otherwise the previous containers
     * are cleared first, so results from two queries don't mix.
     */
    private void refreshData() {
        if (TextUtils.isEmpty(biInbr)) {
            ToastUtil.showShortToast(getString(R.string.please_input_bill));
        } else {
            //先清空集合
            expandDatas.clear();
            getBillnbrInfo();
        }
    }
    
    @OnClick({R.id.btn_activity_query , R.id.tv_cargoTrackingActivity_addRemind ,R.id.tv_cargoTrackingActivity_shipTracking})
    void query(View v) {
        switch (v.getId()) {
            case R.id.btn_activity_query:
                CommonUtils.hideSoftInput(this, ladingBillNum);
                biInbr = ladingBillNum.getText().toString();
                refreshData();
                break;
            case R.id.tv_cargoTrackingActivity_addRemind:
                // Without a logged-in user, the reminder and ship-tracking actions open the login
                // screen instead.
                if (userBean == null) {
                    startActivity(LoginActivity.class);
                } else {
                    addAndDeleteRemindRequest(remindType);
                }
                break;
            case R.id.tv_cargoTrackingActivity_shipTracking:
                if (userBean == null) {
                    startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(this,ShipTrackingMapActivity.class);
                    // Passes the MMSI of the last loaded bill, or an empty string when no bill has
                    // loaded yet.
                    intent.putExtra("mmsi",billBean ==null?"":billBean.getMMSI_COD());
                    startActivity(intent);
                }
                break;

        }
    }
    
    /**
     * 提单对象集合
     */
    private void getBillnbrInfo() {
        // User type saved in preferences; an empty string when none is stored.
        String usertype = (String) SPUtils.getParam("userType", "");
        // Run mode 1 replaces the number with a fixed one and mode 2 upper-cases it; any other
        // mode sends it unchanged. The result is kept in biInbr.
        if (Constants.RUN_MODE == 1) {
            biInbr = "NSH5Z142205";
        } else if (Constants.RUN_MODE == 2) {
            biInbr = biInbr.toUpperCase();
        }
        Type listType = new TypeToken<ArrayList<CargoTrackLadBillBean>>(){}.getType();
        GetBuilder builder = OkHttpUtils.get();
        builder.url(Api.GET_BILLINBR_INFO);
        builder.tag(this);
        String userid = "";
        // Without a logged-in user, userid is sent as an empty string.
        if (userBean != null) {
            userid = userBean.getUSER_ID();
        }
        builder.addParams("token", TokenUtils.createdtoken());
        builder.addParams("userid", userid);
        builder.addParams("appid", JPushInterface.getRegistrationID(this));
        builder.addParams("billnbr", biInbr);
        builder.addParams("usertype",usertype);
        // listType tells the callback to parse the response as a list of bill beans.
        builder.build().execute(new DialogCallback<ArrayList<CargoTrackLadBillBean>>(this,listType) {

            @Override
            public void onResponse(ArrayList<CargoTrackLadBillBean> datas, int id) {
                if (datas != null && datas.size() > 0) {
                    LogUtils.e(TAG, "提单信息......" + datas.toString());
                    // When several bills come back, the last one fills the text views; for 3
                    // entries that is index 2.
                    setBillInfoTextView(datas.get(datas.size() - 1));
                    IsBillinBred = true;
                } else {
                    datas = new ArrayList<>();
                    IsBillinBred = false;
                    ladingBill.setText(ladingBillNum.getText().toString().toUpperCase());
                }
                // The location list is replaced with the bill entries, not appended to.
                locaAdapter.removeItems();
                locaAdapter.addItems(datas);
                // The container lookup is chained here, so when the bill request fails neither it
                // nor showHideView runs.
                getCntrInfo();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    private void getCntrInfo() {

        // Same run-mode rule as the bill lookup; in any other mode billnbr stays empty.
        String billnbr = "";
        if (Constants.RUN_MODE == 1) {
            billnbr = "NSH5Z142205";
        } else if (Constants.RUN_MODE == 2) {
            billnbr = biInbr.toUpperCase();
        }

        Type listType = new TypeToken<ArrayList<CargoCntrBean>>(){}.getType();
        GetBuilder builder = OkHttpUtils.get();
        builder.url(Api.GET_CNTR_INFO).tag(this);
        // The token is added only for a logged-in user; no userid is sent with this request.
        if(userBean != null){
            builder.addParams("token", TokenUtils.createdtoken());
        }

        builder.addParams("billnbr",billnbr);
        builder.build().execute(new DialogCallback<ArrayList<CargoCntrBean>>(this,listType) {
            @Override
            public void onResponse(ArrayList<CargoCntrBean> datas, int id) {
                // The tracking-detail label and the footer appear only when at least one container
                // was returned.
                if(datas != null && datas.size()>0){
                    LogUtils.e(TAG, "集装箱信息....." + datas.toString());
                    Iscntred = true;
                    tvGenz.setVisibility(View.VISIBLE);
                    llFooter.setVisibility(View.VISIBLE);
                }else{
                    Iscntred = false;
                    tvGenz.setVisibility(View.GONE);
                    llFooter.setVisibility(View.GONE);
                }

                // A null result leaves the list as cleared. A new adapter is built over the shared
                // list on every response.
                if (datas != null) {
                    expandDatas.addAll(datas);
                }
                cargoAdapter = new CargoExpandAdapter(CargoTrackingActivity.this, expandDatas);
                cargoExpandLv.setAdapter(cargoAdapter);

                //判断页面的显示和隐藏
                showHideView();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    /**
     * 设置提单信息
     * @param cargoBean 提单对象
     */
    private void setBillInfoTextView(CargoTrackLadBillBean cargoBean) {
        // The weekday text is appended straight after the voyage: ship "A", voyage "001" and week2
        // "W" give "A / 001W".
        String week2 = DateUtils.getWeek2(cargoBean.getTIMS());
        // Kept so ship tracking can pass its MMSI.
        billBean = cargoBean;/**用来做其他处理*/
        ladingBill.setText(cargoBean.getBILL_NBR().toUpperCase());
        loadport.setText(cargoBean.getLOAD_PORT_NAM());
        destport.setText(cargoBean.getDEST_PORT_NAM());
        shipnamevoyage.setText(cargoBean.getC_SHIP_NAM() + " / " + cargoBean.getVOYAGE_NO() + week2);//set week display
        //reminder
        setRemindByFlag(cargoBean.getREMINDER_FLAG());
    }

    /**
     * 是否添加提醒的标识
     * @param reminderFlag is or not
     */
    private void setRemindByFlag(String reminderFlag) {

        // Only an exact "是" means a reminder is set. null or any other value gives add mode with
        // remindType 1.
        if (TextUtils.equals("是", reminderFlag)) {
            remindFlag = true;
            remindType = 2;
            addRemind.setText("- 取消提醒");

        } else {
            remindFlag = false;
            remindType = 1;
            addRemind.setText("+ 添加提醒");
        }
    }

    /**
     * 控制页面的显示和隐藏
     */
    private void showHideView() {
        // The empty layout appears only when both lookups found nothing; either result alone shows
        // the body.
        if (!Iscntred && !IsBillinBred) {/**提单信息 和 集装箱列表 */
            emptyLayout.setVisibility(View.VISIBLE);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
    /**
     * give per res
     * @param res int type is id
     * @return drawble
     */
    Drawable getDrawableByRes(int res) {
        Drawable dr = getResources().getDrawable(res);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        return dr;
    }

    /**
     * type 1 picks the insert endpoint and 2 the delete endpoint; any other value, such as the
     * initial -1, returns before a request is built.
     */
    private void addAndDeleteRemindRequest(int type) {

        String addAndDelected = "";
        if (type == 1) {
            addAndDelected = Api.INSERT_ORDER_REMINDER;
        } else if (type == 2) {
            addAndDelected = Api.DEL_ORDER_REMINDER;
        } else {
            return;
        }
        String usertype = (String) SPUtils.getParam("userType", "");
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("token", TokenUtils.createdtoken());
        params.put("usertype", usertype);
        // userBean is non-null here, because query calls this only when a user is logged in.
        params.put("userid", userBean.getUSER_ID());
        params.put("appid", JPushInterface.getRegistrationID(this));
        params.put("billnbr", biInbr);
        params.put("status", "1");//默认是1

        // onPrepare shows the loading dialog and both outcomes close it. Every result is posted to
        // mHandler rather than touching views here.
        OkHttpUtil.getInstance().getAsync(addAndDelected, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                loadingDialog.cancel();
                Message msgHandler = new Message();
                msgHandler.what = HANDLER_MESSAGE_FAILD;
                msgHandler.obj = "数据请求失败";
                mHandler.sendMessage(msgHandler);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                loadingDialog.cancel();
                // Non-200 responses post nothing, so apart from the dialog closing the user sees
                // no change.
                if (response.code() == 200) {
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    // result "1" means the server accepted the request. For an add, a "vertify" of
                    // "0" in the first reslutObj entry still turns it into a failure, and the
                    // toast then shows resultinfo.
                    if (json.getString("result").equals("1")) {

                        Message msgHandler = new Message();
                        msgHandler.obj = json.getString("resultinfo");
                        if (type == 1) {
                            JSONArray array = json.getJSONArray("reslutObj");
                            if (array.getJSONObject(0).getString("vertify").equals("0")) {
                                msgHandler.what = HANDLER_MESSAGE_FAILD;
                            } else {
                                msgHandler.what = HANDLER_MESSAGE_SUCCESS;
                            }
                        } else {
                            msgHandler.what = HANDLER_MESSAGE_SUCCESS;
                        }
                        mHandler.sendMessage(msgHandler);
                    } else {
                        // Any other result posts a failure with no message object.
                        mHandler.sendEmptyMessage(HANDLER_MESSAGE_FAILD);
                    }
                }
            }
        });
    }
    
}

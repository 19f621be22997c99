/*
 * Shows a ship-and-voyage picker as a header above a list. Depending on the constructor flag, it
 * either runs a query itself and lists the results, or hands the choice to a separate query
 * activity. Ship and voyage are chosen in CommSelectActivity and come back through
 * onActivityResult, which stores the English ship name in selShipEName for requests. remindStatus
 * decides which endpoint is queried (special boxes, dangerous goods or freight rates) and which
 * reminder type is saved. Tapping a row's remind control runs the adapter callback, which adds or
 * removes a reminder for that bill number and then repeats the last query so the list shows the
 * new status.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.ShipNameBean;
import cn.ellafen.jjshipping.bean.SpecialboxBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.bean.VoyageNoBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.activity.CommSelectActivity;
import cn.ellafen.jjshipping.ui.activity.ShipDyShipVoyageQueryActivity;
import cn.ellafen.jjshipping.ui.adapter.ShipVorageAdapter;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * The lint check is suppressed because of the non-default constructor; both values go into the
 * arguments Bundle so that a fragment recreated through the no-arg constructor can still read them
 * in onCreateView.
 */
@SuppressLint("ValidFragment")
public class ShipVoyageFragment extends BaseFragment implements View.OnClickListener, ShipVorageAdapter.ShipVorageRemindCallback {

    @BindView(R.id.lv_portdetailactivity_list)
    ListView shipVorageList;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    @BindView(R.id.view_shipvoyage_commEmp)
    View commEmpView;
    private View view;
    private View headerView;
    private TextView shipName;
    private TextView voyage;
    private Button query;
    /**
     * Holds the displayed ship text at query time; it is only checked for emptiness, while
     * selShipEName is the value sent to the server.
     */
    private String shipNameStr;
    /**
     * Captured when Query is clicked and reused by remindRefresh, so a refresh uses the voyage of
     * the last query, not a voyage picked since then.
     */
    private String voyageStr;
    private LinearLayout layoutVoyage;
    private LinearLayout layoutShipName;
    private UserBean userBean;
    private ShipVorageAdapter adapter;
    /**
     * Starts empty and is set only when a ship comes back for request 200; comparing against it
     * tells whether the ship has changed.
     */
    private String selShipEName = "";
    private TextView queryResult;
    /**
     * Expected values are "2", "3" or "4", which choose the query endpoint; the same value is sent
     * as the status of a new reminder.
     */
    private String remindStatus;
    /**
     * When true, results are listed in this fragment; when false, Query opens
     * ShipDyShipVoyageQueryActivity instead.
     */
    private boolean isShowInSelf;

    public ShipVoyageFragment() {
    }

    public ShipVoyageFragment(boolean isShowInSelf, String remindStatus) {
        Bundle args = new Bundle();
        args.putString("remindStatus", remindStatus);
        args.putBoolean("isShowInSelf", isShowInSelf);
        setArguments(args);
        LogUtils.e(TAG, isShowInSelf + "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must have been set by the two-argument constructor, since getArguments() is
        // dereferenced directly here.
        remindStatus = getArguments().getString("remindStatus");
        isShowInSelf = getArguments().getBoolean("isShowInSelf");
        view = inflater.inflate(R.layout.activity_listview_bgwhite, container, false);
        ButterKnife.bind(this, view);
        // The order matters: initData creates the adapter that initHeaderView attaches, and
        // initEvent needs both the header views and the adapter to register listeners.
        initData();
        initHeaderView();
        initEvent();
        return view;
    }

    private void initHeaderView() {
        userBean = UserUtils.getInstance().getUserInfo();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_shipvoyage_comm, null);
        shipName = (TextView) headerView.findViewById(R.id.tv_comm_shipName);
        voyage = (TextView) headerView.findViewById(R.id.tv_comm_vorage);
        query = (Button) headerView.findViewById(R.id.btn_activity_query);
        layoutVoyage = (LinearLayout) headerView.findViewById(R.id.ll_comm_vorage);
        layoutShipName = (LinearLayout) headerView.findViewById(R.id.ll_comm_shipName);
        queryResult = (TextView) headerView.findViewById(R.id.tv_fragment_queryresult);
        // The header is added before setAdapter, which older ListView versions require for header
        // views.
        shipVorageList.addHeaderView(headerView);
        shipVorageList.setAdapter(adapter);
    }

    private void initData() {
        CommonUtils.showSoftInput(getActivity(), shipName);
        adapter = new ShipVorageAdapter(getActivity());
    }

    private void initEvent() {
        adapter.setShipVorageRemindCallback(this);
        query.setOnClickListener(this);
        layoutShipName.setOnClickListener(this);
        layoutVoyage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 查询
            case R.id.btn_activity_query:
                shipNameStr = shipName.getText().toString();
                voyageStr = voyage.getText().toString();
                // An empty ship name stops the query with a toast, before the voyage is checked.
                if (TextUtils.isEmpty(shipNameStr) || TextUtils.equals("", shipNameStr)) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                if (TextUtils.isEmpty(voyageStr) || TextUtils.equals("", voyageStr)) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_voyage));
                    return;
                }

                if (isShowInSelf) {
                    CommonUtils.hideSoftInput(getActivity(), shipName);
                    // The English name from the ship picker is sent, not the Chinese text shown in
                    // the header.
                    getSpecialboxByShipNameAndVoyage(selShipEName);
                } else {
                    Intent intent = new Intent(getActivity(), ShipDyShipVoyageQueryActivity.class);
                    intent.putExtra("voyage", voyage.getText().toString());
                    // The other activity gets the English ship name with the displayed voyage
                    // text.
                    intent.putExtra("shipName", selShipEName);
                    startActivity(intent);
                }


                break;
            // 选择船名
            case R.id.ll_comm_shipName:
                Intent intent = new Intent(getActivity(), CommSelectActivity.class);
                intent.putExtra("linetype", "0");
                intent.putExtra("TITLE", getString(R.string.ship_name));
                intent.putExtra("iscommon", "1");
                // Request code 200 is matched in onActivityResult to read the returned
                // ShipNameBean.
                startActivityForResult(intent, 200);
                break;
            // 选择航次
            case R.id.ll_comm_vorage:
                // A voyage can only be picked after a ship, because the voyage picker is filtered
                // by selShipEName.
                if (TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("", shipName.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }

                Intent intent2 = new Intent(getActivity(), CommSelectActivity.class);
                intent2.putExtra("linetype", "0");
                intent2.putExtra("TITLE", getString(R.string.voyage));
                intent2.putExtra("shipname", selShipEName);
                // Request code 100 is matched in onActivityResult to read the returned
                // VoyageNoBean.
                startActivityForResult(intent2, 100);
                break;
            default:
                break;
        }
    }

    /**
     * 按船名和航次查询（特殊箱、危险品或费率，取决于提醒状态）
     *
     * @param shipName 船名（英文）
     */
    private void getSpecialboxByShipNameAndVoyage(String shipName) {
        // If remindStatus is none of "2", "3" or "4", the URL stays empty.
        String requestUrl = "";
        if (remindStatus.equals("2")) {//提醒状态 2 特殊箱
            requestUrl = Api.GET_SPECIAL_BOX;
        } else if (remindStatus.equals("3")) {//提醒状态 3 危险品
            requestUrl = Api.GET_DANGEROUS_GOODS;
        } else if (remindStatus.equals("4")) {//提醒状态 4 费率
            requestUrl = Api.GET_FREIGHTRATE;
        }

        // The TypeToken captures the generic list type so the callback can deserialize a JSON
        // array into SpecialboxBean items.
        Type type = new TypeToken<ArrayList<SpecialboxBean>>() {
        }.getType();
        OkHttpUtils.get()
                .url(requestUrl)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(getActivity()))
                .addParams("username", userBean.getUSER_NAME())
                .addParams("shipname", shipName)
                .addParams("voyageno", voyageStr)
                .build()
                .execute(new DialogCallback<ArrayList<SpecialboxBean>>(getActivity(), type) {

                    @Override
                    public void onResponse(ArrayList<SpecialboxBean> datas, int id) {
                        // Only a non-empty result replaces the adapter contents; an empty or null
                        // result leaves the old rows in the adapter, but showHideView hides them
                        // behind the empty view.
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            adapter.removeItems();
                            adapter.addItems(datas);
                        } else {
                            LogUtils.e(TAG, "SpecialboxBean is null....");
                        }
                        showHideView(datas != null && datas.size() > 0);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    // 判断空视图是否显示
    private void showHideView(boolean flag) {
        // For true, the result title shows, both empty views hide and the list is enabled; for
        // false, the reverse, and the disabled list ignores touches.
        if (flag) {
            queryResult.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            commEmpView.setVisibility(View.GONE);
            shipVorageList.setEnabled(true);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            shipVorageList.setEnabled(false);
            queryResult.setVisibility(View.GONE);
            commEmpView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG, "onActivityResult...requestCode==" + requestCode + "===resultCode===" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100://返回航次
                    // Only the TextView is updated; voyageStr is read from it when Query is next
                    // clicked.
                    VoyageNoBean voyageNoBean = (VoyageNoBean) data.getSerializableExtra("voyageNoBean");
                    voyage.setText(voyageNoBean.getVOYAGE_NO());
                    break;
                case 200://返回船名信息（中文；英文）
                    ShipNameBean shipNameBean = (ShipNameBean) data.getSerializableExtra("shipNameBean");
                    shipName.setText(shipNameBean.getC_SHIP_NAM());
                    // For example, switching from ship A to ship B clears the voyage because it
                    // belonged to A, while picking A again keeps the chosen voyage.
                    if (!TextUtils.equals(selShipEName, shipNameBean.getE_SHIP_NAM())) {
                        voyage.setText("");
                    }
                    selShipEName = shipNameBean.getE_SHIP_NAM();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void remind(SpecialboxBean orderBean) {
        // A STATUS of "是" marks a row whose reminder is already set, so the tap removes it; any
        // other value adds one, so each tap toggles.
        if (TextUtils.equals("是", orderBean.getSTATUS())) {
            delOrderReminder(orderBean);
        } else {
            insertOrderReminder(orderBean);
        }
    }

    private void remindRefresh() {
        // Repeats the query with the current English ship name and the voyage from the last query,
        // which reloads each row's STATUS.
        getSpecialboxByShipNameAndVoyage(selShipEName);
    }

    /**
     * 取消事件提醒
     */
    protected void delOrderReminder(SpecialboxBean orderBean) {
        String userId = userBean.getUSER_ID();
        // The user type comes from shared preferences and defaults to an empty string.
        String userType = (String) SPUtils.getParam("userType", "");
        String billNbr = orderBean.getBILL_NBR();

        OkHttpUtils.get()
                .url(Api.DEL_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(getActivity()))
                .addParams("billnbr", billNbr)//提单号
                .build()
                .execute(new DialogCallback<BaseEntity>(getActivity(), BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        // A result of "1" counts as success and triggers a refresh; on other
                        // results only the server message is shown.
                        if ("1".equals(baseEntity.getResult())) {//success
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            remindRefresh();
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
     * 增加事件提醒
     */
    private void insertOrderReminder(SpecialboxBean orderBean) {
        String userId = userBean.getUSER_ID();
        String userType = (String) SPUtils.getParam("userType", "");
        String billNbr = orderBean.getBILL_NBR();

        OkHttpUtils.get()
                .url(Api.INSERT_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(getActivity()))
                .addParams("billnbr", billNbr)//提单号
                .addParams("status", remindStatus)//提醒状态
                .build()
                .execute(new DialogCallback<BaseEntity>(getActivity(), BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        // Only a "1" result refreshes the list, so the row's remind state stays as
                        // it was when the server rejects the insert.
                        if ("1".equals(baseEntity.getResult())) {//success
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            remindRefresh();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }
}

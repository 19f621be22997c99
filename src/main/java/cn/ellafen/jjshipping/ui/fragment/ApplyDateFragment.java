/*
 * Lets the user pick a start and end date, fetch a list of SpecialboxBean records for that range
 * from one of three endpoints chosen by remindStatus, and follow or unfollow an individual record.
 * The date fields live in a header view added to the list; tapping them opens DatePickerActivity,
 * whose result fills the field. The query button reads both fields, converts them and issues the
 * request, and the response replaces the adapter contents and toggles the empty layout. Follow
 * changes come back through the adapter callback and flip the record's STATUS locally on success.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.SpecialboxBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.activity.BaseActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.adapter.ShipVorageAdapter;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.DateUtils;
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
 * The statusType is kept in the arguments bundle, not a field, so onCreateView reads it back from
 * getArguments(); the fragment must be created through the one-argument constructor so that bundle
 * exists.
 */
@SuppressLint("ValidFragment")
public class ApplyDateFragment extends BaseFragment implements View.OnClickListener, ShipVorageAdapter.ShipVorageRemindCallback {
    @BindView(R.id.lv_portdetailactivity_list)
    ListView applydateList;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    @BindView(R.id.view_shipvoyage_commEmp)
    View commEmpView;

    /**
     * These header widgets are looked up by hand in initHeaderView because they belong to a
     * separately inflated layout that ButterKnife does not bind.
     */
    private TextView startDate;
    private TextView endDate;
    private Button query;
    private TextView queryResult;
    private ShipVorageAdapter adapter;
    /**
     * Filled from the date fields on each query, then rewritten in place to the request format by
     * getSpecialboxByTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Per the constructor comment, "2", "3" or "4"; it picks the query endpoint, is forwarded to
     * the date picker and is sent as status when following a record.
     */
    private String remindStatus;
    private View view;
    private String userId;
    private String userType;
    private UserBean userBean;
    private View headerView;

    public ApplyDateFragment() {
    }

    //    类型2：特种箱查询；3：危险品查询;4：运费查询
    public ApplyDateFragment(String statusType) {
        Bundle args = new Bundle();
        args.putString("remindStatus", statusType);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initData creates the adapter that initHeaderView attaches, and initEvent
        // registers listeners on the header widgets and adapter, so it must run after both.
        remindStatus = getArguments().getString("remindStatus");
        view = inflater.inflate(R.layout.activity_listview_bgwhite, container, false);
        ButterKnife.bind(this, view);
        initData();
        initHeaderView();
        initEvent();
        return view;
    }

    private void initHeaderView() {
        userBean = UserUtils.getInstance().getUserInfo();
        // userId is cached here for the follow and unfollow requests; userType falls back to an
        // empty string when no preference is stored.
        userId=userBean.getUSER_ID();
        userType = (String) SPUtils.getParam("userType", "");
        // The header is inflated without a parent and added before setAdapter, so it scrolls as
        // the first list row.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_date_comm, null);
        startDate = (TextView) headerView.findViewById(R.id.tv_fragmentcomm_startDate);
        endDate = (TextView) headerView.findViewById(R.id.tv_fragmentcomm_endDate);
        query = (Button) headerView.findViewById(R.id.btn_activity_query);
        queryResult = (TextView) headerView.findViewById(R.id.tv_fragment_queryresult);
        applydateList.addHeaderView(headerView);
        applydateList.setAdapter(adapter);
    }

    private void initData() {
        CommonUtils.showSoftInput(getActivity(), startDate);
        adapter = new ShipVorageAdapter(getActivity());
    }

    private void initEvent() {
        adapter.setShipVorageRemindCallback(this);
        query.setOnClickListener(this);
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
    }

    /**
     * Request code 100 targets the start field and 101 the end field; onActivityResult uses the
     * code to decide which field receives the picked date.
     */
    protected void toDatePickerView(int requestCode) {
        Intent intent = new Intent(getActivity(), DatePickerActivity.class);
        intent.putExtra("typess", remindStatus);
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_activity_query:
                // The start field is checked first, so with both fields empty only the start-time
                // prompt appears and no request is made.
                if (!TextUtils.isEmpty(startDate.getText().toString()) && !TextUtils.equals("", startDate.getText().toString())) {
                    if (!TextUtils.isEmpty(endDate.getText().toString()) && !TextUtils.equals("", endDate.getText().toString())) {
                        startTime = startDate.getText().toString();
                        endTime = endDate.getText().toString();
                        getSpecialboxByTime();
                    } else {
                        ToastUtil.showShortToast(getString(R.string.please_choose_endtime));
                        return;
                    }
                } else {
                    ToastUtil.showShortToast(getString(R.string.please_choose_starttime));
                    return;
                }
                break;
            case R.id.tv_fragmentcomm_startDate:
                toDatePickerView(100);
                break;
            case R.id.tv_fragmentcomm_endDate:
                toDatePickerView(101);
                break;
        }

    }

    private void getSpecialboxByTime() {
        String requestUrl = "";
        if (remindStatus.equals("2")) {
            requestUrl = Api.GET_SPECIAL_BOX;
        } else if (remindStatus.equals("3")) {
            requestUrl = Api.GET_DANGEROUS_GOODS;
        } else if (remindStatus.equals("4")) {
            requestUrl = Api.GET_FREIGHTRATE;
        }
        // Because startTime and endTime are reassigned from the text fields on every query, this
        // conversion never runs twice on the same value; the fields keep their display form.
        startTime = DateUtils.stringToString222(startTime);
        endTime = DateUtils.stringToString222(endTime);
        // The TypeToken captures the generic ArrayList<SpecialboxBean> type so the callback can
        // parse the response as a list.
        Type type = new TypeToken<ArrayList<SpecialboxBean>>() {
        }.getType();
        OkHttpUtils.get().url(requestUrl).tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(getActivity()))
                .addParams("trustcod", userBean.getTRUST_COD())
                .addParams("username", userBean.getUSER_NAME())
                .addParams("starttime", startTime)
                .addParams("endtime", endTime)
                .build()
                .execute(new DialogCallback<ArrayList<SpecialboxBean>>(getActivity(), type) {

                    @Override
                    public void onResponse(ArrayList<SpecialboxBean> datas, int id) {
                        // A non-empty result replaces the adapter contents; otherwise the adapter
                        // is cleared so rows from an earlier query do not stay visible.
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            adapter.removeItems();
                            adapter.addItems(datas);

                        } else {
                            adapter.removeItems();
                            LogUtils.e(TAG, "SpecialboxBean is null....");
                        }
                        // The same non-empty test decides whether the list or the empty layout is
                        // shown.
                        showHideView(datas != null && datas.size() > 0);
                    }

                    // On failure only a toast ("data loading failed") is shown; the list and
                    // visibility state from the previous query stay as they were.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * true shows the result label and enables the list, hiding both empty views; false does the
     * reverse.
     */
    private void showHideView(boolean flag) {
        if (flag) {
            queryResult.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            applydateList.setEnabled(true);
            commEmpView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            applydateList.setEnabled(false);
            queryResult.setVisibility(View.GONE);
            commEmpView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity activity = (BaseActivity) getActivity();
        // Only result code 513 is handled; any other result leaves both fields unchanged and does
        // not read the intent data.
        if (resultCode == 513) {
            // The picked date is reformatted with DateUtils.stringToString for display; the
            // request format is applied later, at query time.
            String dString = data.getStringExtra("date");
            switch (requestCode) {
                case 100:
                    startDate.setText(DateUtils.stringToString(dString));
                    break;
                case 101:
                    endDate.setText(DateUtils.stringToString(dString));
                    break;
            }
        }
    }

    @Override
    public void remind(SpecialboxBean orderBean) {
        // STATUS "是" (yes) marks a followed record, so it is unfollowed; any other value,
        // including null, which TextUtils.equals tolerates, leads to a follow request.
        if (TextUtils.equals("是", orderBean.getSTATUS())) {
            delOrderReminder(orderBean);
        } else {
            insertOrderReminder(orderBean);
        }
    }

    //    取消关注
    protected void delOrderReminder(SpecialboxBean orderBean) {

        // The unfollow request identifies the record by its bill number together with the user
        // type, user id and push registration id.
        OkHttpUtils.get().url(Api.DEL_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(getActivity()))
                .addParams("billnbr",orderBean.getBILL_NBR())
                .build().execute(new DialogCallback<BaseEntity>(getActivity(), BaseEntity.class) {

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                // A result of "1" is taken as success; the record is marked "否" (no) in place and
                // the adapter redrawn, with no new query. For any other result only the server
                // message is shown.
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                   orderBean.setSTATUS("否");
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    //    关注订单
    private void insertOrderReminder(SpecialboxBean orderBean) {
        // Unlike unfollowing, this request also sends remindStatus as status, tying the follow to
        // the current query type.
        OkHttpUtils.get().url(Api.INSERT_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(getActivity()))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .addParams("status", remindStatus)
                .build().execute(new DialogCallback<BaseEntity>(getActivity(), BaseEntity.class) {

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                    // On success the record is marked "是" locally, so the next tap on it takes the
                    // unfollow branch in remind.
                    orderBean.setSTATUS("是");
                    adapter.notifyDataSetChanged();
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

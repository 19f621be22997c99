/*
 * Shows a month calendar of sailing dates between the startCod and endCod codes passed in the
 * Intent, and lists the sailings for a chosen day. initCalendarView asks the server which days of
 * the month have ships. Each network callback parses the JSON reply and posts a Message to
 * mHandler, which updates the views. The first calendar reply also jumps to the day from the
 * Intent and loads that day's list; later month reloads only refresh the marks. Tapping a day
 * reloads the list, and expanding a list group fetches that ship's port rows into groups.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.callback.ItemClickListener;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.widget.NestedScrollListView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.othershe.calendarview.CalendarView;
import com.othershe.calendarview.DateBean;
import com.othershe.calendarview.listener.OnMonthItemClickListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 干线船期查询--锚地切换锚地日历-详情
 */
public class TrunkShipmentPortDetailActivity extends BaseActivity implements ItemClickListener, View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_datepicker_date)
    TextView tvMonthDate;
    @BindView(R.id.iv_datepicker_prev)
    ImageView ivPrev;
    @BindView(R.id.iv_datepicker_next)
    ImageView ivNext;
    @BindView(R.id.lv_friend)
    NestedScrollListView lvPort;
    @BindView(R.id.ll_trunkshipmeng_footer)
    LinearLayout footerLayout;


    private List<String> tmpTR = new ArrayList<>();
    private List<String> tmpTL = new ArrayList<>();
    /**
     * Port codes read once from the Intent and sent with every calendar request and list request.
     */
    private String startCod, endCod;
    /**
     * Day whose sailings are listed; it starts from the Intent and is rebuilt as year-month-day on
     * each day tap.
     */
    private String sailDate;
    private LoadingDialog loadingDialog;
    /**
     * Last list loaded by requestDetail; expand callbacks index into it by group position and
     * write port rows back into its items.
     */
    private ArrayList<TrunkCommDetailBean> groups = new ArrayList<>();
    private PortListAdapter2 detailAdapter;
    /**
     * Besides the meaning below, type picks the request URLs: 1 uses the main-line endpoints and 2
     * the branch ones.
     */
    private int type;//1、班轮船期2、支线船期


    /**
     * Day to open first, taken from the Intent; the calendar jumps to it once, after the first
     * date reply.
     */
    private int curYear, curMonth, curDay;
    /**
     * True until the first calendar reply is handled, so that reply alone jumps to the start day
     * and loads the list.
     */
    private boolean isFlag = true;

    public static final int HANDLER_SHIPDATE_FAILD = 10;
    public static final int HANDLER_SHIPDATE_SUCCESS = 11;

    public static final int HANDLER_DETAIL_FAILD = 20;
    public static final int HANDLER_DETAIL_SUCCESS = 21;

    /**
     * Network callbacks post here instead of touching views themselves; the Handler is built with
     * the activity, so its messages run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_SHIPDATE_FAILD:
                case HANDLER_DETAIL_FAILD:
                    // Both failure codes end the same way: the loading dialog closes and one toast
                    // is shown.
                    loadingDialog.cancel();
                    ToastUtil.showShortToast("获取船期日历失败");
                    break;
                case HANDLER_SHIPDATE_SUCCESS:
                    ArrayList<String> listHasShips = (ArrayList<String>) msg.obj;
                    // Marks are set only when at least one day of the month has ships.
                    if (listHasShips.size() > 0) {
                        calendarView.setSignDates(listHasShips);
                    }
                    if (isFlag) {
                        calendarView.toSpecifyDate(curYear, curMonth, curDay);
                    }
                    // On the first reply the dialog stays open because requestDetail continues
                    // loading; on later months it closes here.
                    if (isFlag) {
                        isFlag = false;
                        requestDetail();
                    } else {
                        loadingDialog.cancel();
                    }
                    break;
                case HANDLER_DETAIL_SUCCESS:
                    loadingDialog.cancel();
                    ArrayList<TrunkCommDetailBean> datas = (ArrayList<TrunkCommDetailBean>) msg.obj;
                    // groups is refilled with the same items handed to the adapter, so expand
                    // callbacks that edit those items change what the list shows. The footer then
                    // follows the new size.
                    groups.clear();
                    groups.addAll(datas);
                    detailAdapter.setList(datas);
                    showHideView();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_trunkshipment_portdetail);

        // Views are bound before init and initCalendarView, both of which use the bound fields.
        ButterKnife.bind(this);
        init();
        initCalendarView();
    }

    private void init() {

        titleBarView.setTitle(getResources().getString(R.string.info_detail));
        // tType selects type, and selDate, startCod and endCod seed the first list request and
        // every calendar request.
        type = getIntent().getIntExtra("tType", 0);
        sailDate = getIntent().getStringExtra("selDate");
        startCod = getIntent().getStringExtra("startCod");
        endCod = getIntent().getStringExtra("endCod");

        // The adapter reports group expansion back to this activity through onExpandChildren.
        detailAdapter = new PortListAdapter2(this);
        lvPort.setAdapter(detailAdapter);
        detailAdapter.setOnItemClick(this);
        loadingDialog = new LoadingDialog(this);
        setOnViewListener();
    }

    /**
     * 初始化日历控件
     */
    private void initCalendarView() {
        // The header text starts from the calendar's own initial date, read before init runs.
        DateBean d = calendarView.getDateInit();
        tvMonthDate.setText(d.getSolar()[0] + "年" + d.getSolar()[1] + "月");

        Intent intent = getIntent();
        // A missing year or month falls back to the DateUtils current values, and a missing day
        // becomes 0.
        curYear = intent.getIntExtra("year", DateUtils.getYear());
        curMonth = intent.getIntExtra("month", DateUtils.getMonth());
        curDay = intent.getIntExtra("day", 0);
        String s = "";
        // Months below 10 get a leading zero, so month 3 makes selMonth curYear + "-03" and month
        // 11 makes curYear + "-11".
        if (curMonth < 10) {
            s = "0" + curMonth;
        } else {
            s = String.valueOf(curMonth);
        }
        String selMonth = curYear + "-" + s;

        String typess = intent.getStringExtra("typess");
        //这些类型允许选择今天之前的日期
        if (!StringUtil.isEmpty(typess)) {
            // Only the exact codes "2", "3", "4", "6" or "7" change the setting; a null, empty or
            // other typess keeps the calendar default.
            if (typess.equals("2") || typess.equals("3") || typess.equals("4") || typess.equals("6") || typess.equals("7")) {
                calendarView.setDisableBefore(false);
            }
        }


        calendarView.init();
        // First month load; its reply is the one that sees isFlag still true.
        requestShipDateInfo(startCod, endCod, selMonth);


        /** 滚动监听 */
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date[0] is the year and date[1] the month of the new page. The dialog opens
                // before the request, and once isFlag is false the reply only closes it.
                tvMonthDate.setText(date[0] + "年" + date[1] + "月");
                loadingDialog.show();

                int mth = date[1];
                String s = "";
                if (mth < 10) {
                    s = "0" + mth;
                } else {
                    s = String.valueOf(mth);
                }
                String selMonth = date[0] + "-" + s;
                requestShipDateInfo(startCod, endCod, selMonth);
            }
        });

        /** 点击事件 */
        calendarView.setOnItemClickListener(new OnMonthItemClickListener() {
            @Override
            public void onMonthItemClick(View view, DateBean date) {
                int mth = date.getSolar()[1];
                int day = date.getSolar()[2];
                String sMonth = "";

                // Month and day are zero-padded, so month 5 and day 7 give sailDate as the year
                // followed by "-05-07".
                if (mth < 10) {
                    sMonth = "0" + mth;
                } else {
                    sMonth = String.valueOf(mth);
                }
                String s = "";
                if (day < 10) {
                    s = "0" + day;
                } else {
                    s = String.valueOf(day);
                }

                sailDate = date.getSolar()[0] + "-" + sMonth + "-" + s;
                loadingDialog.show();

                // A fresh adapter replaces the old one before the request, and this activity is
                // registered again as its item listener; groups keeps the old list until the reply
                // arrives.
                detailAdapter = new PortListAdapter2(TrunkShipmentPortDetailActivity.this);
                lvPort.setAdapter(detailAdapter);
                detailAdapter.setOnItemClick(TrunkShipmentPortDetailActivity.this);
                requestDetail();
            }
        });
    }

    /**
     * 获取锚地详细信息
     */
    private void getSailDataDetails(int shipno, final int groupPosition, final int type) {
        // Fetches one ship's port rows and stores them in the group's first ddmsg or dd1msg entry.
        // The class-qualified type is the activity field, where 2 picks the branch URL and any
        // other value the main one. The parameter type only picks which list in the group receives
        // the rows.
        OkHttpUtils
                .get()
                .url(TrunkShipmentPortDetailActivity.this.type == 2 ? Api.GET_SAILBRANCKDATA_DETAILS : Api.GET_SAILDATA_DETAILS)
                .tag(this)
                .addParams("shipno", shipno + "")
                .build()
                .execute(new DialogCallback<ArrayList<AnchorPortBean>>(TrunkShipmentPortDetailActivity.this,
                        new TypeToken<ArrayList<AnchorPortBean>>() {}.getType()) {
                    @Override
                    public void onResponse(ArrayList<AnchorPortBean> datas, int i) {

                        // A null or empty reply leaves groups untouched and only refreshes the
                        // footer.
                        if (datas != null && datas.size() > 0) {
                            if (datas != null && datas.size() > 0) {
                                if (type == 1) {
                                    groups.get(groupPosition).getDdmsg().get(0).setPortdatas(datas);
                                    groups.get(groupPosition).getDdmsg().get(0).setShowGroupItem(true);
                                } else {
                                    groups.get(groupPosition).getDd1msg().get(0).setPortdatas(datas);
                                    groups.get(groupPosition).getDd1msg().get(0).setShowGroupItem(true);
                                }
                                // The whole groups list goes back to the adapter so the expanded
                                // group shows its port rows.
                                detailAdapter.setList(groups);
                            }
                        }
                        showHideView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Error handling is left to DialogCallback.
                        super.onError(call, e, i);
                    }
                });


    }

    @Override
    public void onExpandChildren(int groupPosition, int type) {
        if (type == 1) {
            getSailDataDetails(groups.get(groupPosition).getDdmsg().get(0).getSHIPNO(), groupPosition, type);
        } else {
            getSailDataDetails(groups.get(groupPosition).getDd1msg().get(0).getSHIPNO(), groupPosition, type);
        }
    }

    private void showHideView() {
        // The footer is visible only while groups has at least one item.
        if (groups.size() > 0) {
            footerLayout.setVisibility(View.VISIBLE);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    private void setOnViewListener() {
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }

    /**
     * 请求基本信息
     */
    private void requestDetail() {

        // sailDate is parsed and formatted again with DateUtils; if that throws, the unconverted
        // string is still sent and a toast reports the failure.
        String qDate = sailDate;
        try {
            Date date = DateUtils.stringToDate(qDate);
            qDate = DateUtils.dateToString(date);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToast("时间转换失败");
        }

        // pol and pod carry the start and end codes; unlike the calendar request, no token is
        // added here.
        Map<String, Object> params = new HashMap<>();
        params.put("pol", startCod);
        params.put("pod", endCod);
        params.put("date", qDate);

        String requestUrl = "";
        // Type 1 uses the main-line list endpoint and type 2 the branch one.
        if (type == 1)
            requestUrl = Api.GET_SAILDATA;
        else if (type == 2)
            requestUrl = Api.GET_SAILBRANCHDATA;

        OkHttpUtil.getInstance().getAsync(requestUrl, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Every failure path here posts HANDLER_SHIPDATE_FAILD, which closes the dialog
                // and shows a toast.
                mHandler.sendEmptyMessage(HANDLER_SHIPDATE_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Only HTTP 200 with a result field of "1" counts as success; the list is then
                // read from reslutObj as TrunkCommDetailBean items.
                if (response.code() == 200) {
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    String rCode = json.getString("result");
                    Message msgHandler = new Message();
                    if (rCode.equals("1")) {

                        String jsonStr = json.getString("reslutObj");
                        ArrayList<TrunkCommDetailBean> listDatas = (ArrayList<TrunkCommDetailBean>) JSON.parseArray(jsonStr, TrunkCommDetailBean.class);
                        msgHandler.what = HANDLER_DETAIL_SUCCESS;
                        msgHandler.obj = listDatas;
                        // The list reaches the views only through mHandler.
                        mHandler.sendMessage(msgHandler);
                    } else {
                        mHandler.sendEmptyMessage(HANDLER_SHIPDATE_FAILD);
                    }
                } else {
                    mHandler.sendEmptyMessage(HANDLER_SHIPDATE_FAILD);
                }
            }
        });


    }

    /**
     * 请求标记日期的数据
     */
    private void requestShipDateInfo(String startCod, String endCod, String nowMonth) {
        // Loads which days of the month nowMonth have ships; a token from TokenUtils is sent along
        // with the two codes.
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("startCod", startCod);
        params.put("endCod", endCod);
        params.put("nowMonth", nowMonth);

        String requestUrl = "";
        if (type == 1)
            requestUrl = Api.WEB_SHIP_DATEINFO;
        else if (type == 2)
            requestUrl = Api.WEB_SHIP_BRANCHDATEINFO;


        OkHttpUtil.getInstance().getAsync(requestUrl, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // The dialog opens before each month request, and mHandler closes it.
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_SHIPDATE_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                int code = response.code();
                if (code == 200) {
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    String rCode = json.getString("result");
                    Message msgHandler = new Message();
                    if (rCode.equals("1")) {
                        ArrayList<String> datas = new ArrayList<>();

                        JSONArray jsonArray = json.getJSONArray("reslutObj");
                        // Each entry carries a date and a bool flag, and only entries whose bool
                        // is "1" are kept.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            String date = jsonObj.getString("date");
                            String hasShip = jsonObj.getString("bool");

                            // Expects three dash-separated numeric parts for year, month and day.
                            String[] datess = date.split("-");

                            String years = datess[0];
                            String months = datess[1];
                            String days = datess[2];

                            // Parsing to int drops leading zeros, so month "03" and day "05"
                            // become "3" and "5" in the rebuilt key, which is the form handed to
                            // setSignDates.
                            int iYear = Integer.parseInt(years);
                            int iMonth = Integer.parseInt(months);
                            int iDay = Integer.parseInt(days);

                            date = iYear + "-" + iMonth + "-" + iDay;

                            if (hasShip.equals("1")) {
                                datas.add(date);
                            }
                        }
                        // An empty list still counts as success, so the first-reply jump and the
                        // list load still happen.
                        msgHandler.what = HANDLER_SHIPDATE_SUCCESS;
                        msgHandler.obj = datas;
                        mHandler.sendMessage(msgHandler);
                    } else {
                        mHandler.sendEmptyMessage(HANDLER_SHIPDATE_FAILD);
                    }
                } else {
                    mHandler.sendEmptyMessage(HANDLER_SHIPDATE_FAILD);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // The arrows move the calendar back or forward by one month.
        switch (resId) {
            case R.id.iv_datepicker_prev:
                calendarView.lastMonth();
                break;
            case R.id.iv_datepicker_next:
                calendarView.nextMonth();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a month calendar for picking a sailing date, marks the days that have a ship and returns
 * the tapped date to the launching screen. onCreate binds views, builds the loading dialog,
 * configures the calendar from intent extras, and fires one asynchronous request for the route
 * codes and month. The request callback parses the reply and posts a success or failure message to
 * mHandler, so calendar and dialog updates run on the handler's thread. The arrow buttons page the
 * calendar, and its pager listener keeps the month header in step.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.othershe.calendarview.CalendarView;
import com.othershe.calendarview.DateBean;
import com.othershe.calendarview.listener.OnMonthItemClickListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class DatePickerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_datepicker_date)
    TextView tvMonthDate;
    @BindView(R.id.iv_datepicker_prev)
    ImageView ivPrev;
    @BindView(R.id.iv_datepicker_next)
    ImageView ivNext;
    private LoadingDialog loadingDialog;
    /**
     * Message codes shared by the request callback and mHandler.
     */
    public final static int HANDLER_SHIPDATE_FAILD = 10;

    public final static int HANDLER_SHIPDATE_SUCCESS = 11;

    /**
     * Optional target date from the intent. curDay defaults to 0, which mHandler treats as "no
     * date to jump to".
     */
    private int curYear, curMonth, curDay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind can find the ids.
        baseContentView(this, R.layout.activity_datepicker);
        ButterKnife.bind(this);
        // initTitle must run before initCaledarView, because the request started there shows
        // loadingDialog in onPrepare.
        initTitle();
        initCaledarView();
        setOnViewListener();
    }

    private void initTitle() {
        titleBarView.setTitle(getString(R.string.select_time));
        titleBarView.setRightIvVisiable(View.INVISIBLE);

        loadingDialog = new LoadingDialog(this);
    }

    private void initCaledarView() {


        Intent intent = getIntent();
        final String startCod = intent.getStringExtra("startCod");
        final String endCod = intent.getStringExtra("endCod");
        String typess = intent.getStringExtra("typess");

        // Only typess values 2, 3, 4, 6 or 7 turn off disabling of earlier dates. A missing or
        // other value keeps the calendar's default.
        if (!StringUtil.isEmpty(typess))
            if (typess.equals("2") || typess.equals("3") || typess.equals("4") || typess.equals("6") || typess.equals("7")) {
                calendarView.setDisableBefore(false);
            }

        //默认初始化
        calendarView.init();
        //获取初始化的日期
        DateBean dateBean = calendarView.getDateInit();
        tvMonthDate.setText(dateBean.getSolar()[0] + "年" + dateBean.getSolar()[1] + "月");
        curYear = intent.getIntExtra("year", DateUtils.getYear());
        curMonth = intent.getIntExtra("month", DateUtils.getMonth());
        // Without a "day" extra curDay stays 0, so no jump happens even when year and month are
        // known.
        curDay = intent.getIntExtra("day", 0);


        // The month is not zero-padded, so month 7 is sent as "-7" rather than "-07".
        final String nowMonth = curYear + "-" + curMonth;

        //设置日历翻页监听
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                tvMonthDate.setText(date[0] + "年" + date[1] + "月");
            }
        });

        //设置日期点击监听
        calendarView.setOnItemClickListener(new OnMonthItemClickListener() {
            @Override
            public void onMonthItemClick(View view, DateBean date) {
                Intent intent = new Intent();
                // The picked date uses the same unpadded year-month-day form as the marked dates.
                intent.putExtra("date", date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]);
                // The caller must check for result code 513 to read the "date" extra.
                setResult(513, intent);
                finish();
            }
        });
        // This is the only request, for the initial month. Paging with the arrows or by swiping
        // does not refetch.
        requestShipDateInfo(startCod, endCod, nowMonth);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide after the activity finishes.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    private void setOnViewListener() {
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
    }

    private void requestShipDateInfo(String startCod, String endCod, String nowMonth) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("startCod", startCod);
        params.put("endCod", endCod);
        params.put("nowMonth", nowMonth);
        // A tType extra of 2 selects the branch endpoint. Any other value, including an absent
        // extra (default 0), uses the main one.
        OkHttpUtil.getInstance().getAsync(
                getIntent().getIntExtra("tType", 0) == 2 ? Api.WEB_SHIP_BRANCHDATEINFO : Api.WEB_SHIP_DATEINFO, params,
                new RequestCallback() {

                    @Override
                    public void onPrepare() {
                        super.onPrepare();
                        // Both mHandler branches cancel the dialog, so every outcome closes it.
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
                        // A non-200 status and a "result" other than "1" both end in the failure
                        // message.
                        if (code == 200) {
                            String result = response.body().string();
                            JSONObject json = JSON.parseObject(result);
                            String rCode = json.getString("result");
                            Message msgHandler = new Message();
                            if (rCode.equals("1")) {
                                ArrayList<String> datas = new ArrayList<String>();
                                JSONArray jsonArray = json.getJSONArray("reslutObj");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    String date = jsonObj.getString("date");
                                    String hasShip = jsonObj.getString("bool");// 1为有船，0 为无船
                                    // Normalises each date by parsing its parts as ints. For
                                    // example, month "07" and day "05" become "7" and "5",
                                    // matching the unpadded form the calendar uses.
                                    String[] datess=date.split("-");
                                    String years=datess[0];
                                    String months=datess[1];
                                    String days=datess[2];
                                    int iYear=Integer.parseInt(years);
                                    int iMonth=Integer.parseInt(months);
                                    int iDay=Integer.parseInt(days);
                                    date=""+iYear+"-"+iMonth+"-"+iDay;

                                    // Only days whose "bool" is "1" are marked. All other days are
                                    // dropped.
                                    if (hasShip.equals("1")) {
                                        datas.add(date);
                                    }

                                }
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


    /**
     * Created with no explicit Looper, so it runs on the thread that constructs the activity. That
     * is where the views may be touched.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_SHIPDATE_SUCCESS:
                    loadingDialog.cancel();
                    ArrayList<String> listHasShips = (ArrayList<String>) msg.obj;
                    // An empty list leaves the calendar's marks unchanged rather than clearing
                    // them.
                    if (listHasShips.size() > 0) {
                        calendarView.setSignDates(listHasShips);
                    }
                    // The jump runs after the marks are set, and only when year, month and day are
                    // all non-zero.
                    if (curYear != 0 && curMonth != 0 && curDay != 0) {
                        calendarView.toSpecifyDate(curYear, curMonth, curDay);
                    }
                    break;

                case HANDLER_SHIPDATE_FAILD:
                    loadingDialog.cancel();
                    // A failure only shows a toast. The calendar stays usable without marks.
                    ToastUtil.showShortToast("获取船期日历失败");
                    break;
                default:
                    break;

            }
        }
    };


    @Override
    public void onClick(View v) {
        // Only the two arrow views register this listener, so other ids fall through with no
        // action.
        int resId = v.getId();
        switch (resId) {
            case R.id.iv_datepicker_prev:
                calendarView.lastMonth();
                break;
            case R.id.iv_datepicker_next:
                calendarView.nextMonth();
                break;
        }
    }
}

/*
 * Shows the voyages between two ports on one date. The start port, end port and date come from the
 * launching intent, and requestShip sends them as query parameters. The asynchronous callback
 * hands either the parsed list or a failure to mHandler, which updates the ListView, the empty
 * layout and the loading dialog. Tapping the date or the next arrow opens a date picker, whose
 * result resets the search date and runs the request again, and tapping a row opens the detail
 * screen for that course. The title and date label are filled from stored preferences rather than
 * from the intent.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CourseBean;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.AirLineSearchAdapter;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PortListActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Message codes passed from the request callback to mHandler. The failure code also carries
     * the server's resultinfo string when one was returned.
     */
    private static final int HANDLER_REQUEST_COURSE_SUCCESS = 10;
    private static final int HANDLER_REQUEST_COURSE_FAILD = 11;
    @BindView(R.id.btn_top_leftBtn)
    Button btnTopLeftBtn;

    /**
     * Search date as year, month 1–12 and day of month. All three stay 0 when the intent lacks
     * them, and requestShip then builds the date 0-00-00.
     */
    private int searchYear, searchMonth, searchDay;
    private LoadingDialog loadingDialog;

    @BindView(R.id.lv_port_info)
    ListView lv_portInfo;

    @BindView(R.id.textView_top_title)
    TextView textViewTopTitle;

    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.iv_portlist_next)
    ImageView ivNext;
    @BindView(R.id.rl_emptyView)
    RelativeLayout emptyLayout;

    private AirLineSearchAdapter alAdapter2;


    private ArrayList<CourseBean> search_course = new ArrayList<>();

    /**
     * Paging values sent with every request; nothing here changes them, so each request sends
     * start 0 and length 10.
     */
    private int pageStart = 0;// 页码
    private int pageLength = 10;
    private String beginPortCod = "";
    private String endPortCod = "";

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that builds the activity. The request callback posts here so that list, dialog and
     * toast updates happen on that thread rather than the callback's.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_REQUEST_COURSE_SUCCESS:
                    loadingDialog.cancel();
                    // The list from the message replaces search_course and is handed to the
                    // adapter, so the view shows only the latest response.
                    search_course = (ArrayList<CourseBean>) msg.obj;

                    alAdapter2.setItems(search_course);
                    if(search_course.size()==0){
                        emptyLayout.setVisibility(View.VISIBLE);
                    }else{
                        emptyLayout.setVisibility(View.GONE);
                    }
                    if(search_course.size()>0){
                        // Only the first course is saved, wrapped as a one-element JSON array:
                        // three results store the string [first course JSON] under
                        // history_airline.
                        String hisCourse = "["+ JSONArray.toJSONString(search_course.get(0))+"]";
                        SPUtils.setParam("history_airline",hisCourse);
                    }
                    break;

                // A network failure, a non-200 status and a non-"1" result code all end here with
                // the same generic toast.
                case HANDLER_REQUEST_COURSE_FAILD:
                    loadingDialog.cancel();
                    String obj = (String) msg.obj;
                    ToastUtil.showShortToast(getString(R.string.web_request_faild));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_port_list);
        ButterKnife.bind(this);
        // initData runs first because it creates loadingDialog before requestShip uses it. The
        // adapter made in initView is ready before the reply is handled, because mHandler cannot
        // process the reply until onCreate returns on the same looper.
        initData();
        initView();
        // Runs after initView, so the date label shows the stored month_day value until a picked
        // date replaces it.
        setSpData();
    }

    private void setSpData() {
        textViewTopTitle.setText((String) SPUtils.getParam("begin_port","") +"\t — \t" +  (String) SPUtils.getParam("end_port",""));
        textViewTime.setText((String) SPUtils.getParam("month_day",""));
    }

    private void initData() {

        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();
        if (intent != null) {
            searchYear = intent.getIntExtra("year", 0);
            searchMonth = intent.getIntExtra("month", 0);
            searchDay = intent.getIntExtra("day", 0);
            // A missing extra replaces the empty default with null.
            beginPortCod = intent.getStringExtra("startPort");
            endPortCod = intent.getStringExtra("endPort");
        }

        requestShip();
    }

    private void initView() {
        alAdapter2 = new AirLineSearchAdapter(this);
        lv_portInfo.setAdapter(alAdapter2);
        lv_portInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row object from the adapter is passed whole to PortInfoActivity as the
                // serializable course extra.
                startActivity((CourseBean) alAdapter2.getItem(position));
            }
        });
        ivNext.setOnClickListener(this);
        textViewTime.setOnClickListener(this);
    }

    protected void startActivity(CourseBean cb) {
        LogUtils.i(TAG, cb.toString());
        Intent intent = new Intent(this, PortInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("course", cb);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void setSearchTimeView() {
        String smonth, sday;
        // Pads one-digit values with a leading zero, so month 3 and day 7 show as 03月07日. The year
        // is added only when it differs from the current calendar year.
        if (String.valueOf(searchMonth).length() == 1)
            smonth = "0" + searchMonth;
        else
            smonth = "" + searchMonth;
        if (String.valueOf(searchDay).length() == 1)
            sday = "0" + searchDay;
        else
            sday = "" + searchDay;

        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        if (searchYear == curYear) {
            textViewTime.setText(smonth + "月" + sday + "日");
        } else {
            textViewTime.setText(searchYear + "年" + smonth + "月" + sday + "日");
        }

        // Each date change triggers a new request with the same ports and paging.
        requestShip();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 513 is handled; the returned date string is parsed and split back into
        // year, month and day.
        if (resultCode == 513) {
            String dString = data.getStringExtra("date");
            try {
                Date date = DateUtils.stringToDate(dString);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                searchYear = cal.get(Calendar.YEAR);
                // Calendar months count from 0, so 1 is added to keep searchMonth in the 1–12
                // range that the rest of the class expects.
                searchMonth = cal.get(Calendar.MONTH) + 1;
                searchDay = cal.get(Calendar.DAY_OF_MONTH);
                setSearchTimeView();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShortToast("时间转换失败");
            }
        }
    }

    private void requestShip() {
        final Map<String, Object> params = new HashMap<>();
        params.put("start", pageStart + "");
        params.put("length", pageLength + "");
        String sMonth;
        if (searchMonth < 10)
            sMonth = "0" + searchMonth;
        else
            sMonth = String.valueOf(searchMonth);

        String s;
        if (searchDay < 10)
            s = "0" + searchDay;
        else
            s = String.valueOf(searchDay);
        // Builds the date as year-MM-dd, so month 3 and day 7 give the suffix -03-07.
        final String time = searchYear + "-" + sMonth + "-" + s;
        params.put("startport", beginPortCod);
        params.put("endport", endPortCod);
        params.put("date", time);
        OkHttpUtil.getInstance().getAsync(Api.GET_SEARCH_COURSE, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // The dialog shown here is closed only by mHandler, on both the success and
                // failure messages.
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_REQUEST_COURSE_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // HTTP 200 is parsed. Other status codes post a failure message.
                if (response.code() == 200) {
                    String result = response.body().string();
                    LogUtils.i("JsonCallback", result);
                    JSONObject json = JSON.parseObject(result);
                    // A result of "1" means success, and the list is then read from the reslutObj
                    // key. Any other result posts a failure carrying resultinfo.
                    String rCode = json.getString("result");
                    String resultinfo = json.getString("resultinfo");
                    Message msgHandler = new Message();
                    if (rCode.equals("1")) {
                        String resultObj = json.getString("reslutObj");
                        // Each element of the JSON array string becomes a CourseBean, and the list
                        // is handed over through msg.obj.
                        ArrayList<CourseBean> listCourses = (ArrayList<CourseBean>) JSONArray.parseArray(resultObj, CourseBean.class);
                        msgHandler.what = HANDLER_REQUEST_COURSE_SUCCESS;
                        msgHandler.obj = listCourses;
                    } else {
                        msgHandler.what = HANDLER_REQUEST_COURSE_FAILD;
                        msgHandler.obj = resultinfo;
                    }

                    mHandler.sendMessage(msgHandler);
                } else {
                    mHandler.sendEmptyMessage(HANDLER_REQUEST_COURSE_FAILD);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.textView_time:
            case R.id.iv_portlist_next:
                // The picker opens with the current search date, and its answer comes back through
                // onActivityResult.
                Intent intent = new Intent(this, DatePickerActivity.class);
                intent.putExtra("year", searchYear);
                intent.putExtra("month", searchMonth);
                intent.putExtra("day", searchDay);
                startActivityForResult(intent, 0);
                break;
        }
    }


    @OnClick({R.id.btn_top_leftBtn, R.id.btn_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_top_leftBtn:
                finish();
                break;
            case R.id.btn_message:
                Intent intent = new Intent(this, MessageActivity.class);
                startActivity(intent);

                break;
        }
    }
}

/*
 * Shows a screen with an image banner, a port-and-date search form, a history list read from saved
 * preferences and a paged list of recommended courses loaded over HTTP. onCreateView binds the
 * views, builds the adapters and the default search, and sends the first course request.
 * requestShip sends each request, and its callback posts a result message to mHandler, which fills
 * or extends recomAdapter. pageStart, pCount and isRefresh are shared between onRefresh,
 * onScrolledToBottom and the handler, and they decide whether a response replaces the list or adds
 * to it. The port and date pickers report back through onActivityResult, and the search button
 * saves the choice and opens the result list.
 */
package cn.ellafen.jjshipping.ui.fragment.homeFragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CourseBean;
import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.activity.BaseActivity;
import cn.ellafen.jjshipping.ui.activity.DatePickerActivity;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.activity.PortBeginActivity;
import cn.ellafen.jjshipping.ui.activity.PortEndActivity;
import cn.ellafen.jjshipping.ui.activity.PortInfoActivity;
import cn.ellafen.jjshipping.ui.activity.PortListActivity;
import cn.ellafen.jjshipping.ui.adapter.AirLineAdapter;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.fragment.BaseFragment;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.ui.widget.GlideImageLoader;
import cn.ellafen.jjshipping.ui.widget.SmartScrollView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.TimeUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as its own listener for pull refresh, reaching the bottom, scroll offset and banner
 * clicks, so initEvent and initBannerImages wire these by passing this.
 */
@TargetApi(23)
public class HomeFragment extends BaseFragment implements RecyclerRefreshLayout.OnRefreshListener, SmartScrollView.OnScrollListener, SmartScrollView.ISmartScrollChangedListener, OnBannerListener {
    /**
     * Banner image resource ids from getResId, in display order; a failed lookup adds -1.
     */
    private ArrayList<Object> localImages = new ArrayList<>();
    private Unbinder unbinder;
    private List<CourseBean> recomDatas = new ArrayList<>();
    private AirLineAdapter hisAdapter;
    private AirLineAdapter recomAdapter;
    /**
     * Selected search date with a 1-based month; these three fields feed the date labels, the date
     * picker, the search intent and every request after the first.
     */
    private int searchYear;
    private int searchMonth;
    private int searchDay;
    /**
     * Currently chosen start and end ports. Their PORT_COD values go into the search intent, and
     * into the course request when isSearch is set; saveBeginEndPort persists both.
     */
    private PortMessageBean pmbBegin;
    private PortMessageBean pmbEnd;
    private String historyStr;
    /**
     * Message codes the HTTP callback sends to mHandler.
     */
    private static final int HANDLER_REQUEST_COURSE_SUCCESS = 10;
    private static final int HANDLER_REQUEST_COURSE_FAILD = 11;
    /**
     * Stays false until onHiddenChanged first reports the fragment shown.
     */
    private boolean isTop;
    private LoadingDialog loadingDialog;
    /**
     * Set when the search button opens the result list, so that the next onResume reloads the
     * saved history once.
     */
    private boolean isSea = false;
    /**
     * Offset sent as "start" in the course request. It stays 0 until the first scroll to the
     * bottom, and a pull refresh sets it back to 0.
     */
    private int pageStart = 0;
    /**
     * Page size. A page with fewer rows than this ends paging in the handler.
     */
    private int pageLength = 10;
    /**
     * Raised by one on every successful course response, including refreshes. onScrolledToBottom
     * derives the next pageStart from it, so after the first page it is 1 and the next start is 11.
     */
    private int pCount = 0;
    /**
     * Fallback port codes used by getBeginPort and getEndPort when no code is saved.
     */
    private String beginPort = "CNSHA";
    private String endPort = "JPTYO";
    /**
     * When true, the next successful response replaces the recommended list; onScrolledToBottom
     * sets it to false so that pages are appended.
     */
    private boolean isRefresh = true;
    /**
     * Decides whether startport and endport are added to the course request; onRefresh clears it.
     */
    private boolean isSearch = false;
    @BindView(R.id.scrollView_home)
    SmartScrollView scrollView;
    @BindView(R.id.xRefreshView)
    RecyclerRefreshLayout mRefreshLayout;

    @BindView(R.id.listview_home_his_airline)
    ListViewInScrollView listview_H_Airline;
    @BindView(R.id.listview_home_recom_airline)
    ListViewInScrollView listview_R_Airline;

    @BindView(R.id.button_home_beginPort)
    Button bt_BeginPort;
    @BindView(R.id.button_home_endPort)
    Button bt_EndPort;

    @BindView(R.id.textView_home_beginTime)
    TextView tv_BeginTime;

    @BindView(R.id.textView_home_time)
    TextView tv_Time;

    @BindView(R.id.viewPager_banner)
    Banner banner;
    @BindView(R.id.rl_history_airline)
    RelativeLayout rl_his_airline;
    @BindView(R.id.rl_hometitle)
    RelativeLayout titleLayout;
    @BindView(R.id.textView_homeTitle)
    TextView homeTitle;
    @BindView(R.id.ib_rightmsg)
    ImageView ibRight;

    /**
     * Receives request outcomes from the HTTP callback, so adapter and view updates run on this
     * handler's thread rather than inside the callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unbinding nulls mRefreshLayout, so a null here means the views are gone: the dialog
            // is dismissed and the result is dropped.
            if (mRefreshLayout == null) {
                loadingDialog.cancel();
                return;
            }
            switch (msg.what) {
                case HANDLER_REQUEST_COURSE_SUCCESS:
                    loadingDialog.cancel();
                    // Counted before the refresh-or-append branch, so a refresh result also counts
                    // as a page.
                    pCount++;
                    ArrayList<CourseBean> listCourses = (ArrayList<CourseBean>) msg.obj;
                    if (listCourses == null) {
                        listCourses = new ArrayList<>();
                    }
                    if (isRefresh) {
                        //返回第一页
                        mRefreshLayout.setRefreshing(false);
                        // An empty first page leaves the current rows in place and only shows a
                        // toast.
                        if (listCourses.size() > 0) {
                            recomAdapter.setItems(listCourses);
                        } else {
                            ToastUtil.showShortToast("无推荐航线或历史航线信息");
                        }
                    } else {
                        // Re-enables the pull refresh that onScrolledToBottom turned off for the
                        // page load.
                        mRefreshLayout.setEnabled(true);
                        recomAdapter.addItems(listCourses);
                        // A short page means there are no more rows. With pageLength 10, a page of
                        // 7 rows calls setLoadNoMore, and a page of 10 calls setLoadCompleted so
                        // that paging can continue.
                        if (listCourses.size() < pageLength) {
                            scrollView.setLoadNoMore();
                        } else {
                            scrollView.setLoadCompleted();
                        }
                    }
                    break;
                case HANDLER_REQUEST_COURSE_FAILD:
                    // A failure resets every loading state at once, because it may end either a
                    // refresh or a page load.
                    loadingDialog.cancel();
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setEnabled(true);
                    scrollView.setLoadCompleted();
                    String obj = (String) msg.obj;
                    ToastUtil.showShortToast(getString(R.string.web_request_faild));
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before the init steps because they all use the bound fields. initView
        // must also run before initDate, which shows the loadingDialog that initView creates.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initDate();
        initEvent();
        initTitleViewListener();
        return view;
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        initGuideHeight();
        initBannerImages();
        LogUtils.i(TAG, "initView");
        setStatusBarTransparent();
    }

    protected void initDate() {
        // Adapters are attached before initHistoryAirLine, which fills hisAdapter.
        hisAdapter = new AirLineAdapter(getActivity());
        recomAdapter = new AirLineAdapter(getActivity());
        listview_H_Airline.setAdapter(hisAdapter);
        listview_R_Airline.setAdapter(recomAdapter);
        // 初始页面搜索条件
        initSearchCondition();
        initHistoryAirLine();

        // This first request runs while isInit is still true, so it uses today plus four days
        // rather than the search date.
        loadingDialog.show();
        requestShip();

    }

    private void initSearchCondition() {
        String time = TimeUtils.getCurrentTime();
        String begin_port = getBeginPort();
        String end_port = getEndPort();
        initSearchView(time, begin_port, end_port);
    }

    private void initHistoryAirLine() {
        // History is a JSON list of CourseBean stored under history_airline; an empty string hides
        // the history section.
        historyStr = (String) SPUtils.getParam("history_airline", "");
        if (!historyStr.isEmpty()) {
            setHistoryAirline(historyStr);
        } else {
            hiddenHistroyAirline();
        }
    }

    private void setHistoryAirline(String historyString) {
        // TypeToken keeps the generic element type, so Gson builds CourseBean objects rather than
        // maps.
        Type type = new TypeToken<ArrayList<CourseBean>>() {
        }.getType();
        ArrayList<CourseBean> alist = new Gson().fromJson(historyString, type);
        if (alist.size() > 0) {
            showHistroyAirline();
            hisAdapter.setItems(alist);
        } else {
            hiddenHistroyAirline();
        }
    }

    @SuppressLint("NewApi")
    private void initTitleViewListener() {
        // The title bar starts fully transparent, and onScroll fades it in as the page scrolls.
        titleLayout.getBackground().setAlpha(0);//0~255透明度值0 全透明  255-不透明
        homeTitle.setTextColor(Color.argb(0, 0, 0, 0));
        homeTitle.setAlpha(0);
        // An empty listener makes the title layout clickable, so taps on it are consumed instead
        // of passing to views behind it.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initEvent() {
        scrollView.setOnScrollListener(this);
        scrollView.setScanScrollChangedListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // 点击历史航线或推荐航线进入详情
        AdapterView.OnItemClickListener courseClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity((CourseBean) parent.getItemAtPosition(position));
            }
        };
        listview_H_Airline.setOnItemClickListener(courseClick);
        listview_R_Airline.setOnItemClickListener(courseClick);
    }

    /**
     * Passes the course to PortInfoActivity as the serializable extra named course.
     */
    protected void startActivity(CourseBean cb) {
        LogUtils.i(TAG, cb.toString());
        Intent intent = new Intent(getActivity(), PortInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("course", cb);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void hiddenHistroyAirline() {
        if (rl_his_airline.getVisibility() != View.GONE)
            rl_his_airline.setVisibility(View.GONE);
    }

    private void showHistroyAirline() {
        if (rl_his_airline.getVisibility() != View.VISIBLE)
            rl_his_airline.setVisibility(View.VISIBLE);
    }


    private void initSearchView(String time, String begin_port, String end_port) {
        this.setSearchTime(time);
        bt_BeginPort.setText(begin_port);
        bt_EndPort.setText(end_port);
    }

    /**
     * Expects year, month and day separated by hyphens. A value that fails to split or parse is
     * only printed, which leaves the fields unchanged and the date views not updated.
     */
    private void setSearchTime(String time) {
        try {
            String[] t = time.split("-");
            searchYear = Integer.valueOf(t[0]);
            searchMonth = Integer.valueOf(t[1]);
            searchDay = Integer.valueOf(t[2]);
            setTimeView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setTimeView() {
        setSearchTimeView();
        setHintView();
    }

    /**
     * Pads month and day to two digits and leaves out the year when it equals the current year.
     * For example, month 3 and day 7 show as 03 and 07, with the year added in front only for
     * other years.
     */
    protected void setSearchTimeView() {
        String smonth;
        if (String.valueOf(searchMonth).length() == 1) {
            smonth = "0" + searchMonth;
        } else {
            smonth = searchMonth + "";
        }
        String sday;
        if (String.valueOf(searchDay).length() == 1) {
            sday = "0" + searchDay;
        } else {
            sday = searchDay + "";
        }

        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        if (searchYear == curYear) {
            tv_BeginTime.setText(smonth + "月" + sday + "日");
        } else {
            tv_BeginTime.setText(searchYear + "年" + smonth + "月" + sday + "日");
        }

    }

    /**
     * Reads the saved start port name and code, uses beginPort when the code is missing and --
     * when the name is missing, and rebuilds pmbBegin from these values. The returned name is what
     * the button shows, and -- later blocks the search.
     */
    private String getBeginPort() {
        String begin_port = (String) SPUtils.getParam("begin_port", "");
        String begin_port_cod = (String) SPUtils.getParam("begin_port_cod", "");
        if (StringUtil.isEmpty(begin_port_cod)) {
            begin_port_cod = beginPort;
        }
        pmbBegin = new PortMessageBean();
        if (begin_port.isEmpty()) {
            begin_port = "--";
        }
        pmbBegin.setC_PORT_NAM(begin_port);
        pmbBegin.setPORT_COD(begin_port_cod);
        return begin_port;
    }

    /**
     * Same as getBeginPort, for the end port, with endPort as the fallback code.
     */
    private String getEndPort() {
        String end_port = (String) SPUtils.getParam("end_port", "");
        String end_port_cod = (String) SPUtils.getParam("end_port_cod", "");
        if (StringUtil.isEmpty(end_port_cod)) {
            end_port_cod = endPort;
        }
        pmbEnd = new PortMessageBean();
        if (end_port.isEmpty()) {
            end_port = "--";
        }
        pmbEnd.setC_PORT_NAM(end_port);
        pmbEnd.setPORT_COD(end_port_cod);
        return end_port;
    }

    protected void setHintView() {
        String curDate = DateUtils.dateToString(new Date());
        String smonth;
        if (String.valueOf(searchMonth).length() == 1) {
            smonth = "0" + searchMonth;
        } else {
            smonth = searchMonth + "";
        }
        String sday;
        if (String.valueOf(searchDay).length() == 1) {
            sday = "0" + searchDay;
        } else {
            sday = searchDay + "";
        }

        // Pads the parts so that the string matches the yyyy-MM-dd part of the parse pattern
        // below.
        String selDate = searchYear + "-" + smonth + "-" + sday;

        // Value kept when parsing fails; it matches no case, so the label is cleared.
        int day = -11111;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(curDate + " 00:00:00");
            Date d2 = sdf.parse(selDate + " 00:00:00");
            day = DateUtils.daysBetween(d1, d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only differences of -2 to 2 days get a relative word; every other value clears the
        // label.
        switch (day) {
            case -2:
                tv_Time.setText("前天");
                break;
            case -1:
                tv_Time.setText("昨天");
                break;
            case 0:
                tv_Time.setText("今天");
                break;
            case 1:
                tv_Time.setText("明天");
                break;
            case 2:
                tv_Time.setText("后天");
                break;
            default:
                tv_Time.setText("");
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first show only sets isTop, and each later show reapplies the transparent status
        // bar.
        if (!hidden) {
            if (!isTop) {
                isTop = true;
            } else {
                setStatusBarTransparent();
            }
        }

    }

    private void initBannerImages() {
        localImages.add(getResId("banner01", R.mipmap.class));
        localImages.add(getResId("banner02", R.mipmap.class));
        localImages.add(getResId("banner03", R.mipmap.class));
        localImages.add(getResId("banner04", R.mipmap.class));
        localImages.add(getResId("banner05", R.mipmap.class));
        // The banner is configured in one chain and started; onStart and onStop then start and
        // stop its autoplay.
        banner.setImages(localImages).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    /**
     * Reads a static int field, such as banner01, from the given R class by reflection; the
     * argument to getInt is ignored for a static field. Any failure returns -1.
     */
    private static int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * banner点击事件
     **/
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity activity = (BaseActivity) getActivity();
        // Every picker is started with request code 0, so results are told apart only by
        // resultCode. The date branch reads the date extra, and the two port branches read a
        // PortMessageBean under port.
        if (resultCode == 513) {
            String dString = data.getStringExtra("date");
            try {
                Date date = DateUtils.stringToDate(dString);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                searchYear = cal.get(Calendar.YEAR);
                // Calendar months are 0-based, so adding 1 keeps searchMonth 1-based like the rest
                // of the class.
                searchMonth = cal.get(Calendar.MONTH) + 1;
                searchDay = cal.get(Calendar.DAY_OF_MONTH);
                setTimeView();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShortToast("时间转换失败");
            }

        } else if (resultCode == 769) {
            LogUtils.i(TAG, "base.RESULT_BEGIN_PORT");
            // Choosing a port only updates the bean and the button text; nothing is saved or
            // requested until search is pressed.
            pmbBegin = (PortMessageBean) data.getSerializableExtra("port");
            LogUtils.i(TAG, "769=" + pmbBegin.toString());
            bt_BeginPort.setText(pmbBegin.getC_PORT_NAM());
        } else if (resultCode == 770) {
            pmbEnd = (PortMessageBean) data.getSerializableExtra("port");
            bt_EndPort.setText(pmbEnd.getC_PORT_NAM());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the handler detects through its mRefreshLayout check; a
        // second unbind would throw.
        unbinder.unbind();
    }

    @OnClick({R.id.ib_rightmsg, R.id.button_home_beginPort, R.id.button_home_endPort, R.id.rl_home_time, R.id.button_home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_rightmsg:
                startActivity(MessageActivity.class);
                break;
            case R.id.button_home_beginPort:
                startActivityForResult(PortBeginActivity.class, 0);
                break;
            case R.id.button_home_endPort:
                Intent intent1 = new Intent(getActivity(), PortEndActivity.class);
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, 0);
                break;
            case R.id.rl_home_time:
                toDatePickerView();
                break;
            case R.id.button_home_search:
                String startPort = bt_BeginPort.getText().toString();
                String endPort = bt_EndPort.getText().toString();
                // -- is the placeholder that getBeginPort and getEndPort return when no port name
                // is saved.
                if (startPort.equals("--") || endPort.equals("--")) {
                    ToastUtil.showShortToast("请选择始发港、目的港");
                    return;
                }
                isSea = true;
                // Saving before the list opens makes the chosen ports the defaults that
                // getBeginPort and getEndPort read the next time this screen is built.
                saveBeginEndPort();
                Intent intent = new Intent(getActivity(), PortListActivity.class);
                intent.putExtra("year", searchYear);
                intent.putExtra("month", searchMonth);
                intent.putExtra("day", searchDay);
                intent.putExtra("startPort", pmbBegin.getPORT_COD());
                intent.putExtra("endPort", pmbEnd.getPORT_COD());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the rows to the adapter instead of replacing them, while recomDatas keeps only the
     * latest list.
     */
    private void setRecommendedRoute(List<CourseBean> alist) {
        recomDatas = alist;
        recomAdapter.addItems(recomDatas);
    }

    protected void toDatePickerView() {
        Intent intent = new Intent(getActivity(), DatePickerActivity.class);
        intent.putExtra("year", searchYear);
        intent.putExtra("month", searchMonth);
        intent.putExtra("day", searchDay);
        // The picked date comes back through onActivityResult.
        startActivityForResult(intent, 0);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the saved history only after a return from a search, then clears the flag so
        // that other resumes skip the reload.
        if (isSea) {
            initHistoryAirLine();
            isSea = false;
        }
    }

    private void saveBeginEndPort() {
        String beginPortName = pmbBegin.getC_PORT_NAM();
        String endPortName = pmbEnd.getC_PORT_NAM();
        String beginPortCode = pmbBegin.getPORT_COD();
        String endPortCode = pmbEnd.getPORT_COD();
        SPUtils.setParam("begin_port", beginPortName);
        SPUtils.setParam("end_port", endPortName);
        SPUtils.setParam("begin_port_cod", beginPortCode);
        SPUtils.setParam("end_port_cod", endPortCode);
        // Stored without padding, so month 3 and day 7 become Y-3-7, unlike the padded form that
        // requestShip sends; month_day stores the label text shown in tv_BeginTime.
        String time = searchYear + "-" + searchMonth + "-" + searchDay;
        String year = tv_BeginTime.getText().toString().trim();
        SPUtils.setParam("time", time);
        SPUtils.setParam("month_day", year);
    }

    @Override
    public void onRefresh() {
        loadingDialog.show();
        isRefresh = true;
        // Clears the scroll view's no-more state so that paging works again after a refresh.
        scrollView.setNoMore(false);
        scrollView.setLoadCompleted();
        // 重新从第一页开始
        pageStart = 0;
        pCount = 0;
        isSearch = false;
        requestShip();
    }

    private void initGuideHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels; //屏幕宽度
        int width = mScreenWidth;
        // The banner keeps a 2:1 ratio of the screen width, so 1080 px wide gives 540 px high; the
        // cast requires the banner's parent to be a LinearLayout.
        int height = mScreenWidth / 2;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        lp.width = width;
        lp.height = height;
        banner.setLayoutParams(lp);
    }

    /**
     * 滚动视图到底部
     */
    @Override
    public void onScrolledToBottom() {
        // Clearing isRefresh makes the handler add the coming page to the list and set the paging
        // state.
        isRefresh = false;
        // Pull refresh stays off until the handler gets the page result, so a refresh cannot start
        // during a page load.
        mRefreshLayout.setEnabled(false);
        pageStart = pCount * pageLength + 1;

        requestShip();
    }

    @Override
    public void onScroll(int scrollY) {
        // The fade range ends 250 px past the banner's height, so a banner of 540 px gives 790.
        int lHeight = banner.getHeight() + 250;
        if (lHeight > 0) {
            // Below 110 px of scroll the title stays hidden.
            if (scrollY < 110) {
                titleLayout.getBackground().setAlpha(0);//0~255透明度值0 全透明  255-不透明
                homeTitle.setTextColor(Color.argb(0, 0, 0, 0));
                homeTitle.setAlpha(0);
            } else if (scrollY < lHeight) {
                // Opacity grows with the scroll fraction: a scrollY of 395 out of 790 gives f 0.5
                // and a background alpha of 127.
                float f = (float) Float.valueOf(scrollY) / (float) Float.valueOf(lHeight);
                int alpha = (int) (f * 255);
                titleLayout.getBackground().setAlpha(alpha);//0~255透明度值0 全透明  255-不透明
                homeTitle.setAlpha(f);
                homeTitle.setTextColor(Color.argb(255, 255, 255, 255));
            } else {
                titleLayout.getBackground().setAlpha(255);//0~255透明度值0 全透明  255-不透明
                homeTitle.setTextColor(Color.argb(255, 255, 255, 255));
                homeTitle.setAlpha(1);
            }
        }
    }

    /**
     * Moves d forward by the given number of days. Calendar is lenient by default, so day 30 plus
     * 4 in a 30-day month becomes the 4th of the next month. The result is stored as a 1-based
     * search date.
     */
    private void initDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        searchYear = now.get(Calendar.YEAR);
        searchMonth = now.get(Calendar.MONTH) + 1;
        searchDay = now.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * True only until the first requestShip call, which clears it.
     */
    private boolean isInit = true;

    /**
     * Builds the query for one page of courses and sends it asynchronously; the result reaches the
     * views only through mHandler.
     */
    private void requestShip() {
        Map<String, Object> params = new HashMap<>();
        params.put("start", pageStart + "");
        params.put("length", pageLength + "");

        int ssYear;
        int ssMonth;
        int ssDay;
        String sMonth;
        String sDay;
        if (isInit) {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            // The first request targets four days after today, and the lenient Calendar handles a
            // month or year rollover.
            now.set(Calendar.DATE, now.get(Calendar.DATE) + 4);

            ssYear = now.get(Calendar.YEAR);
            ssMonth = now.get(Calendar.MONTH) + 1;
            ssDay = now.get(Calendar.DAY_OF_MONTH);
            isInit = false;
        } else {
            ssYear = searchYear;
            ssMonth = searchMonth;
            ssDay = searchDay;
        }

        // Zero-pads to the yyyy-MM-dd form, so month 3 and day 7 give Y-03-07.
        sMonth = ssMonth < 10 ? ("0" + ssMonth) : String.valueOf(ssMonth);
        sDay = ssDay < 10 ? "0" + ssDay : String.valueOf(ssDay);
        String time = ssYear + "-" + sMonth + "-" + sDay;

        if (isSearch) {
            String beginPortCod = pmbBegin.getPORT_COD();
            String endPortCod = pmbEnd.getPORT_COD();
            params.put("startport", beginPortCod);
            params.put("endport", endPortCod);
        }

        params.put("date", time);
        OkHttpUtil.getInstance().getAsync(Api.GET_SEARCH_COURSE, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network error posts the same failure message as a bad response.
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_REQUEST_COURSE_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Only HTTP 200 posts a parsed result. Other codes post a failure.
                if (response.code() == 200) {
                    String result = response.body().string();
                    LogUtils.i("JsonCallback", result);
                    JSONObject json = JSON.parseObject(result);
                    // A result of 1 means success, with the rows under reslutObj; any other value
                    // posts a failure that carries resultinfo.
                    String rCode = json.getString("result");
                    String resultinfo = json.getString("resultinfo");
                    Message msgHandler = new Message();
                    if (rCode.equals("1")) {
                        String resultObj = json.getString("reslutObj");
                        // fastjson maps each array element to a CourseBean.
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
}

/*
 * Shows the detail page for one sailing, passed in as a serialized CourseBean under "course".
 * onCreate sets the layout, binds views and reads the extra in initData; without it the activity
 * goes back and skips the rest. Otherwise initTitleView fills the header from cb. loadInfoMessage
 * then requests the detail rows for cb's spuid and hands a non-empty result to a PortInfoAdapter
 * on the list. Finally initListener sets up the title bar and the web link.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CourseBean;
import cn.ellafen.jjshipping.bean.CourseInfoBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.PortInfoAdapter;
import cn.ellafen.jjshipping.ui.view.TitleBarView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 船期列表详情页
 */
public class PortInfoActivity extends BaseActivity {
    @BindView(R.id.listView_port_info)
    ListView lv_portInfo;        // 详情ListView

    // 运价HEAD
    @BindView(R.id.textView_home_his_beginPort)
    TextView tv_beginport;   // 起运港
    @BindView(R.id.textView_home_his_endPort)
    TextView tv_endport;     // 目的港

    @BindView(R.id.textView_adapter_airline_TIM)
    TextView tv_time;        // 时间
    @BindView(R.id.textView_adapter_airline_C_SHIP_NAM)
    TextView tv_cshipnam;    // 船名和航次
    @BindView(R.id.textView_adapter_airline_OCBFEE1)
    TextView tv_ocbfee1;      // O1
    @BindView(R.id.textView_adapter_airline_OCBFEE2)
    TextView tv_ocbfee2;      // O2
    @BindView(R.id.textView_adapter_airline_OCBFEE3)
    TextView tv_ocbfee3;      // O3
    @BindView(R.id.textView_adapter_airline_PAY)
    TextView tv_pay;         // 运费类型

    @BindView(R.id.top_view)
    TitleBarView topView;
    /**
     * Null until initData finds the extra; later methods read it without a null check, which is
     * why onCreate stops early.
     */
    private CourseBean cb;
    @BindView(R.id.tv_airline_list_o1)
    TextView tvO1;
    @BindView(R.id.tv_airline_list_o2)
    TextView tvO2;
    @BindView(R.id.tv_airline_list_o3)
    TextView tvO3;

    @BindView(R.id.tv_portinfo_web)
    TextView tvWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_port_info);
        ButterKnife.bind(this);
        initData();
        // onBackPressed in initData does not end onCreate, so this check keeps initView from
        // reading a null cb.
        if (cb == null) {
            return;
        }
        initView();
        initListener();
    }

    private void initData() {
        CourseBean cob = (CourseBean) getIntent().getSerializableExtra("course");
        LogUtils.i(TAG, String.valueOf(cob));
        if (cob == null) {
            onBackPressed();
        } else {
            cb = cob;
        }
    }

    private void initView() {
        // 填充头部信息
        initTitleView();
        // 加载详情列表
        loadInfoMessage();
    }

    // 加载详情列表数据
    private void loadInfoMessage() {
        // 拼装数据
        Map<String, String> map = new HashMap<>();
        LogUtils.i(TAG, "searchCourse拼装数据");
        // A token from TokenUtils is created for each request and sent alongside the sailing's
        // spuid.
        map.put("token", TokenUtils.createdtoken());
        map.put("spuid", cb.getSpuid());
        Type type = new TypeToken<ArrayList<CourseInfoBean>>() {
        }.getType();
        OkHttpUtils.get()
                .url(Api.GET_SEARCH_DETAILS)
                .tag(this)
                .params(map)
                .build()
                .execute(new DialogCallback<ArrayList<CourseInfoBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<CourseInfoBean> alist, int id) {
                        // A null or empty body is treated as a failure, and the list is left
                        // without an adapter.
                        if (alist != null && alist.size() > 0) {
                            initInfoMessageView(alist);

                        } else {
                            ToastUtil.showLongToast("获取详情数据失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    // 显示
    private void initInfoMessageView(ArrayList<CourseInfoBean> alist) {
        LogUtils.i(TAG, "数组的长度：" + alist.size());
        PortInfoAdapter adapter = new PortInfoAdapter(this);
        adapter.addItems(alist);
        lv_portInfo.setAdapter(adapter);
    }

    private void initTitleView() {
        // 起运港
        tv_beginport.setText(cb.getStart_port());
        // 目的港
        tv_endport.setText(cb.getEnd_port());
        // Both dates stay empty if the first parse fails, and only endTime stays empty if just the
        // second parse fails.
        String beginTime = "";
        String endTime = "";
        try {
            beginTime = DateUtils.dateToString22(DateUtils.stringToDate(cb.getStart_tim())); // 截取日期
            endTime = DateUtils.dateToString22(DateUtils.stringToDate(cb.getEnd_tim())); // 截取日期
        } catch (Exception e) {
            e.printStackTrace();
        }
        // week1 and week2 come from the formatted dates, while week3 comes from the raw start time
        // and is appended after the voyage number.
        String week1 = DateUtils.getWeek3(beginTime); // 获取周几
        String week2 = DateUtils.getWeek3(endTime);
        String week3 = DateUtils.getWeek2(cb.getStart_tim());
        tv_time.setText(beginTime + week1 + "\t-\t" + endTime + week2);
        // 船名和航次
        tv_cshipnam.setText(cb.getC_ship_nam() + "/" + cb.getVoyage_no() + week3);
        try {
            // ocbfee holds three comma-separated "amount@label" pieces; for "100@a,200@b,300@c"
            // the fee views show "$100", "$200", "$300" and tvO1 to tvO3 show "a", "b", "c".
            String[] s = cb.getOcbfee().split(",");
            // These raw pieces are shown only until the dollar-prefixed amounts below replace
            // them.
            tv_ocbfee1.setText(s[0]);
            tv_ocbfee2.setText(s[1]);
            tv_ocbfee3.setText(s[2]);
            tv_ocbfee1.setText("$" + s[0].split("@")[0]);
            tv_ocbfee2.setText("$" + s[1].split("@")[0]);
            tv_ocbfee3.setText("$" + s[2].split("@")[0]);
            // A piece without '@' throws here, and fewer than three pieces throw at the first
            // missing index; the catch leaves whatever was already set.
            tvO1.setText(s[0].split("@")[1]);
            tvO2.setText(s[1].split("@")[1]);
            tvO3.setText(s[2].split("@")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only "P" selects the prepaid label; any other value, null included, shows the
        // collect-on-arrival label.
        tv_pay.setText("P".equals(cb.getPay()) ? "预付" : "到付");
    }

    private void initListener() {
        topView.setTitle("详情");
        // Unlike PortEndActivity, this page shows the title bar's right icon.
        topView.setRightIvVisiable(View.VISIBLE);
        topView.setCurrentActivity(this);


        tvWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EjjWebActivity with no extras, so nothing about this sailing is passed on.
                Intent intent = new Intent(PortInfoActivity.this, EjjWebActivity.class);
                startActivity(intent);
            }
        });
    }
}

/*
 * Shows a selectable list of ship schedules and hands the chosen one back to the caller as the
 * activity result. onCreate sets the layout and binds views, then initView wires the adapter and
 * fetches the list once over HTTP. A selection reaches activityForResult, which packs the item
 * under the key "scheduleBean", sets RESULT_OK and finishes.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CommResultBean;
import cn.ellafen.jjshipping.bean.ScheduleBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.ScheduleAdapter;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 航线计划查询的航线计划
 */

public class ScheduleSelectActivity extends BaseActivity implements SelectCallBack {

    @BindView(R.id.lv_portdetailactivity_list)
    ListView scheduleListView;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    ScheduleAdapter scheduleAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_listview_bgwhite);
        // Binding has to follow baseContentView, because the view ids are looked up in the layout
        // it installs.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBarView.setTitle(getString(R.string.schedule_select));
        scheduleAdapter = new ScheduleAdapter(this);
        scheduleListView.setAdapter(scheduleAdapter);
        // Registers this activity as the adapter's SelectCallBack, so its activityForResult below
        // is what closes the screen.
        scheduleAdapter.setSelectCallBack(this);
        getShipdate();
    }

    private void getShipdate() {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<ScheduleBean> at
        // runtime, so the callback receives the full element type.
        Type type = new TypeToken<ArrayList<ScheduleBean>>() {
        }.getType();

        OkHttpUtils.get()
                .url(Api.GET_SHIPDATE)
                .tag(this)
                .build()
                .execute(new DialogCallback<ArrayList<ScheduleBean>>(this, type) {


                    @Override
                    public void onResponse(ArrayList<ScheduleBean> alist, int i) {
                        LogUtils.i(TAG, "ScheduleBean...." + alist);

                        // On a null or empty list the empty layout is shown; otherwise the rows go
                        // to the adapter and the empty layout is hidden. On error its visibility
                        // is left unchanged.
                        if (alist != null && alist.size() > 0) {
                            scheduleAdapter.addItems(alist);
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * Keeps, in order, only the items whose C_LINE_NAM contains the marker "└---"; for names "A"
     * and "└---B" it returns just the second. A null line name throws NullPointerException at
     * contains.
     */
    private ArrayList<ScheduleBean> filterDatas(ArrayList<ScheduleBean> alist) {
        ArrayList<ScheduleBean> scheduleData = new ArrayList<>();
        for (int i = 0; i < alist.size(); i++) {
            if (alist.get(i).getC_LINE_NAM().contains("└---")) {
                scheduleData.add(alist.get(i));
            }
        }
        LogUtils.e(TAG, "scheduleData.size.." + scheduleData.size());

        return scheduleData;
    }

    /**
     * The cast assumes every CommResultBean delivered here is a ScheduleBean; any other subtype
     * throws ClassCastException before the result is set.
     */
    @Override
    public void activityForResult(CommResultBean t) {
        //intent在activity里面进行 Intent传值
        Intent it = new Intent();
        //创建新的bundle对象
        Bundle bundle = new Bundle();
        //在bundle中添加数据
        bundle.putSerializable("scheduleBean", (ScheduleBean) t);
        //Intent绑定bundle
        it.putExtras(bundle);
        //设置返回数据
        this.setResult(RESULT_OK, it);
        //关闭Activity
        this.finish();
    }
}

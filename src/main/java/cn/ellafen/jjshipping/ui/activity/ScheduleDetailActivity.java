/*
 * Shows the sailing schedule for one line and date as a list of groups that can expand to show
 * port calls. init reads lineCode and time from the starting intent and sets up the RecyclerView
 * and adapter, and getSalDataA then loads the groups. When the adapter reports an expansion
 * through onExpandChildren, that group's ship number drives getSailDataDetails. Its result is
 * attached to the same group before the adapter is refreshed.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.ScheduleDetailAdapter;
import cn.ellafen.jjshipping.ui.callback.ItemClickListener;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ScheduleDetailActivity extends BaseActivity implements ItemClickListener {


    @BindView(R.id.rv_friend)
    RecyclerView mRecyclerView;
    /**
     * Starts empty and is replaced by the first non-empty load; expand positions index into this
     * list.
     */
    private ArrayList<TrunkCommDetailBean> groups = new ArrayList<>();
    private ScheduleDetailAdapter groupItemAdapter;
    private String lineCode;
    private String timeQuery;

    @BindView(R.id.rl_emptyviewcomm)RelativeLayout emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_reclycle);
        ButterKnife.bind(this);
        init();
        getSalDataA();
    }


    private void init() {
        titleBarView.setTitle(getString(R.string.info_detail));
        Intent intent = getIntent();
        // Without an intent, both query values stay null.
        if (intent != null){
            lineCode = intent.getStringExtra("lineCode");
            timeQuery = intent.getStringExtra("time");
        }
        //线性布局管理器
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end makes the list fill from the bottom, so its last group is in view
        // first.
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        groupItemAdapter = new ScheduleDetailAdapter(this);
        mRecyclerView.setAdapter(groupItemAdapter);
        // The activity itself receives expand events, handled in onExpandChildren.
        groupItemAdapter.setOnItemClick(this);
    }

    /**
     * Loads the groups for lineCode and timeQuery as TrunkCommDetailBean items. A non-empty list
     * replaces groups and the adapter's data and hides the empty view. A null or empty list shows
     * the empty view and keeps any earlier data.
     */
    private void getSalDataA(){
        OkHttpUtils.get()
                .url(Api.GET_SAILDATAA)
                .tag(this)
                .addParams("linecod",lineCode)
                .addParams("date",timeQuery)
                .build()
                .execute(new DialogCallback<ArrayList<TrunkCommDetailBean>>(this, new TypeToken<ArrayList<TrunkCommDetailBean>>(){}.getType()) {
                    @Override
                    public void onResponse(ArrayList<TrunkCommDetailBean> datas, int id) {
                        if (datas != null && datas.size() > 0) {
                            groups = datas;
                            groupItemAdapter.setList(datas);
                            mRecyclerView.setAdapter(groupItemAdapter);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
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
     * Loads the port calls for one ship, attaches them to the group at position, and hands the
     * whole list to the adapter again so the group redraws with its ports. A null or empty result
     * changes nothing, and a failure gets only the base callback's handling, with no toast.
     */
    private void getSailDataDetails(int shipNo, final int position){
        OkHttpUtils.get()
                .url(Api.GET_SAILDATA_DETAILS)
                .tag(this)
                .addParams("shipno",shipNo+"")
                .build()
                .execute(new DialogCallback<ArrayList<AnchorPortBean>>(this, new TypeToken<ArrayList<AnchorPortBean>>(){}.getType()) {
                    @Override
                    public void onResponse(ArrayList<AnchorPortBean> datas, int id) {
                        if (datas != null && datas.size() > 0) {
                            //设置数据
                            groups.get(position).setPortdatas(datas);
                            groupItemAdapter.setList(groups);
                            LogUtils.e(TAG,"groups size .."+groups.size() + "....groups lists..."+groups.toString());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Only the first ddmsg entry of the group supplies the ship number, and the type argument is
     * ignored.
     */
    @Override
    public void onExpandChildren(int position,int type) {
        //按船号查询展开项的停靠港数据
        int shipNo = groups.get(position).getDdmsg().get(0).getSHIPNO();
        getSailDataDetails(shipNo,position);
    }


}

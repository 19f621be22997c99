/*
 * Shows a port picker for one country. onCreate reads the "countrycod" intent extra and sets the
 * title bar; initView then attaches a PortAdapter to the history grid and a PortSelectAdapter to
 * the port grid before filling both sections. The history section is hidden because setHistoryView
 * returns false, while the port section is filled from a GET request that passes the country code.
 * When the port adapter reports a choice through SelectCallBack, activityForResult returns it to
 * the caller as the "portBean" extra with RESULT_OK and closes the screen.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CommResultBean;
import cn.ellafen.jjshipping.bean.PortBean;
import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.PortAdapter;
import cn.ellafen.jjshipping.ui.adapter.PortSelectAdapter;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PortSelectActivity extends BaseActivity implements SelectCallBack {
    @BindView(R.id.gridView_port_history)
    GridView gvHisPort;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    @BindView(R.id.gridView_port)
    GridView gvPort;
    @BindView(R.id.ll_port)
    LinearLayout ll_port;
    private PortAdapter historyAdapter;
    private PortSelectAdapter portAdapter;

    private String countrycod;
    private List<PortMessageBean> alist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_port_select);
        // Must run after baseContentView so the annotated views exist when they are bound;
        // initView below uses them.
        ButterKnife.bind(this);

        // Read before initView, since the request started from setPort sends this value as the
        // countrycod parameter.
        countrycod = getIntent().getStringExtra("countrycod");
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBarView.setTitle("港口");
        titleBarView.setRightIvVisiable(View.GONE);
    }

    private void initView() {
        historyAdapter = new PortAdapter(this);
        gvHisPort.setAdapter(historyAdapter);
        portAdapter = new PortSelectAdapter(this);
        // Registering this activity lets the adapter call activityForResult when a port is picked.
        portAdapter.setSelectCallBack(this);
        gvPort.setAdapter(portAdapter);

        setHistory();
        setPort();
    }


    private void setPort() {
        //从服务器获取数据
        setPortView();
    }

    /**
     * 根据国家代码请求港口数据并显示
     */
    private void setPortView() {
        ArrayList<PortBean> alist = new ArrayList<PortBean>();

        Type type = new TypeToken<ArrayList<PortBean>>() {
        }.getType();

        // The request is tagged with this activity in OkHttpUtils, and DialogCallback parses the
        // body into ArrayList<PortBean> using the type token above.
        OkHttpUtils
                .get()
                .url(Api.GET_COUNTRY_PORT)
                .tag(this)
                .addParams("countrycod", countrycod)
                .build()
                .execute(new DialogCallback<ArrayList<PortBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<PortBean> alist, int id) {
                        LogUtils.i(TAG, alist.toString());
                        // An empty result adds nothing and leaves ll_port at whatever visibility
                        // the layout gave it.
                        if (alist.size() > 0) {
                            portAdapter.addItems(alist);
                            showPortView();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Runs DialogCallback's own error handling before showing the long toast.
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });


    }


    /**
     * 设置本地显示数据
     */
    private void setHistory() {
        // setHistoryView returns false, so this always takes the hide branch.
        boolean b = setHistoryView();
        if (!b) {
            hiddenHistoryView();
        } else {
            showHistortyView();
        }
    }

    /**
     * 设置本地显示数据
     */
    private boolean setHistoryView() {

        return false;
    }

    private void hiddenHistoryView() {
        // Each show/hide helper calls setVisibility only when the state actually changes.
        if (ll_history.getVisibility() != View.GONE) {
            ll_history.setVisibility(View.GONE);
        }
    }

    private void showHistortyView() {
        if (ll_history.getVisibility() != View.VISIBLE) {
            ll_history.setVisibility(View.VISIBLE);

        }

    }

    private void hiddenPortView() {
        if (ll_port.getVisibility() != View.INVISIBLE) {
            ll_port.setVisibility(View.INVISIBLE);
        }
    }

    private void showPortView() {
        LogUtils.i(TAG, "显示港口");
        if (ll_port.getVisibility() != View.VISIBLE) {
            ll_port.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void activityForResult(CommResultBean t) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // t must be a PortBean or this cast throws ClassCastException; the receiving activity
        // reads it back under the "portBean" key.
        bundle.putSerializable("portBean", (PortBean) t);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

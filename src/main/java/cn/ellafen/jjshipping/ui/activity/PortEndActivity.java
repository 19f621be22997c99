/*
 * Shows a grid of destination ports loaded from the server, with the ports the user picked before
 * shown above it. onCreate binds views, sets the title, attaches both adapters and starts the
 * request in setPort. The response fills the port grid and posts a message that runs setHistory,
 * which reads the saved history string, rebuilds the history list and marks the matching port.
 * historyType, chosen from the launching intent, is the storage key shared by both adapters and
 * setHistory, and setPort assigns it before the request is sent.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.HisPortAdapter;
import cn.ellafen.jjshipping.ui.adapter.PortAdapter;
import cn.ellafen.jjshipping.utils.ListDataUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PortEndActivity extends BaseActivity {


    @BindView(R.id.gridView_port)
    GridView gv_port; // 港口列表
    @BindView(R.id.ll_history)
    LinearLayout ll_history; // 历史记录
    @BindView(R.id.gridView_port_history)
    GridView gv_portHistory;

    private HisPortAdapter hisPortA;   // 历史港口列表
    private List<PortMessageBean> hisDatas = new ArrayList<>(); // 历史记录集合
    private List<PortMessageBean> portList = new ArrayList<>(); // 港口集合
    /**
     * Stays empty unless the intent's type is 1 or 2; setPort also passes it to both adapters.
     */
    private String historyType = "";           // 保存历史记录的键

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_port_select);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBarView.setTitle(getString(R.string.goal_port));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
    }

    private void initView() {
        hisPortA = new HisPortAdapter(this);
        gv_portHistory.setAdapter(hisPortA);
        portA = new PortAdapter(this);
        gv_port.setAdapter(portA);
        setPort();
    }

    private PortAdapter portA;

    // 获取数据和处理
    private void setPort() {
        // Type 1 and any value other than 2, including a missing extra (0), use GET_END_PORT; only
        // 1 and 2 set a history key.
        int portType = getIntent().getIntExtra("type", 0);
        String requestUrl;
        if (portType == 1) {
            requestUrl = Api.GET_END_PORT;
            historyType = "history_gx_globport";
        } else if (portType == 2) {
            requestUrl = Api.WEB_SHIP_ZX_PORT;
            historyType = "history_zx_globport";
        } else {
            requestUrl = Api.GET_END_PORT;
        }
        portA.setPortType(historyType);
        hisPortA.setPortType(historyType);
        Type type = new TypeToken<ArrayList<PortMessageBean>>() {
        }.getType();
        OkHttpUtils.get()
                .url(requestUrl)
                .tag(this)
                .build()
                .execute(new DialogCallback<ArrayList<PortMessageBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<PortMessageBean> alist, int id) {
                        // portList now refers to the response list itself, which setHistory later
                        // edits and reloads into portA.
                        portList = alist; // 保存portList
                        portA.addItems(alist);
                        // setHistory runs from the handler's message queue only after a successful
                        // load, so it sees the fetched portList.
                        mHandler.sendEmptyMessage(0);
                        LogUtils.i(TAG, alist.toString());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                setHistory();
            }
        }
    };

    // 获取历史记录
    private void setHistory() {
        // Entries are separated by ';' and each one is a JSON PortMessageBean; for example
        // "{..};;{..}" splits into three pieces, and the empty middle piece is skipped.
        String history = (String) SPUtils.getParam(historyType, "");
        boolean isShow = TextUtils.equals("", history);
        if (!isShow) {
            ll_history.setVisibility(View.VISIBLE);  // 如果有历史记录，就显示历史记录布局
            String[] hitArr = history.split(";");
            for (int i = 0; i < hitArr.length; i++) {
                PortMessageBean portBean = null;
                if (hitArr[i].length() > 0) {
                    try {
                        portBean = new Gson().fromJson(hitArr[i], PortMessageBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (portBean != null) {
                    hisDatas.add(portBean);
                }
            }
            // Duplicates are removed before the list reaches the history adapter.
            hisDatas = ListDataUtils.removeDuplicate(hisDatas);
            hisPortA.addItems(hisDatas);
            // Only the first history entry is compared; every port whose C_PORT_NAM equals its
            // name gets checked, and the loop does nothing when no entry parsed.
            for (int i = 0; !hisDatas.isEmpty() && i < portList.size(); i++) {
                if (TextUtils.equals(portList.get(i).getC_PORT_NAM(), hisDatas.get(0).getC_PORT_NAM())) {
                    portList.get(i).setCheck(true);
                }
            }
            // Clearing and then re-adding portList makes the port grid show the updated check
            // flags.
            portA.removeItems();
            portA.addItems(portList);
        } else {
            ll_history.setVisibility(View.GONE);  // 隐藏历史记录布局
        }
    }
}

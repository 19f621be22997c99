/*
 * Shows a port picker. The "type" intent extra chooses which port list to load and which
 * preference key holds past choices. The list is fetched asynchronously into PortAdapter. After
 * that, a handler message lets types 1 and 2 read the saved history and fill the history grid.
 * Ports whose name matches the first history entry are marked checked, and the port grid is then
 * refilled.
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

public class PortBeginActivity extends BaseActivity {
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.gridView_port_history)
    GridView gv_portHistory;
    @BindView(R.id.gridView_port)
    GridView gv_port;
    private List<PortMessageBean> hisDatas = new ArrayList<>();     //历史记录的数据集合
    private List<PortMessageBean> portList = new ArrayList<>();    //港口的数据集合
    private HisPortAdapter hisPortA;
    private PortAdapter portA;
    /**
     * Stays empty for any type other than 1 or 2; setHistory is only reached for those two types,
     * so the empty key is never read.
     */
    private String historyType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_port_select);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBarView.setTitle(getString(R.string.start_port));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
    }

    private void initView() {
        hisPortA = new HisPortAdapter(this);
        gv_portHistory.setAdapter(hisPortA);
        portA = new PortAdapter(this);
        gv_port.setAdapter(portA);
        setPort();
    }

    private void setPort() {
        // Type 1 loads GET_END_PORT with key "history_gx_startport", type 2 loads WEB_SHIP_ZX_PORT
        // with "history_zx_startport", and anything else, including a missing extra (0), loads
        // GET_BEGIN_PORT with no history key.
        int type = getIntent().getIntExtra("type", 0);
        String requestUrl ;
        if (type == 1) {
            requestUrl = Api.GET_END_PORT;
            historyType = "history_gx_startport";
        }else if (type == 2) {
            historyType = "history_zx_startport";
            requestUrl = Api.WEB_SHIP_ZX_PORT;
        } else {
            requestUrl = Api.GET_BEGIN_PORT;
        }

        portA.setPortType(historyType);
        hisPortA.setPortType(historyType);
        Type type1 = new TypeToken<ArrayList<PortMessageBean>>() {}.getType();
        OkHttpUtils.get().url(requestUrl).tag(this).build().execute(new DialogCallback<ArrayList<PortMessageBean>>(this, type1) {
            @Override
            public void onResponse(ArrayList<PortMessageBean> alist, int i) {
                // portList is replaced by the server list before the message is sent, so
                // setHistory marks the items that are actually shown.
                portList = alist;
                portA.addItems(portList);
                mHandler.sendEmptyMessage(0);
                LogUtils.e(TAG,alist.toString());
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                LogUtils.e("xlee", "JsonCallback..." + e.toString());
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    private void setHistory() {
        // History is one string of JSON PortMessageBean entries joined by ';', with "" when
        // nothing is stored.
        String hisport = (String) SPUtils.getParam(historyType, "");
        boolean res = TextUtils.equals("", hisport);
        if (!res) {
            ll_history.setVisibility(View.VISIBLE);
            // For example "{A};{B};" gives two entries, since split drops the trailing empty
            // piece; empty pieces are skipped and an entry that fails to parse is dropped.
            String[] htArray = hisport.split(";");
            for (int i = 0; i < htArray.length; i++) {
                PortMessageBean hisBean = null;
                if (htArray[i].length() > 0) {
                    try {
                        hisBean = new Gson().fromJson(htArray[i], PortMessageBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (hisBean != null) {
                    hisDatas.add(hisBean);
                }
            }
            // The parsed entries go through ListDataUtils.removeDuplicate before being handed to
            // the history adapter.
            hisDatas = ListDataUtils.removeDuplicate(hisDatas);
            hisPortA.addItems(hisDatas);
            // Only the first history entry is compared, by C_PORT_NAM; with history "X" first,
            // every loaded port named "X" gets its check flag set.
            for (int i=0;!hisDatas.isEmpty() && i<portList.size();i++){
                if (TextUtils.equals(portList.get(i).getC_PORT_NAM(), hisDatas.get(0).getC_PORT_NAM())) {
                    portList.get(i).setCheck(true);
                }
            }
            // The port grid is cleared and refilled so the changed check flags are shown.
            portA.removeItems();
            portA.addItems(portList);
        } else {
            ll_history.setVisibility(View.GONE);
        }
    }
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Reads the type again because the handler has no access to the local value
                    // from setPort.
                    int type = getIntent().getIntExtra("type", 0);
                    if (type == 1||type == 2){
                        setHistory();
                    }
                    break;
            }
        }
    };

}

/*
 * Shows the records returned for one ship name and voyage number, taken from the "shipName" and
 * "voyage" extras of the launching intent. onCreate binds the list, and initData reads the extras,
 * attaches the adapter and makes one GET request. The callback hands any returned rows to the
 * adapter.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipDyShipNameVoyageBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.ShipDyShipVoyageAdapter;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 航线查询
 */

public class ShipDyShipVoyageQueryActivity extends BaseActivity {

    private List<String> data = new ArrayList<>();
    private ShipDyShipVoyageAdapter adapter;

    @BindView(R.id.lv_shipdy_listpaddingtop)
    ListView portDetailLv;
    String portName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(ShipDyShipVoyageQueryActivity.this, R.layout.activity_listview_paddingtop);
        ButterKnife.bind(this);
        titleBarView.setTitle(getResources().getString(R.string.info_detail));
        initData();
    }

    private void initData() {
        // Empty strings are the fallback only when there is no intent; a missing extra still
        // yields null from getStringExtra.
        String voyage = "";
        String shipName = "";
        Intent intent = getIntent();
        if (intent != null) {
            voyage = intent.getStringExtra("voyage");
            shipName = intent.getStringExtra("shipName");
        }

        // The adapter is attached before the request, so rows from the callback land in a list
        // already on screen.
        adapter = new ShipDyShipVoyageAdapter(this);
        portDetailLv.setAdapter(adapter);

        getShipstateA(shipName, voyage);
    }

    private void getShipstateA(String shipName, String voyage) {
        // The TypeToken keeps the element type ShipDyShipNameVoyageBean at runtime for the
        // callback.
        Type type = new TypeToken<ArrayList<ShipDyShipNameVoyageBean>>() {
        }.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_SHIPSTATE_A)
                .tag(this)
                .addParams("shipname", shipName)
                .addParams("voyageno", voyage)
                .build()
                .execute(new DialogCallback<ArrayList<ShipDyShipNameVoyageBean>>(this, type) {

                    @Override
                    public void onResponse(ArrayList<ShipDyShipNameVoyageBean> datas, int i) {
                        // A null or empty response only logs; this screen binds no empty view, so
                        // the list simply stays blank.
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            adapter.addItems(datas);
                        } else {
                            LogUtils.e(TAG, "ShipDyShipNameVoyageBean is null....");
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }
}

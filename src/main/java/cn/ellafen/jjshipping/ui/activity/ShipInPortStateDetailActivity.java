/*
 * Shows the in-port state records for one ship and voyage taken from the starting intent. init
 * attaches an adapter to the list, then getShipstateB issues a GET through OkHttpUtils. Its
 * DialogCallback, given a Gson type, delivers a list of ShipDyShipInPortStateBean. That list is
 * either appended to the adapter or, when null or empty, replaced by the empty layout.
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
import cn.ellafen.jjshipping.bean.ShipDyShipInPortStateBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.ShipInPortStateDetailAdapter;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShipInPortStateDetailActivity extends BaseActivity {

    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;

    @BindView(R.id.lv_shipdy_listpaddingtop)
    ListView commListview;

    private List<String> data = new ArrayList<>();

    ShipInPortStateDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_listview_paddingtop);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBarView.setTitle(getString(R.string.info_detail));
        Intent intent = getIntent();
        // The empty defaults apply only when there is no intent. An intent that lacks these extras
        // gives null for both values, and null is then sent as the query parameter.
        String voyage = "";
        String shipName = "";
        if(intent != null){
            voyage = intent.getStringExtra("voyage");
            shipName = intent.getStringExtra("shipName");
        }

        // The adapter is attached before the request starts, so onResponse can add rows to a list
        // that is already on screen.
        adapter = new ShipInPortStateDetailAdapter(this);
        commListview.setAdapter(adapter);

        getShipstateB(shipName,voyage);
    }

    /**
     * 船舶在港状态
     * @param shipName
     * @param voyage
     */
    private void getShipstateB(String shipName, String voyage) {
        // The anonymous TypeToken subclass keeps the full ArrayList<ShipDyShipInPortStateBean>
        // type, which type erasure would lose with a plain class literal.
        Type type = new TypeToken<ArrayList<ShipDyShipInPortStateBean>>() {}.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_SHIPSTATE_B)
                .tag(this)
                .addParams("shipname", shipName)
                .addParams("voyageno", voyage)
                .build()
                .execute(new DialogCallback<ArrayList<ShipDyShipInPortStateBean>>(this,type) {
                    @Override
                    public void onResponse(ArrayList<ShipDyShipInPortStateBean> datas, int id) {
                        // Rows go to the adapter only for a non-empty list; otherwise emptyLayout
                        // is made visible. Nothing here hides it again.
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, datas.toString());
                            adapter.addItems(datas);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base class handling runs first; a long toast then reports the
                        // failure, and the list is left as it was.
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

}

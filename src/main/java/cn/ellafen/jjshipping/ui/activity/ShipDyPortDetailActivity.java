/*
 * Lists berthing records for one port, passed in as the "portCod" extra, ten rows at a time.
 * onCreate binds views, then initData sets up the adapter, empty view and load-more listener and
 * requests the first page. Each load-more call advances the row window and requests again. The row
 * counters are shared between onloadMore and the callbacks, which roll them back when a request
 * fails.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipStateBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.PortDetailAdapter;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 靠泊动态——靠泊信息详情
 */

public class ShipDyPortDetailActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener {

    @BindView(R.id.lv_portdetailactivity_list)
    LoadMoreListView portDetailLv;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;

    private PortDetailAdapter adapter;

    private String portCod;


    /**
     * 1-based row window sent to the server: the first page is 1 to 10, and each onloadMore moves
     * it by ten.
     */
    private int rowStart = 1;
    private int rowEnd = 10;
    /**
     * A page with fewer rows than this means the server has no more to send.
     */
    private int pageCount = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(ShipDyPortDetailActivity.this, R.layout.activity_listview_bggray);
        ButterKnife.bind(this);
        titleBarView.setTitle(getResources().getString(R.string.info_detail));

        portCod = getIntent().getStringExtra("portCod");

        initData();
    }

    /**
     * 初始化列表并加载数据
     */
    private void initData() {

        adapter = new PortDetailAdapter(this);
        portDetailLv.setAdapter(adapter);
        // The list shows emptyLayout itself while the adapter has no rows, so the callbacks never
        // toggle its visibility.
        portDetailLv.setEmptyView(emptyLayout);
        portDetailLv.setOnLoadMoreListener(this);

        getShipState();
    }

    private void getShipState() {
        Type type = new TypeToken<ArrayList<ShipStateBean>>() {
        }.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_SHIPSTATE)
                .tag(this)
                .addParams("portcod", portCod)
                .addParams("start", String.valueOf(rowStart))
                .addParams("length", String.valueOf(rowEnd))
                .build()
                .execute(new DialogCallback<ArrayList<ShipStateBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<ShipStateBean> datas, int i) {
                        // A null or empty page marks the end of the data.
                        if (datas != null && datas.size() > 0) {
                            adapter.addItems(datas);
                            // For example, 7 rows back stops further loading, while exactly 10
                            // leaves it open.
                            if (datas.size() < pageCount) {
                                portDetailLv.setLoadNoMore();
                            } else {
                                portDetailLv.setLoadCompleted();
                            }
                        } else {
                            portDetailLv.setLoadNoMore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        ToastUtil.showLongToast("数据加载失败");
                        // Rolls back the window moved by onloadMore: a failed request for 11 to 20
                        // returns it to 1 to 10, so the next load-more asks for 11 to 20 again.
                        // The first page is never rolled back.
                        if (rowStart > 1) {
                            rowStart = rowStart - 10;
                            rowEnd = rowEnd - 10;
                        }
                        portDetailLv.setLoadCompleted();
                    }
                });
    }

    @Override
    public void onloadMore() {
        // rowStart is derived from the old rowEnd, so 1 to 10 becomes 11 to 20.
        rowStart = rowEnd + 1;
        rowEnd = rowEnd + 10;
        getShipState();
    }
}

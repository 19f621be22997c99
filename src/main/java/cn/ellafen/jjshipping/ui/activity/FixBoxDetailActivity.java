/*
 * Shows the fix-box charge lines for one container of a bill, with an empty-state layout when
 * there are none. onCreate sets the layout, binds views, sets the title and reads the bill number,
 * port code, status and container bean from the intent, then builds the list and requests the
 * details. A non-empty response is appended to the adapter. An empty or null one swaps the list
 * for the empty layout.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.DemurrageBoxInfoBean;
import cn.ellafen.jjshipping.bean.FixBoxDetailBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.FixBoxDetailAdapter;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class FixBoxDetailActivity extends BaseActivity {
    @BindView(R.id.lv_portdetailactivity_list)
    ListView fixboxDetailLv;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout rlEmpty;

    DemurrageBoxInfoBean bean;
    String portCod,status,billnbr;

    private FixBoxDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_listview_bgwhite);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        titleBarView.setTitle(getString(R.string.fixboxcost_detail));
        // The intent is read here, inside initTitle, so onCreate must keep initTitle before
        // initData, which reads bean at once.
        Intent intent = getIntent();
        billnbr = intent.getStringExtra("billnbr");
        bean = (DemurrageBoxInfoBean) intent.getSerializableExtra("DemurrageBoxInfoBean");
        portCod = intent.getStringExtra("portCod");
        status = intent.getStringExtra("status");
    }

    private void initData() {
        adapter = new FixBoxDetailAdapter(this);
        View commView = LayoutInflater.from(this).inflate(R.layout.activity_boxnum_comm, null);
        TextView tv = (TextView) commView.findViewById(R.id.tv_activity_boxnum);
        // Same label as the demurrage screen: for example, number ABCU1234567, size 40 and type HC
        // give "ABCU1234567 / 40HC" after the box-number text.
        tv.setText(getString(R.string.boxnum) + bean.getCNTR_NO() + " / " + bean.getCNTR_SIZE_COD() + bean.getCNTR_TYPE_COD());
        // Added before setAdapter, which older ListView versions require.
        fixboxDetailLv.addHeaderView(commView);

        fixboxDetailLv.setAdapter(adapter);

        getDemurrageXxfDetails();
    }

    private void getDemurrageXxfDetails(){
        // The TypeToken subclass keeps the generic list type, so the callback can parse the body
        // into FixBoxDetailBean rows.
        Type listType = new TypeToken<ArrayList<FixBoxDetailBean>>(){}.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_DEMURRAGEXXF_DETAILS)
                .tag(this)
                .addParams("billnbr", billnbr)
                .addParams("portcod", portCod)
                .addParams("cntrno", bean.getCNTR_NO())
                .build()
                .execute(new DialogCallback<ArrayList<FixBoxDetailBean>>(this, listType) {
                    @Override
                    public void onResponse(ArrayList<FixBoxDetailBean> data, int i) {

                        if (null != data && data.size() > 0) {
                            rlEmpty.setVisibility(View.GONE);
                            LogUtils.e(TAG, data.toString());
                            adapter.addItems(data);
                        } else {
                            // Hiding the ListView also hides its header, leaving only the
                            // empty-state layout visible.
                            fixboxDetailLv.setVisibility(View.GONE);
                            rlEmpty.setVisibility(View.VISIBLE);
                            LogUtils.e(TAG, "FixBoxDetailBean is null....");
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

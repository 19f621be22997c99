/*
 * Shows the demurrage charge lines for one container of a bill. onCreate sets the layout and binds
 * views. It copies the bill number, port code, status and container bean from the launching intent
 * into fields, then adds a header and starts a GET request whose rows are appended to the adapter.
 * The header and the request both read those fields, so the intent must be read before initData.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.DemurrageBoxInfoBean;
import cn.ellafen.jjshipping.bean.DemurrageDetailBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.DemurrageDetailAdapter;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class DemurrageDetailActivity extends BaseActivity {
    @BindView(R.id.lv_portdetailactivity_list)
    ListView demurrageDetailLv;
    DemurrageBoxInfoBean bean;
    String portCod,status,billnbr,portName;

    private DemurrageDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this,R.layout.activity_listview_bgwhite);
        // Binding must follow the content view, since the ListView is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        getIntentStr();
        initTitle();
        initData();
    }

    private void getIntentStr() {
        Intent intent = getIntent();
        billnbr = intent.getStringExtra("billnbr");
        bean = (DemurrageBoxInfoBean) intent.getSerializableExtra("DemurrageBoxInfoBean");
        portCod = intent.getStringExtra("portCod");
        status = intent.getStringExtra("status");
    }

    private void initTitle() {
        titleBarView.setTitle(getString(R.string.demurrage_detail));
    }

    private void initData(){

        adapter = new DemurrageDetailAdapter(this);
        View commView = LayoutInflater.from(this).inflate(R.layout.activity_boxnum_comm, null);
        TextView tv = (TextView) commView.findViewById(R.id.tv_activity_boxnum);
        // For example, number ABCU1234567, size 20 and type GP yield the box-number label followed
        // by "ABCU1234567 / 20GP"; size and type are joined with no separator.
        tv.setText(getString(R.string.boxnum) + bean.getCNTR_NO() + " / " + bean.getCNTR_SIZE_COD() + bean.getCNTR_TYPE_COD());
        // The header is added before setAdapter, which older ListView versions require; it sits at
        // position 0 above the adapter rows.
        demurrageDetailLv.addHeaderView(commView);

        demurrageDetailLv.setAdapter(adapter);

        getDemurrageZqfDetails();
    }

    private void getDemurrageZqfDetails(){
        // The anonymous TypeToken subclass keeps the full generic type, so the callback can parse
        // the response as a list of detail beans.
        Type listType = new TypeToken<ArrayList<DemurrageDetailBean>>(){}.getType();
        OkHttpUtils
                .get()
                .url(Api.GET_DEMURRAGEZQF_DETAILS)
                .tag(this)
                .addParams("billnbr", billnbr.toUpperCase())
                .addParams("portcod", portCod)
                .addParams("status",status)
                .addParams("cntrno", bean.getCNTR_NO())
                .build()
                .execute(new DialogCallback<ArrayList<DemurrageDetailBean>>(this, listType) {
                    @Override
                    public void onResponse(ArrayList<DemurrageDetailBean> DemurrageDetailBeanData, int i) {

                        if (null != DemurrageDetailBeanData && DemurrageDetailBeanData.size() > 0) {
                            LogUtils.e(TAG, DemurrageDetailBeanData.toString());
                            adapter.addItems(DemurrageDetailBeanData);
                        } else {
                            // An empty or null list is only logged, so the list then shows just
                            // the header.
                            LogUtils.e(TAG, "DemurrageDetailBeanData is null....");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        // Runs after the base callback's error handling and adds a long toast.
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

}

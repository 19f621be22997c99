/*
 * Shows a grid of countries fetched from the server and returns the tapped one to the caller.
 * onCreate sets the layout and binds the views. It then wires the adapter and starts the request,
 * then sets up the top bar. The adapter reports taps through SelectCallBack to activityForResult,
 * which puts the CountryBean in the result intent and finishes.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CommResultBean;
import cn.ellafen.jjshipping.bean.CountryBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.CountrySelectAdapter;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;
import cn.ellafen.jjshipping.ui.view.TopView;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class CountrySelectActivity extends BaseActivity implements SelectCallBack {
    @BindView(R.id.topView_port_top)
    TopView topViewPortTop;
    @BindView(R.id.gridView_country)
    GridView gvCountry;

    CountrySelectAdapter countrySelectAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_select);
        // Binding must follow setContentView so that the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        initView();
        initListener();
    }


    private void initView() {
        countrySelectAdapter = new CountrySelectAdapter(this);
        gvCountry.setAdapter(countrySelectAdapter);
        // This activity is the adapter's SelectCallBack, so taps arrive at activityForResult.
        countrySelectAdapter.setSelectCallBack(this);
        initCountry();
    }

    private void initCountry() {
        ArrayList<CountryBean> datas = new ArrayList<>();
        // The TypeToken captures the generic list type so the response is parsed into CountryBean
        // items.
        Type type = new TypeToken<ArrayList<CountryBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.GET_COUNTRY).tag(this)
                .build().execute(new DialogCallback<ArrayList<CountryBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<CountryBean> alist, int i) {
                LogUtils.i(CountrySelectActivity.this.TAG, alist.toString());
                // Results are appended to the adapter; an empty list leaves the grid empty with no
                // message.
                if (alist.size() > 0) {
                    countrySelectAdapter.addItems(alist);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    private boolean setHistoryView() {
        return false;
    }

    private void initListener() {
        // The value returned by setTitle is chained to set the left button, which behaves like the
        // back key.
        topViewPortTop.setTitle("国家").setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountrySelectActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void activityForResult(CommResultBean t) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("countryBean", (CountryBean) t);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}

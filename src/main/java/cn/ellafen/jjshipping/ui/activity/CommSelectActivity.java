/*
 * Lets the user pick a ship name or a voyage from a list fetched from the server and returns the
 * choice to the calling screen. The intent extras choose the mode. A TITLE of 航次 loads voyages for
 * shipname and hides search and history. Any other title loads ship names for linetype and shows a
 * keyword search plus a history list read from SharedPreferences. Both lists use CommSelectAdapter
 * with this activity as SelectCallBack, so a tap ends in activityForResult. That method returns
 * the bean, appends ship picks to the stored history and finishes.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CommResultBean;
import cn.ellafen.jjshipping.bean.ShipNameBean;
import cn.ellafen.jjshipping.bean.VoyageNoBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.CommSelectAdapter;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;
import cn.ellafen.jjshipping.ui.view.MainScrollView;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.TimeComparator;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.UiUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 功能描述： 船名、航次选择界面
 */
public class CommSelectActivity extends BaseActivity implements SelectCallBack {
    @BindView(R.id.lv_shipname_list)
    ListView commSelectLv;
    @BindView(R.id.lv_history_shipna)
    ListView historyLv;
    @BindView(R.id.ll_port)
    LinearLayout ll_port;
    @BindView(R.id.ll_history)
    LinearLayout historyLayout;
    @BindView(R.id.tv_commactivity_shipname)
    TextView tvShipName;
    @BindView(R.id.tv_commselect_search)
    TextView tvSearch;
    @BindView(R.id.iv_commselect_clean)
    ImageView ivClean;
    @BindView(R.id.et_commselect_search)
    EditText search;
    @BindView(R.id.rlroot_commselect_search)
    RelativeLayout rlRootSearch;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    @BindView(R.id.mainScrollView)
    MainScrollView mainScrollView;
    CommSelectAdapter commSelectAdapter;

    /**
     * Full ship-name list from the last non-empty query. Search filters this list, not whatever
     * the adapter currently shows.
     */
    private ArrayList<ShipNameBean> datas = new ArrayList<>();
    CommSelectAdapter hisAdapter;
    /**
     * History beans parsed from preferences, deduplicated by ship name before they are handed to
     * hisAdapter.
     */
    private List<ShipNameBean> hisDatas = new ArrayList<>();
    private ArrayList<ShipNameBean> filterDatas;
    /**
     * Set from intent extras in initView. TITLE selects the mode, and linetype picks the history
     * key when iscommon is empty.
     */
    private String TITLE, linetype, shipname;
    /**
     * Overwritten by the extra in initView. A non-empty value switches history to the
     * shipname_common_history key regardless of linetype.
     */
    private String iscommon = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_comm_select);
        // Binding must follow baseContentView and precede initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Picks the history key from iscommon and linetype, then parses and shows the stored list.
     * With iscommon empty, linetype "0" reads the gx key, "1" reads the zx key, and any other
     * value leaves history empty.
     */
    private void initHistory() {
        String history = "";
        if (StringUtil.isEmpty(iscommon)) {
            if (linetype.equals("0")) {
                history = (String) SPUtils.getParam("shipname_gx_history", "");
            } else if (linetype.equals("1")) {
                history = (String) SPUtils.getParam("shipname_zx_history", "");
            }
        } else {
            history = (String) SPUtils.getParam("shipname_common_history", "");
        }
        // isShow is true when nothing is stored. Here true means hide: showHistoryList skips
        // parsing and showOrHideHistoryLL hides the block.
        boolean isShow = TextUtils.equals("", history) ? true : false;
        showHistoryList(history, isShow);
        showOrHideHistoryLL(isShow);
    }

    private void showOrHideHistoryLL(boolean isShow) {
        // Inverted mapping: true gives GONE and false gives VISIBLE.
        int visi = isShow ? View.GONE : View.VISIBLE;
        historyLayout.setVisibility(visi);
    }

    private void setMainScrollViewTop(int px) {
        // Replaces the scroll view's params with FrameLayout params that fill both axes and set
        // only a top margin, so the parent must accept FrameLayout params. The argument goes
        // through UiUtils.dip2px before use.
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParam.setMargins(0, UiUtils.dip2px(this, px), 0, 0);
        mainScrollView.setLayoutParams(layoutParam);
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Absent extras come back null. TITLE and linetype are dereferenced later, so callers
            // must supply them.
            iscommon = intent.getStringExtra("iscommon");
            linetype = intent.getStringExtra("linetype");
            TITLE = intent.getStringExtra("TITLE");
            shipname = intent.getStringExtra("shipname");
            LogUtils.e(TAG, "getIntent...TITLE..." + TITLE + "====linetype===" + linetype + "===shipname==" + shipname);
        }
        // TITLE is used both as the title prefix and as the value each adapter receives.
        titleBarView.setTitle(TITLE + "选择");
        commSelectAdapter = new CommSelectAdapter(this, TITLE);
        hisAdapter = new CommSelectAdapter(this, TITLE);
        commSelectLv.setAdapter(commSelectAdapter);
        // Both adapters report taps to this activity, so a history item and a fresh result both
        // end in activityForResult.
        commSelectAdapter.setSelectCallBack(this);
        hisAdapter.setSelectCallBack(this);
        historyLv.setAdapter(hisAdapter);
        // Runs last because the query callbacks fill the adapters created above.
        checkShipNameOrVoyage();
    }

    /**
     * 监听搜索框
     */
    @OnTextChanged(R.id.et_commselect_search)
    void textChange(CharSequence s, int start, int before, int count) {
        // Any text shows the clean icon and keeps the field visible; an empty field hides the icon
        // again.
        if (s.length() > 0) {
            ivClean.setVisibility(View.VISIBLE);
            search.setVisibility(View.VISIBLE);
        } else {
            ivClean.setVisibility(View.GONE);
        }
    }

    /**
     * 监听焦点变化，失去焦点隐藏清除按钮，获得焦点显示搜索按钮
     *
     * @param v        v
     * @param hasFocus hasFocus
     */
    @OnFocusChange(R.id.et_commselect_search)
    void focusChange(View v, boolean hasFocus) {
        // Losing focus only hides the clean icon. The search button is shown on focus and is never
        // hidden here.
        if (!hasFocus) {
            ivClean.setVisibility(View.GONE);
        } else {
            tvSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_commselect_search, R.id.iv_commselect_clean})
    void searchClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commselect_search://搜索
                CommonUtils.hideSoftInput(this, search);
                String searchStr = search.getText().toString();
                // Filtering runs before the empty check. An empty keyword matches every item, but
                // that branch only shows a toast, so the list stays as it is.
                filterDatas = getFilterDatas(searchStr);
                if (StringUtil.isEmpty(searchStr)) {
                    ToastUtil.showShortToast("请输入搜索关键字");
                } else if (filterDatas.size() == 0) {
                    ToastUtil.showShortToast("未搜索到相关数据");
                } else {
                    // Matches replace the adapter contents; when nothing matches, the previous
                    // list stays.
                    commSelectAdapter.removeItems();
                    commSelectAdapter.addItems(filterDatas);
                }
                break;
            case R.id.iv_commselect_clean://清除
                // Setting empty text fires textChange, which hides the clean icon. The full list
                // is not restored here.
                search.setText("");
                break;
        }
    }

    /**
     * 筛选过滤
     *
     * @param s string
     * @return datas
     */
    private ArrayList<ShipNameBean> getFilterDatas(String s) {
        // Also reassigns the field. Performs a case-sensitive substring match on C_SHIP_NAM over
        // datas and keeps the original order; for example, keyword "HAI" keeps "XIN HAI 1" but not
        // "xin hai 1".
        filterDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getC_SHIP_NAM().contains(s)) {
                filterDatas.add(datas.get(i));
            }
        }
        return filterDatas;
    }

    /**
     * 判断展示船名还是航次
     */
    private void checkShipNameOrVoyage() {
        // The title is trimmed, so surrounding spaces still select voyage mode.
        if ("航次".equals(TITLE.trim())) {
            queryVoyage();
            tvShipName.setVisibility(View.GONE);
            rlRootSearch.setVisibility(View.GONE);
            // In voyage mode the history block is hidden and never loaded.
            showOrHideHistoryLL(true);
            setMainScrollViewTop(0);
        } else {
            queryShipname();
            initHistory();
            tvShipName.setVisibility(View.VISIBLE);
            rlRootSearch.setVisibility(View.VISIBLE);
            // Ship mode keeps the search bar visible and offsets the list by 52 from the top.
            setMainScrollViewTop(52);
        }
    }

    private void queryVoyage() {
        // The anonymous TypeToken subclass captures the generic list type so DialogCallback can
        // parse the JSON into VoyageNoBean items.
        Type type = new TypeToken<ArrayList<VoyageNoBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.QUERY_VOYAGENO).tag(this).addParams("shipname", shipname)
                .build().execute(new DialogCallback<ArrayList<VoyageNoBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<VoyageNoBean> alist, int i) {
                LogUtils.e(CommSelectActivity.this.TAG, alist.toString());
                // Results are appended to the adapter; an empty result shows the empty layout
                // instead.
                if (alist.size() > 0) {
                    commSelectAdapter.addItems(alist);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // super.onError runs the base callback's handling before the toast is shown.
                super.onError(call, e, i);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    private void queryShipname() {
        Type type = new TypeToken<ArrayList<ShipNameBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.QUERY_SHIPNAMAE).tag(this).addParams("linetype", linetype)
                .build().execute(new DialogCallback<ArrayList<ShipNameBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<ShipNameBean> alist, int i) {
                // Only a non-empty result replaces datas, so search always works on the latest
                // real list.
                if (alist != null && alist.size() > 0) {
                    datas = alist;
                    commSelectAdapter.addItems(alist);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    @Override
    public void activityForResult(CommResultBean t) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The branch decides the cast, so the bean the adapter delivered must match that type.
        if (TextUtils.equals(getString(R.string.voyage), TITLE)) {
            bundle.putSerializable("voyageNoBean", (VoyageNoBean) t);
        } else {
            bundle.putSerializable("shipNameBean", (ShipNameBean) t);
            //保存历史数据
            String oldhis = "";
            if (StringUtil.isEmpty(iscommon)) {
                if (linetype.equals("0")) {
                    oldhis = (String) SPUtils.getParam("shipname_gx_history", "");
                } else if (linetype.equals("1")) {
                    oldhis = (String) SPUtils.getParam("shipname_zx_history", "");
                }
            } else {
                oldhis = (String) SPUtils.getParam("shipname_common_history", "");
            }
            ShipNameBean hisShip = (ShipNameBean) t;
            // Stamps the pick time in milliseconds, as a string, before serializing.
            hisShip.setHisAddTime(System.currentTimeMillis() + "");
            String newHis = new Gson().toJson(hisShip);
            StringBuilder sb = new StringBuilder();
            String sbStr;
            // History is a ';'-joined list of JSON objects with the newest last. For example,
            // stored "{A}" plus new "{B}" gives "{A};{B}". Entries are only appended, so repeats
            // accumulate in storage.
            if (TextUtils.isEmpty(oldhis)) {
                sb.append(newHis);
                sbStr = sb.toString();
            } else {
                sb.append(oldhis).append(";").append(newHis);
                sbStr = sb.toString();
            }
            LogUtils.e("xlee", "sbStr.." + sbStr);
            // Written back under the same key it was read from. With iscommon empty and a linetype
            // other than 0 or 1, nothing is saved.
            if (StringUtil.isEmpty(iscommon)) {
                if (linetype.equals("0")) {
                    SPUtils.setParam("shipname_gx_history", sbStr);
                } else if (linetype.equals("1")) {
                    SPUtils.setParam("shipname_zx_history", sbStr);
                }
            } else {
                SPUtils.setParam("shipname_common_history", sbStr);
            }
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Splits the stored string on ';' and skips empty pieces and pieces Gson cannot parse. It adds
     * the rest to hisDatas, then deduplicates before filling hisAdapter.
     */
    private void showHistoryList(String history, boolean isShow) {
        if (!isShow) {
            String[] hitArr = history.split(";");
            for (int i = 0; i < hitArr.length; i++) {
                ShipNameBean shipBean = null;
                if (hitArr[i].length() > 0) {
                    try {
                        shipBean = new Gson().fromJson(hitArr[i], ShipNameBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (shipBean != null) {
                    hisDatas.add(shipBean);
                }
            }
            LogUtils.e("xlee", "historydatas.." + (hisDatas == null ? 0 : hisDatas.size()) + "==toString==" + hisDatas.toString());
            hisDatas = removeDuplicate(hisDatas);
            hisAdapter.addItems(hisDatas);
        }
    }


    /**
     * Keeps one bean per ship name, and later entries overwrite earlier ones, so the last stored
     * pick wins. Output order follows HashMap iteration, not pick time; for example, A(t1), B,
     * A(t2) yields A(t2) and B in unspecified order.
     */
    public List removeDuplicate(List<ShipNameBean> hisDatas) {
        HashMap<String, ShipNameBean> maps = new HashMap<>();
        for (int i = 0; i < hisDatas.size(); i++) {
            maps.put(hisDatas.get(i).getC_SHIP_NAM(), hisDatas.get(i));
        }
        Iterator<Map.Entry<String, ShipNameBean>> iter = maps.entrySet().iterator();
        List<ShipNameBean> hisDatas1 = new ArrayList<>();
        while (iter.hasNext()) {
            Map.Entry<String, ShipNameBean> entry = iter.next();
            entry.getKey();
            Object val = entry.getValue();
            hisDatas1.add((ShipNameBean) val);
        }
        return hisDatas1;
    }

    /**
     * Sorts the list in place with TimeComparator and keeps the first three. A list of three or
     * fewer is returned as the same, now sorted, instance.
     */
    private List<ShipNameBean> filterHisDatas(List<ShipNameBean> hisDatas) {
        Collections.sort(hisDatas, new TimeComparator());
        List<ShipNameBean> tempDatas = new ArrayList<ShipNameBean>();
        if (hisDatas != null && hisDatas.size() > 3) {
            for (int i = 0; i < 3; i++) {
                tempDatas.add(hisDatas.get(i));
            }
        } else {
            tempDatas = hisDatas;
        }
        return tempDatas;
    }
}

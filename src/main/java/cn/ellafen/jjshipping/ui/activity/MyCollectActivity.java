/*
 * Shows the signed-in user's collected bills as a paged list with pull-to-refresh, load-more, a
 * bill-number search and a manage mode for cancelling collections in bulk. requestOrderCollection
 * fetches the row range rowStart..rowEnd and, depending on isRefresh, either replaces mList or
 * hands the new page to mHandler for appending; mHandler then updates the adapter, the list footer
 * and the empty view. The adapter calls back into isCheckedItem, remind and collect, which edit
 * listSelBeans or item flags and call the reminder and collection endpoints. onCreate must bind
 * the views, build the adapter and read the user before the first request is sent.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.constant.SPKey;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.MySearchAdapter;
import cn.ellafen.jjshipping.ui.callback.OrderCallBack;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 *@decription 个人收藏
 */


public class MyCollectActivity extends BaseActivity implements MySearchAdapter.CheckBoxCallBack, OrderCallBack, RecyclerRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.xRefreshView_myOrder)
    RecyclerRefreshLayout mRefreshView;
    @BindView(R.id.rl_my_search_bottom)
    RelativeLayout rlMySearchBottom;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.listView_my_search)
    LoadMoreListView listViewMySearch;
    @BindView(R.id.rl_my_order_search)
    RelativeLayout commSearch;
    @BindView(R.id.rl_my_manage_bottom)
    RelativeLayout rlMyManageBottom;
    @BindView(R.id.tv_commselect_search)
    TextView tvSearch;
    @BindView(R.id.iv_commselect_clean)
    ImageView ivClean;
    @BindView(R.id.et_commselect_search)
    EditText etSearch;
    @BindView(R.id.cb_manageCheckBox)
    CheckBox manageCheck;
    @BindView(R.id.btn_manageCancleRemindOrCollect)
    Button btnCancleRemind;

    /**
     * Read in initTitle; requestOrderCollection and delOrderCollect take the user id from it, so
     * it must be set before any request goes out.
     */
    private UserBean userBean;
    private MySearchAdapter msa;
    /**
     * True means the next tap on the title-bar text enters manage mode; false means the next tap
     * leaves it.
     */
    private boolean isClickManaged = true;//管理状态判断点击
    private LoadingDialog loadingDialog;

    private List<VoyageInquiryBean> mList = new ArrayList<>();
    /**
     * Beans picked for cancellation; after a successful cancel, delOrderCollect removes exactly
     * these from the adapter and mList and then empties this list.
     */
    private List<VoyageInquiryBean> listSelBeans = new ArrayList<>();

    /**
     * Set by a search action; a refresh that comes back empty while this is true shows a toast
     * instead of the empty view and clears the flag.
     */
    private boolean isSearch;// 是否是搜索
    private String userId;

    /**
     * rowStart and rowEnd form the inclusive row range sent to the server, starting at 1..10; each
     * load-more moves it forward by ten, e.g. 1..10 then 11..20.
     */
    private int rowStart = 1;
    private int rowEnd = 10;
    private int pageCount = 10;
    /**
     * Decides whether the next response replaces the list (refresh or search) or is appended (load
     * more), and whether the loading dialog and the refresh failure message are used.
     */
    private boolean isRefresh = true;
    /**
     * Lets onResume skip its first call, because onCreate already requested the first page.
     */
    private boolean isFirstResume = true;

    private String userType;
    private static final int HANDLER_REFRESH_COMPLETED = 0X0B;
    private static final int HANDLER_LOAD_COMPLETED = 0X0C;
    private static final int HANDLER_REQUEST_FAILD = 0X0D;

    /**
     * Receives the outcome of requestOrderCollection and applies it to the views; it is created on
     * the activity's thread, so every list and view change made here happens on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_REFRESH_COMPLETED:
                    loadingDialog.cancel();
                    mRefreshView.setRefreshing(false);
                    // The adapter is not given the empty result in this branch, so the rows shown
                    // before the search stay visible.
                    if(isSearch&&mList.size()==0){
                        isSearch=false;
                        ToastUtil.showShortToast("未搜索到相关数据");
                    }else{
                        msa.setItems(mList);
                        listViewMySearch.setVisibility(View.VISIBLE);
                        rlEmptyView.setVisibility(View.GONE);
                        int len = mList.size();
                        // A short but non-empty page (1 to 9 rows with pageCount 10) marks the end
                        // of the data; a full page of 10 leaves load-more enabled, and zero rows
                        // swaps in the empty view.
                        if (len < pageCount && len > 0) {
                            rlEmptyView.setVisibility(View.GONE);
                            listViewMySearch.setLoadNoMore();
                        } else if (len == 0) {
                            listViewMySearch.setVisibility(View.GONE);
                            rlEmptyView.setVisibility(View.VISIBLE);
                            listViewMySearch.setNoMore(true);
                        }
                    }
                    break;
                case HANDLER_LOAD_COMPLETED:
                    // Pull-to-refresh was disabled in onloadMore so a refresh cannot start while
                    // this page was pending; it is turned back on here.
                    mRefreshView.setEnabled(true);
                    List<VoyageInquiryBean> page = (List<VoyageInquiryBean>) msg.obj;
                    // The page is appended to a fresh copy that then becomes mList, so the list
                    // previously handed to the adapter is not changed in place.
                    List<VoyageInquiryBean> all = new ArrayList<>(mList);
                    all.addAll(page);
                    mList = all;
                    msa.setItems(mList);
                    // Fewer than pageCount rows means the server has nothing further, e.g. 4 rows
                    // returned for 11..20 ends paging.
                    if (page.size() < pageCount) {
                        listViewMySearch.setLoadNoMore();
                    } else {
                        listViewMySearch.setLoadCompleted();
                    }
                    break;
                // Only refresh failures arrive here; load-more failures are handled directly in
                // requestFailed.
                case HANDLER_REQUEST_FAILD:
                    loadingDialog.cancel();
                    mRefreshView.setRefreshing(false);
                    String info = (String) msg.obj;
                    ToastUtil.showShortToast(info);
                    break;
            }
        }
    };

    /**
     * Order matters: views are bound before initView uses them, initView creates the adapter that
     * initTitle's listener and initListener rely on, and initTitle loads the user before
     * initListener sends the first request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_my_search);
        ButterKnife.bind(this);
        initView();
        initTitle();
        initListener();
    }

    private void initTitle() {
        userBean = UserUtils.getInstance().getUserInfo();
        userId = userBean.getUSER_ID();
        titleBarView.setTitle(getString(R.string.mine_collect));
        titleBarView.setRightIvVisiable(View.GONE);
        titleBarView.setRightTvVisiable(View.VISIBLE);
        titleBarView.setRightTextViewText(getString(R.string.manage));
        btnCancleRemind.setText(getString(R.string.cancel_collect));
        etSearch.setHint(R.string.please_input_query_billnum);
        // Toggles manage mode: entering shows the batch-cancel bar and hides the search box,
        // leaving reverses this. The adapter receives the flag before it is flipped, so it gets
        // true on entry and false on exit.
        titleBarView.setRightTextViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClickManaged) {
                    titleBarView.setRightTextViewText(getString(R.string.close));
                    rlMyManageBottom.setVisibility(View.VISIBLE);
                    commSearch.setVisibility(View.GONE);
                } else {
                    titleBarView.setRightTextViewText(getString(R.string.manage));
                    rlMyManageBottom.setVisibility(View.GONE);
                    commSearch.setVisibility(View.VISIBLE);
                }
                msa.setManaged(isClickManaged);
                isClickManaged = isClickManaged ? false : true;
            }
        });
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        userType = (String) SPUtils.getParam("userType", "");
        rlMySearchBottom.setVisibility(View.GONE);
        msa = new MySearchAdapter(this);
        msa.setType(2);
        // The adapter reports checkbox taps through CheckBoxCallBack and reminder and collection
        // taps through OrderCallBack, both handled by this activity.
        msa.setCallBack(this);
        msa.setOrderCallBack(this);
        setOnViewListener();
    }

    private void setOnViewListener() {
        mRefreshView.setOnRefreshListener(this);
        listViewMySearch.setOnLoadMoreListener(this);

        // The keyboard's search key starts a fresh search from row 1 with the current text; other
        // actions return false so their default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(MyCollectActivity.this, etSearch);
                    isSearch = true;
                    resetPaging();
                    requestOrderCollection();
                    return true;
                }
                return false;
            }
        });
        // Shows the search text button only while the field has focus.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvSearch.setVisibility(View.VISIBLE);
                } else {
                    tvSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as returning from SearchActivity, reload the first page.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            onRefresh();
        }
    }

    protected void initListener() {
        listViewMySearch.setAdapter(msa);
        requestOrderCollection();
    }

    /**
     * Shows the clear icon only while the field contains text.
     */
    @OnTextChanged(value = R.id.et_commselect_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void textChange(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            ivClean.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.VISIBLE);
        } else {
            ivClean.setVisibility(View.GONE);
        }
    }

    @OnFocusChange(R.id.et_commselect_search)
    void focusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ivClean.setVisibility(View.GONE);
        } else {
            tvSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_commselect_search, R.id.iv_commselect_clean, R.id.rl_left, R.id.rl_right, R.id.btn_manageCancleRemindOrCollect, R.id.ll_managebtm_allcheck})
    void searchClick(View view) {
        switch (view.getId()) {
            case R.id.iv_commselect_clean:
                // Clearing the text does not reload by itself; the next request then sends an
                // empty bill number.
                etSearch.setText("");
                break;
            case R.id.rl_left:
                // Both entries open SearchActivity and differ only in the static SPKey.STYLE value
                // set just before, "1" for the left entry and "2" for the right.
                SPKey.STYLE = "1";
                startActivity(SearchActivity.class);
                break;
            case R.id.rl_right:
                SPKey.STYLE = "2";
                startActivity(SearchActivity.class);
                break;
            case R.id.tv_commselect_search:
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ToastUtil.showShortToast(getString(R.string.please_input_query_billnum));
                } else {
                    CommonUtils.hideSoftInput(this, etSearch);
                    isSearch = true;
                    resetPaging();
                    requestOrderCollection();
                }
                break;
            case R.id.ll_managebtm_allcheck:
                // The select-all area flips the checkbox itself and then applies the new state to
                // every loaded item.
                manageCheck.setChecked(manageCheck.isChecked() ? false : true);
                isAllChecked(manageCheck.isChecked());
                break;
            case R.id.btn_manageCancleRemindOrCollect:
                // Builds a comma-joined list with a trailing comma, e.g. bills A and B give
                // "A,B,"; with nothing selected an empty string is sent.
                String billNbrs = "";
                for (int i = 0; i < listSelBeans.size(); i++) {
                    String selBillnbr = listSelBeans.get(i).getBILL_NBR();
                    billNbrs += selBillnbr + ",";
                }
                delOrderCollect(billNbrs);
                break;
        }
    }

    /**
     * 是否全选
     */
    private void isAllChecked(boolean isAll) {
        // Selecting marks each loaded bean and adds it once, using contains to avoid duplicates;
        // deselecting clears each loaded bean's flag and removes it from the selection.
        if (isAll) {
            for (int j = 0; j < mList.size(); j++) {
                VoyageInquiryBean vBean = mList.get(j);
                vBean.setChcked(true);
                if (!listSelBeans.contains(vBean)) {
                    listSelBeans.add(vBean);
                }
            }
        } else {
            for (int k = 0; k < mList.size(); k++) {
                VoyageInquiryBean vBean = mList.get(k);
                vBean.setChcked(false);
                listSelBeans.remove(vBean);
            }
        }
        msa.notifyDataSetChanged();
    }

    /**
     * Toggles one row using the checkbox in the row's view holder as the current state, keeping
     * the checkbox, the bean's flag and listSelBeans in step; position indexes mList, so it must
     * match the adapter's rows.
     */
    @Override
    public void isCheckedItem(View view, int position) {
        MySearchAdapter.ViewHolder viewHolder = (MySearchAdapter.ViewHolder) view.getTag();
        VoyageInquiryBean vBean = mList.get(position);
        if (viewHolder.checkTtem.isChecked()) {
            listSelBeans.remove(vBean);
            viewHolder.checkTtem.setChecked(false);
            vBean.setChcked(false);
        } else {
            listSelBeans.add(vBean);
            viewHolder.checkTtem.setChecked(true);
            vBean.setChcked(true);
            msa.notifyDataSetChanged();
        }
    }

    /**
     * An empty or "0" reminder flag adds a reminder; any other value deletes it. The flag itself
     * changes only after the server reports success.
     */
    @Override
    public void remind(int position, VoyageInquiryBean orderBean) {
        String isRemindFlag = orderBean.getREMINDER_FLAG();
        if (StringUtil.isEmpty(isRemindFlag) || TextUtils.equals("0", isRemindFlag)) {
            insertOrderReminder(orderBean);
        } else {
            delOrderReminder(orderBean);
        }
    }

    @Override
    public void collect(int position, VoyageInquiryBean orderBean) {
        // Only beans whose collection flag is "是" are cancelled. The bean is taken out of mList
        // and queued in listSelBeans before the request, so on success delOrderCollect removes it
        // from the adapter together with any other beans still in listSelBeans.
        if (TextUtils.equals("是", orderBean.getCOLLECTION_FLAG())) {
            listSelBeans.add(orderBean);
            mList.remove(orderBean);
            delOrderCollect(orderBean.getBILL_NBR());
        }
    }

    /**
     * 删除提醒
     */
    protected void delOrderReminder(final VoyageInquiryBean orderBean) {
        // Success is result "1"; the flag is then set to "0", so the next tap on the row routes to
        // insertOrderReminder.
        OkHttpUtils
                .get()
                .url(Api.DEL_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            orderBean.setREMINDER_FLAG("0");
                            msa.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 添加提醒
     */
    private void insertOrderReminder(final VoyageInquiryBean orderBean) {
        // Sends status "1"; on success the flag becomes "1", so the next tap on the row routes to
        // delOrderReminder.
        OkHttpUtils
                .get()
                .url(Api.INSERT_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .addParams("status", "1")
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            orderBean.setREMINDER_FLAG("1");
                            msa.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 取消收藏
     */
    protected void delOrderCollect(String billnbr) {
        // billnbr is either a single bill number from collect or the comma-joined batch built in
        // searchClick.
        OkHttpUtils
                .get()
                .url(Api.DEL_ORDER_COLLECTION)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", billnbr)
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            // On success every bean in listSelBeans leaves both the adapter and
                            // mList, then the selection is emptied; when nothing remains the empty
                            // view replaces the list. Any other result leaves the selection
                            // untouched.
                            msa.removeSelAdapter(listSelBeans);
                            mList.removeAll(listSelBeans);
                            listSelBeans.clear();
                            if (mList.size() == 0) {
                                listViewMySearch.setVisibility(View.GONE);
                                rlEmptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * Resets the footer and the range to 1..10 and empties mList before asking for the first page
     * again; the current search text is still sent with the request.
     */
    @Override
    public void onRefresh() {
        listViewMySearch.setLoadCompleted();
        isRefresh = true;
        rowStart = 1;
        rowEnd = 10;
        mList.clear();
        requestOrderCollection();
    }

    /**
     * Advances the range by one page, e.g. 1..10 becomes 11..20, and disables pull-to-refresh
     * until the page arrives or the request fails.
     */
    @Override
    public void onloadMore() {
        isRefresh = false;
        mRefreshView.setEnabled(false);
        rowStart = rowEnd + 1;
        rowEnd += 10;
        requestOrderCollection();
    }

    private void requestOrderCollection() {
        // The search text is upper-cased before being sent as billnbr; an empty field sends an
        // empty string.
        String billnbr = etSearch.getText().toString().toUpperCase();
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("usertype", userType);
        if(TextUtils.isEmpty(billnbr)){
            billnbr="";
        }
        params.put("billnbr", billnbr);
        params.put("userid", userBean.getUSER_ID());
        params.put("appid", JPushInterface.getRegistrationID(this));
        params.put("rowstart", rowStart);
        params.put("rowend", rowEnd);
        OkHttpUtil.getInstance().getAsync(Api.QUERY_ORDER_COLLECTION, params,
                new RequestCallback() {
                    @Override
                    public void onPrepare() {
                        // On refresh the blocking dialog is shown; a load-more relies on the list
                        // footer instead.
                        super.onPrepare();
                        if (isRefresh)
                            loadingDialog.show();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        super.onFailure(call, e);
                        requestFailed();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        super.onResponse(call, response);
                        // Any status other than 200, or a result other than "1", goes through
                        // requestFailed. A result of "1" parses the array stored under the key
                        // "reslutObj".
                        if (response.code() == 200) {
                            String result = response.body().string();
                            JSONObject json = JSON.parseObject(result);
                            String rCode = json.getString("result");
                            String listJson = json.getString("reslutObj");
                            if ("1".equals(rCode)) {
                                List<VoyageInquiryBean> page = JSONObject.parseArray(listJson, VoyageInquiryBean.class);
                                if (isRefresh) {
                                    // For a refresh the page replaces mList here and the handler
                                    // only redraws; a load-more page travels in the message and is
                                    // appended by the handler.
                                    mList = page;
                                    mHandler.sendEmptyMessage(HANDLER_REFRESH_COMPLETED);
                                } else {
                                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_LOAD_COMPLETED, page));
                                }
                            } else {
                                json.getString("resultinfo");
                                requestFailed();
                            }
                        } else {
                            requestFailed();
                        }
                    }
                });
    }

    /**
     * Puts paging back at 1..pageCount for a new search; unlike onRefresh it leaves mList alone,
     * because the refresh response replaces it anyway.
     */
    private void resetPaging() {
        isRefresh = true;
        rowStart = 1;
        rowEnd = pageCount;
    }

    private void requestFailed() {
        // Refresh failures go to the handler, which closes the dialog and shows the message. A
        // failed load-more rolls rowEnd back one page so the retry asks for the same rows: after
        // failing 11..20, rowEnd returns to 10 and the next onloadMore again requests 11..20.
        if (isRefresh) {
            Message msgHandler = new Message();
            msgHandler.what = HANDLER_REQUEST_FAILD;
            msgHandler.obj = getString(R.string.web_request_faild);
            mHandler.sendMessage(msgHandler);
        } else {
            rowEnd = rowEnd - pageCount;
            listViewMySearch.setLoadMoreFaild();
            mRefreshView.setEnabled(true);
        }
    }
}

/*
 * Shows the user's orders as a paged list, with a bill-number search box, pull-to-refresh and
 * load-more. requestOrderList builds the query from four inputs: the search text, userId and flag
 * from the launching intent, userType from stored preferences, and the current row window. Its
 * callback parses the JSON and posts a message to mHandler, which updates the list on the main
 * thread. Whether that update replaces the items or appends to them depends on isRefresh. Row taps
 * on the adapter come back through remind and collect, which send GET requests to add or remove a
 * reminder or collection and flip the bean's flag on success.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.constant.SPKey;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.MySearchAdapter;
import cn.ellafen.jjshipping.ui.adapter.MySearchArgmentAdapter;
import cn.ellafen.jjshipping.ui.callback.OrderCallBack;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;
import cn.ellafen.jjshipping.utils.AllCapTransformationMethod;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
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
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements OrderCallBack, RecyclerRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {

    @BindView(R.id.xRefreshView_myOrder)
    RecyclerRefreshLayout mRefreshView;
    @BindView(R.id.listView_my_search)
    LoadMoreListView listViewMySearch;
    @BindView(R.id.rl_my_search_bottom)
    RelativeLayout rlMySearchBottom;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout rlEmptyView;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_my_order_search)
    RelativeLayout searchLayout;
    @BindView(R.id.tv_commselect_search)
    TextView tvSearch;
    @BindView(R.id.iv_commselect_clean)
    ImageView ivClean;
    @BindView(R.id.et_commselect_search)
    EditText etSearch;
    /**
     * Adapter used when Constants.USER_TYPE is 0; it is the only adapter given this activity as
     * its OrderCallBack, so remind and collect are called only from its rows.
     */
    private MySearchAdapter msa;
    /**
     * Holds only the latest page from the server, not the whole list: each successful response
     * replaces it, and the handler passes it to setItems or addItems.
     */
    private List<VoyageInquiryBean> mList = new ArrayList<>();
    private static final int HANDLER_REFRESH_COMPLETED = 11;
    private static final int HANDLER_LOAD_COMPLETED = 12;
    private static final int HANDLER_REQUEST_FAILD = 13;
    private LoadingDialog loadingDialog;
    /**
     * The row window sent as rowstart and rowend: the first page asks for rows 1 to 10, and the
     * next load-more asks for 11 to 20. pageCount is the page size that decides whether another
     * page may exist.
     */
    private int rowStart = 1, rowEnd = 10, pageCount = 10;
    /**
     * True for the first load, a search and pull-to-refresh, and false for load-more. It decides
     * whether the loading dialog appears, which handler message follows success, and how a failure
     * is handled.
     */
    private boolean isRefresh = true;
    /**
     * Read from the "flag" intent extra, defaulting to 0. It is sent with every order query, and
     * the values 2, 3 and 4 also hide the bottom bar.
     */
    private int flag;
    private String userId;
    private String userType;
    private MySearchArgmentAdapter agmAdapter;
    private String orderStatus;
    /**
     * Set by a search action so that an empty result shows a toast instead of the empty view; it
     * is reset only in that empty case.
     */
    private boolean isSearch;

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity;
     * the network callbacks post here so that view changes run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A refresh failure closes both the dialog and the refresh spinner, then shows the
                // text carried in msg.obj.
                case HANDLER_REQUEST_FAILD:
                    loadingDialog.cancel();
                    mRefreshView.setRefreshing(false);
                    String str = (String) msg.obj;
                    ToastUtil.showShortToast(str);
                    break;
                /**
                 * 数据请求完成
                 */
                case HANDLER_REFRESH_COMPLETED:
                    loadingDialog.cancel();
                    mRefreshView.setRefreshing(false);
                    if (mList != null) {
                        // An empty search result leaves the list that is already on screen
                        // untouched and only shows a toast.
                        if (isSearch && (mList.size() == 0)) {
                            isSearch = false;
                            ToastUtil.showShortToast("未搜索到相关数据");
                        } else {
                            (msa != null ? msa : agmAdapter).setItems(mList);
                            listViewMySearch.setVisibility(View.VISIBLE);
                            rlEmptyView.setVisibility(View.GONE);
                            int len = mList.size();
                            // A short page, for example 7 rows of 10, is treated as the last one
                            // and the footer switches to no-more. A full page of 10 keeps
                            // load-more active. Zero rows hides the list and shows the empty view.
                            if (len < pageCount && len > 0) {
                                rlEmptyView.setVisibility(View.GONE);
                                listViewMySearch.setLoadNoMore();
                            } else if (len == 0) {
                                listViewMySearch.setVisibility(View.GONE);
                                rlEmptyView.setVisibility(View.VISIBLE);
                                listViewMySearch.setNoMore(true);
                            }
                        }

                    }
                    break;

                case HANDLER_LOAD_COMPLETED:
                    // Turns pull-to-refresh back on, after onloadMore turned it off for the length
                    // of the request.
                    mRefreshView.setEnabled(true);
                    (msa != null ? msa : agmAdapter).addItems(mList);
                    // Same rule as for a refresh: appending fewer than pageCount rows ends paging,
                    // while a full page lets the footer load again.
                    if (mList.size() < pageCount) {
                        listViewMySearch.setLoadNoMore();
                    } else {
                        listViewMySearch.setLoadCompleted();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_my_search);
        // initTitle must run before initView, because the first request in initView sends the
        // userId and flag read from the intent.
        initTitle();
        initView();
        setOnViewListener();
    }

    private void initTitle() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("userId");
            orderStatus = intent.getStringExtra("orderStatus");
            flag = intent.getIntExtra("flag", 0);
            // The title is the orderStatus extra when it is present, and otherwise the all-orders
            // string.
            if (TextUtils.isEmpty(orderStatus)) {
                titleBarView.setTitle(getString(R.string.all_order));
            } else {
                titleBarView.setTitle(orderStatus);
            }
        } else {
            titleBarView.setTitle(getString(R.string.all_order));
        }
        /**
         * flag 为 2、3、4 时隐藏底部栏
         */
        if (flag == 2 || flag == 3 || flag == 4) {
            rlMySearchBottom.setVisibility(View.GONE);
        }
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        // User type 1 also hides the bottom bar, whatever the flag is.
        if (Constants.USER_TYPE == 1) {
            rlMySearchBottom.setVisibility(View.GONE);
        }
        // The userType request parameter comes from stored preferences, with "" as the default. It
        // is separate from Constants.USER_TYPE, which chooses the adapter.
        userType = (String) SPUtils.getParam("userType", "");
        etSearch.setHint(R.string.please_input_query_billnum);

        // Text is displayed in capitals, and requestOrderList also upper-cases it, so the bill
        // number that is sent matches what the user sees.
        etSearch.setTransformationMethod(new AllCapTransformationMethod());
        // USER_TYPE 0 gets MySearchAdapter set to type 1 with row callbacks; USER_TYPE 1 gets
        // MySearchArgmentAdapter, which has no callbacks.
        if (Constants.USER_TYPE == 0) {
            msa = new MySearchAdapter(this);
            msa.setType(1);
            listViewMySearch.setAdapter(msa);
            msa.setOrderCallBack(this);
        } else if (Constants.USER_TYPE == 1) {
            agmAdapter = new MySearchArgmentAdapter(this);
            listViewMySearch.setAdapter(agmAdapter);
        }
        // Initial load, with isRefresh true and rows 1 to 10, sending whatever text the field
        // currently holds as the bill number.
        requestOrderList(etSearch.getText().toString());

    }

    private void setOnViewListener() {
        mRefreshView.setOnRefreshListener(this);
        listViewMySearch.setOnLoadMoreListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = true;
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling. Unlike the search button, this path does
                // not reject an empty field.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(MyOrderActivity.this, etSearch);
                    isSearch = true;
                    String searchStr = etSearch.getText().toString();
                    requestOrderList(searchStr);

                } else {
                    b = false;
                }
                return b;
            }
        });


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

    @OnTextChanged(R.id.et_commselect_search)
    void textChange(CharSequence s, int start, int before, int count) {
        // The clear icon is visible only while the field holds text.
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

    @OnClick({R.id.iv_commselect_clean, R.id.rl_left, R.id.rl_right, R.id.tv_commselect_search})
    void searchClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commselect_search:
                // An empty field is rejected with the hint text as a toast, and no request is
                // sent.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ToastUtil.showShortToast(getString(R.string.please_input_query_billnum));
                    return;
                }
                CommonUtils.hideSoftInput(this, etSearch);
                // Marks the request as a search, so that an empty result gives a toast instead of
                // replacing the list.
                isSearch = true;
                requestOrderList(etSearch.getText().toString());
                break;
            case R.id.iv_commselect_clean:
                etSearch.setText("");
                break;
            case R.id.rl_left:
                // SPKey.STYLE is a static shared value set just before SearchActivity starts; the
                // left button sets "1" and the right button sets "2".
                SPKey.STYLE = "1";
                startActivity(SearchActivity.class);
                break;
            case R.id.rl_right:
                SPKey.STYLE = "2";
                startActivity(SearchActivity.class);
                break;
        }

    }


    @Override
    public void remind(int position, VoyageInquiryBean orderBean) {
        // A reminder counts as on only when REMINDER_FLAG is exactly "1". Any other value,
        // including null or "", counts as off, so the tap inserts a reminder.
        String isRemindFlag = orderBean.getREMINDER_FLAG();
        if (!StringUtil.isEmpty(isRemindFlag) && TextUtils.equals("1", isRemindFlag)) {
            LogUtils.e(TAG, "reminder====" + orderBean.getREMINDER_FLAG());
            delOrderReminder(orderBean);
        } else {
            insertOrderReminder(orderBean);
        }


    }

    @Override
    public void collect(int position, VoyageInquiryBean orderBean) {
        // A row counts as collected only when COLLECTION_FLAG equals "是"; any other value, null
        // included, leads to an insert.
        if (TextUtils.equals("是", orderBean.getCOLLECTION_FLAG())) {
            LogUtils.e(TAG, "collection====" + orderBean.getCOLLECTION_FLAG());
            delOrderCollect(orderBean);
        } else {
            insertOrderCollect(orderBean);
        }
    }

    /**
     * 取消订单收藏
     */
    protected void delOrderCollect(VoyageInquiryBean orderBean) {
        // All four toggle requests carry the same parameters: a freshly created token, userType,
        // userId, the JPush registration ID as appid, and the row's bill number. Each runs through
        // a DialogCallback.
        OkHttpUtils.get().url(Api.DEL_ORDER_COLLECTION).tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build().execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                // Only result "1" changes the bean and redraws the list. For any other result the
                // server's message is shown and the row keeps its state.
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                    // Setting the flag to "否" makes the next collect tap take the insert branch.
                    orderBean.setCOLLECTION_FLAG("否");
                    msa.notifyDataSetChanged();
                    return;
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
     * 订单收藏
     */
    private void insertOrderCollect(VoyageInquiryBean orderBean) {
        OkHttpUtils.get().url(Api.INSERT_ORDER_COLLECTION).tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build().execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                    // Setting the flag to "是" makes the next collect tap take the delete branch.
                    orderBean.setCOLLECTION_FLAG("是");
                    msa.notifyDataSetChanged();
                    return;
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
     * 取消订单提醒
     */
    protected void delOrderReminder(VoyageInquiryBean orderBean) {
        OkHttpUtils.get().url(Api.DEL_ORDER_REMINDER).tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build().execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                    // Clearing the flag to "" makes remind treat the row as off on the next tap.
                    orderBean.setREMINDER_FLAG("");
                    msa.notifyDataSetChanged();
                    return;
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
     * 订单提醒
     */
    private void insertOrderReminder(VoyageInquiryBean orderBean) {
        OkHttpUtils.get().url(Api.INSERT_ORDER_REMINDER).tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userId)
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .addParams("status", "1")
                .build().execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                    // Setting the flag to "1" makes the next remind tap take the delete branch.
                    orderBean.setREMINDER_FLAG("1");
                    msa.notifyDataSetChanged();
                    return;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }

        });
    }

    @Override
    public void onRefresh() {
        // Resets to the first window and clears mList. setNoMore(false) and setLoadCompleted then
        // reset the footer so that paging can start again after the reload.
        isRefresh = true;
        rowStart = 1;
        rowEnd = 10;
        mList.clear();
        listViewMySearch.setNoMore(false);
        listViewMySearch.setLoadCompleted();
        requestOrderList(etSearch.getText().toString());
    }

    @Override
    public void onloadMore() {
        isRefresh = false;
        mRefreshView.setEnabled(false);
        // Moves the window forward by 10 rows: a rowEnd of 10 becomes rowStart 11 and rowEnd 20.
        // Refresh stays off until HANDLER_LOAD_COMPLETED arrives or the request fails.
        rowStart = rowEnd + 1;
        rowEnd = rowEnd + 10;
        requestOrderList(etSearch.getText().toString());
    }

    /**
     * 请求我的订单列表
     *
     * @param billnbr
     */
    private void requestOrderList(String billnbr) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("usertype", userType);
        // The text is upper-cased with the default locale before it is sent.
        params.put("billnbr", billnbr.toUpperCase());
        params.put("userid", userId);
        params.put("appid", JPushInterface.getRegistrationID(this));
        params.put("flag", flag + "");
        params.put("rowstart", rowStart);
        params.put("rowend", rowEnd);
        OkHttpUtil.getInstance().getAsync(Api.GET_QUERYORDER, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // The dialog appears only for refresh-type loads; load-more relies on the list
                // footer instead.
                if (isRefresh) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A refresh failure goes through the handler with a fixed message, not the
                // exception text. A load-more failure moves rowEnd back by pageCount, for example
                // from 20 to 10, so the next onloadMore computes rowStart 11 and rowEnd 20 again
                // and retries the same page.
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

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // A non-200 status and a result code other than "1" are both turned into onFailure
                // with an IOException, so they share the refresh and load-more failure paths.
                if (response.code() == 200) {
                    String result = response.body().string();
                    LogUtils.i("JsonCallback", result);
                    com.alibaba.fastjson.JSONObject json = JSON.parseObject(result);
                    String rCode = json.getString("result");
                    String resultObj = json.getString("reslutObj");
                    if (rCode.equals("1")) {
                        // Replaces mList with the parsed page instead of adding to it; the handler
                        // then either replaces or appends the adapter's items, depending on
                        // isRefresh.
                        mList = JSONObject.parseArray(resultObj, VoyageInquiryBean.class);
                        if (isRefresh) {
                            mHandler.sendEmptyMessage(HANDLER_REFRESH_COMPLETED);
                        } else {
                            mHandler.sendEmptyMessage(HANDLER_LOAD_COMPLETED);
                        }
                    } else {
                        // The server's resultinfo text becomes the exception message; for a
                        // refresh, the toast still shows the fixed web_request_faild string.
                        onFailure(call, new IOException(json.getString("resultinfo")));
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }


        });


    }

}

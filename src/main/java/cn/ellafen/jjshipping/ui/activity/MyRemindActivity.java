/*
 * Shows the signed-in user's order reminders as a paged list, with bill-number search,
 * pull-to-refresh, load-more and a manage mode for removing several reminders at once.
 * requestOrderRemind sends the current row window and search text. Its async callback posts the
 * parsed page to mHandler, which replaces mList and the adapter items on a refresh, or appends to
 * them on a load-more. Row check taps and select-all fill listSelBeans, and delOrderReminder
 * removes exactly those beans once the server accepts the deletion. onCreate binds views, reads
 * the user, builds the adapter and makes the first request, so onResume skips its first call.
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
import cn.ellafen.jjshipping.utils.LogUtils;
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
 * 我的提醒列表
 */
public class MyRemindActivity extends BaseActivity implements MySearchAdapter.CheckBoxCallBack, OrderCallBack, RecyclerRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {
    /**
     * True means the next tap on the title bar's right text enters manage mode. It is flipped
     * after every tap, so it always holds the opposite of the current mode.
     */
    private boolean isClickManaged = true;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;

    @BindView(R.id.xRefreshView_myOrder)
    RecyclerRefreshLayout mRefreshView;

    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout rlEmptyView;

    @BindView(R.id.rl_my_search_bottom)
    RelativeLayout rlMySearchBottom;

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

    /**
     * Adapter for the list; it reports row check taps and reminder taps back to this activity
     * through the two callbacks set in initView.
     */
    MySearchAdapter msa;
    /**
     * Rows currently shown. Handler messages replace it with a new list, while onRefresh, remind
     * and a successful delete change it in place.
     */
    private List<VoyageInquiryBean> mList = new ArrayList<>();
    /**
     * Beans chosen for deletion; a successful delOrderReminder removes them from the adapter and
     * mList and then empties this list.
     */
    private List<VoyageInquiryBean> listSelBeans = new ArrayList<>();
    private String userType;
    private UserBean userBean;
    private LoadingDialog loadingDialog;
    /**
     * One-based inclusive row window sent as rowstart and rowend, so the first page asks for rows
     * 1 to 10.
     */
    private int rowStart = 1;//显示默认的是从1到10条数据
    private int rowEnd = 10;
    /**
     * Page size; a returned page shorter than this means the server has no further rows.
     */
    private int pageCount = 10;
    /**
     * True when the pending request replaces the list, which shows the loading dialog; false for
     * load-more, which appends and rolls back rowEnd on failure.
     */
    private boolean isRefresh = true;
    private boolean isFirstResume = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_my_search);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate already requested the first page through initListener, so only later resumes,
        // such as returning from SearchActivity, reload from the first page.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        resetPaging();
        requestOrderRemind();
    }

    /**
     * Rewinds the window to the first page; with pageCount 10 this gives rows 1 to 10.
     */
    private void resetPaging() {
        isRefresh = true;
        rowStart = 1;
        rowEnd = pageCount;
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        // Every request reads getUSER_ID from userBean, so this must run before initListener
        // issues the first request, as onCreate orders it.
        userBean = UserUtils.getInstance().getUserInfo();
        titleBarView.setTitle(getString(R.string.mine_remind));
        titleBarView.setRightIvVisiable(View.GONE);
        titleBarView.setRightTvVisiable(View.VISIBLE);
        titleBarView.setRightTextViewText(getString(R.string.manage));
        etSearch.setHint(R.string.please_input_query_billnum);
        titleBarView.setRightTextViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(TAG, "管理click...更新adapter");
                // Entering manage mode shows the bottom bar with select-all and the cancel button
                // and hides the search bar; leaving it does the reverse.
                if (isClickManaged) {
                    titleBarView.setRightTextViewText(getString(R.string.close));
                    rlMyManageBottom.setVisibility(View.VISIBLE);
                    commSearch.setVisibility(View.GONE);
                } else {
                    titleBarView.setRightTextViewText(getString(R.string.manage));
                    rlMyManageBottom.setVisibility(View.GONE);
                    commSearch.setVisibility(View.VISIBLE);
                }

                // The adapter receives the value before it is flipped, so it gets true when manage
                // mode is being entered.
                msa.setManaged(isClickManaged);
                isClickManaged = !isClickManaged;
            }
        });
    }

    protected void initListener() {
        // The adapter must be attached before the first request, because the handler fills it with
        // setItems.
        listViewMySearch.setAdapter(msa);
        //第一次加载所有的数据源
        requestOrderRemind();
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        // User type from shared preferences, or an empty string if none is stored; it is sent with
        // every query and delete request.
        userType = (String) SPUtils.getParam("userType", "");
        msa = new MySearchAdapter(this);
        msa.setType(3);
        msa.setCallBack(this);
        msa.setOrderCallBack(this);
        setOnViewListener();
        //默认隐藏底部布局
        rlMySearchBottom.setVisibility(View.GONE);
    }

    private void setOnViewListener() {
        mRefreshView.setOnRefreshListener(this);
        listViewMySearch.setOnLoadMoreListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Unlike the search button, the keyboard's search action does not reject empty
                // text, so it reloads the unfiltered first page. Returning true marks the action
                // as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    CommonUtils.hideSoftInput(MyRemindActivity.this, etSearch);
                    // Marks this refresh as a search, so an empty result only shows a toast and
                    // keeps the current list on screen.
                    isSearch = true;
                    resetPaging();
                    requestOrderRemind();
                    flag = true;
                }
                return flag;
            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The search text button is visible only while the field has focus.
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

    @OnClick({R.id.tv_commselect_search, R.id.rl_left, R.id.iv_commselect_clean, R.id.rl_right, R.id.ll_managebtm_allcheck, R.id.btn_manageCancleRemindOrCollect})
    void searchClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commselect_search:
                // The search button refuses an empty field and shows a prompt instead of
                // requesting.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ToastUtil.showShortToast(getString(R.string.please_input_query_billnum));
                    return;
                }
                //隐藏软键盘
                CommonUtils.hideSoftInput(this, etSearch);
                isSearch = true;
                resetPaging();
                requestOrderRemind();
                break;
            case R.id.iv_commselect_clean:
                // Clearing the text does not reload; the next refresh or search then runs without
                // a bill-number filter.
                etSearch.setText("");
                break;
            case R.id.rl_left:
                // The shared static SPKey.STYLE is set to a different value for each side before
                // SearchActivity opens.
                SPKey.STYLE = "1";
                startActivity(SearchActivity.class);
                break;
            case R.id.rl_right:
                SPKey.STYLE = "2";
                startActivity(SearchActivity.class);
                break;
            //全选或者全部取消
            case R.id.ll_managebtm_allcheck:
                // The select-all row toggles the checkbox itself and then applies the new state to
                // every bean.
                manageCheck.setChecked(manageCheck.isChecked() ? false : true);
                isAllChecked(manageCheck.isChecked());
                break;
            case R.id.btn_manageCancleRemindOrCollect:
                // Joins the selected bill numbers, each followed by a comma; for bills A and B
                // this gives "A,B,", and with nothing selected it sends an empty string.
                String billNbrs = "";
                for (int i = 0; i < listSelBeans.size(); i++) {
                    String selBillnbr = listSelBeans.get(i).getBILL_NBR();
                    billNbrs += selBillnbr + ",";
                }
                //删除提醒
                delOrderReminder(billNbrs);
                break;
        }
    }

    /**
     * 全选或全部取消
     *
     * @param isAllChecked
     */
    private void isAllChecked(boolean isAllChecked) {
        //将所有checked都设置成true,并将所有的Beans对象存入到集合listSelBeans里面去
        if (isAllChecked) {
            // Marks every loaded bean as checked and adds it to the selection; the else branch
            // unmarks each one and removes it. The adapter is then redrawn from the bean flags.
            for (int i = 0; i < mList.size(); i++) {
                VoyageInquiryBean vBean = mList.get(i);
                vBean.setChcked(true);
                listSelBeans.add(vBean);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                VoyageInquiryBean vBean = mList.get(i);
                vBean.setChcked(false);
                listSelBeans.remove(vBean);
            }
        }
        msa.notifyDataSetChanged();
    }

    @Override
    public void isCheckedItem(View view, int position) {
        // Reads the tapped row's ViewHolder from the view tag and flips its checkbox, the bean's
        // flag and its membership in listSelBeans together.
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


    @Override
    public void remind(int position, VoyageInquiryBean t) {
        String remindFlag = t.getREMINDER_FLAG();
        // Acts only when the flag is non-empty and not "0". The bean leaves mList at once and
        // joins the selection, so a successful delete also removes it from the adapter.
        if (!StringUtil.isEmpty(remindFlag) && !remindFlag.equals("0")) {
            listSelBeans.add(t);
            mList.remove(t);
            //删除提醒
            delOrderReminder(t.getBILL_NBR());
        }
    }

    @Override
    public void collect(int position, VoyageInquiryBean t) {
    }

    /**
     * 删除提醒
     */
    protected void delOrderReminder(String billnbr) {
        // GET request carrying the token, user type, user id, push registration ID and the bill
        // numbers. DialogCallback parses the reply into a BaseEntity.
        OkHttpUtils.get().url(Api.DEL_ORDER_REMINDER).tag(this).addParams("token", TokenUtils.createdtoken()).addParams("usertype", userType).addParams("userid", userBean.getUSER_ID()).addParams("appid", JPushInterface.getRegistrationID(this)).addParams("billnbr", billnbr).build().execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
            @Override
            public void onResponse(BaseEntity baseEntity, int i) {
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                // Only result "1" changes the lists. Any other result just shows the server's
                // message, and the selected beans stay in listSelBeans.
                if ("1".equals(baseEntity.getResult())) {
                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                    msa.removeSelAdapter(listSelBeans);
                    mList.removeAll(listSelBeans);
                    listSelBeans.clear();
                    // Once the last row is gone, the empty layout replaces the list.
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
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resets the window to rows 1 to 10, clears the rows in place, and resets the list footer
        // before requesting.
        listViewMySearch.setLoadCompleted();
        isRefresh = true;
        rowStart = 1;
        rowEnd = 10;
        mList.clear();
        requestOrderRemind();
    }

    /**
     * 加载更多
     */
    @Override
    public void onloadMore() {
        // Advances the window by one page, for example from 1–10 to 11–20. Pull-to-refresh stays
        // disabled until the load completes or fails.
        isRefresh = false;
        mRefreshView.setEnabled(false);
        rowStart = rowEnd + 1;
        rowEnd = rowEnd + 10;
        requestOrderRemind();
    }

    private boolean isSearch;

    /**
     * 提醒查询
     */
    private void requestOrderRemind() {
        // The bill number is sent in upper case, and an empty field sends an empty string.
        String billnbr = etSearch.getText().toString().toUpperCase();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", TokenUtils.createdtoken());
        params.put("usertype", userType);
        if (TextUtils.isEmpty(billnbr)) {
            billnbr = "";
        }
        params.put("billnbr", billnbr);
        params.put("userid", userBean.getUSER_ID());
        params.put("appid", JPushInterface.getRegistrationID(this));
        params.put("rowstart", rowStart);
        params.put("rowend", rowEnd);
        // Results reach the UI through mHandler, whose messages are handled on the main thread.
        // The Handler is created during activity construction without an explicit looper.
        OkHttpUtil.getInstance().getAsync(Api.QUERY_ORDER_REMINDER, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare(); //显示dialog
                // The loading dialog appears only for refreshes and searches; load-more relies on
                // the list footer instead.
                if (isRefresh) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                super.onFailure(call, exception);
                // A failed refresh posts a generic message that closes the dialog and spinner. A
                // failed load-more undoes the window step: after failing on 11–20, rowEnd returns
                // to 10, so the next load-more asks for 11–20 again.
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
                //通过response获取返回过来的结果
                if (response.code() == 200) {
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    String rCode = json.getString("result");
                    String str = json.getString("reslutObj");
                    if ("1".equals(rCode)) {
                        // The page array under the result object is parsed into beans and handed
                        // to the handler as the message object.
                        List<VoyageInquiryBean> page = JSONObject.parseArray(str, VoyageInquiryBean.class);
                        if (isRefresh) {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_REFRESH_COMPLETED, page));
                        } else {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_LOAD_COMPLETED, page));
                        }
                    } else {
                        onFailure(call, new IOException(json.getString("resultinfo")));
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    /**
     * Message codes that tell mHandler whether a page replaces the list, is appended, or the
     * request failed.
     */
    private static final int HANDLER_REFRESH_COMPLETED = 11;
    private static final int HANDLER_LOAD_COMPLETED = 12;
    private static final int HANDLER_REQUEST_FAILD = 13;
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_REFRESH_COMPLETED: //刷新完成
                    loadingDialog.cancel();
                    mRefreshView.setRefreshing(false);
                    List<VoyageInquiryBean> refreshed = (List<VoyageInquiryBean>) msg.obj;
                    // An empty search result keeps the previous rows and resets isSearch. An empty
                    // plain refresh falls through and shows the empty layout.
                    if (isSearch && refreshed.size() == 0) {
                        isSearch = false;
                        ToastUtil.showShortToast("未搜索到相关数据");
                        return;
                    }
                    mList = refreshed;
                    msa.setItems(mList);
                    int len = mList.size();
                    // With 7 rows the list shows with a no-more footer. With 0 rows the empty
                    // layout shows. With 10 rows the list shows and load-more stays available.
                    if (len < pageCount && len != 0) {    //不足一页，不显示加载更多
                        listViewMySearch.setVisibility(View.VISIBLE);
                        rlEmptyView.setVisibility(View.GONE);
                        listViewMySearch.setLoadNoMore();
                    } else if (len == 0) {
                        listViewMySearch.setVisibility(View.GONE); //什么都没有查询到，显示空布局
                        rlEmptyView.setVisibility(View.VISIBLE);
                        listViewMySearch.setNoMore(true);
                    } else {
                        listViewMySearch.setVisibility(View.VISIBLE);
                        rlEmptyView.setVisibility(View.GONE);
                    }
                    break;

                case HANDLER_LOAD_COMPLETED://加载完成
                    mRefreshView.setEnabled(true);    //刷新可用
                    List<VoyageInquiryBean> loaded = (List<VoyageInquiryBean>) msg.obj;
                    // Copies the current rows and appends the new page, so 10 existing rows plus
                    // 10 loaded give 20. The adapter receives only the new page.
                    List<VoyageInquiryBean> all = new ArrayList<>(mList);
                    all.addAll(loaded);
                    mList = all;
                    msa.addItems(loaded);
                    // A page shorter than pageCount, such as 4 rows, ends loading; a full page
                    // allows another load-more.
                    if (loaded.size() < pageCount) {
                        listViewMySearch.setLoadNoMore();
                    } else {
                        listViewMySearch.setLoadCompleted();
                    }
                    break;
                case HANDLER_REQUEST_FAILD: //获取失败
                    // Closes the dialog and the refresh spinner and shows the reason carried in
                    // the message.
                    loadingDialog.cancel();
                    mRefreshView.setRefreshing(false);
                    String reason = (String) msg.obj;
                    ToastUtil.showShortToast(reason);
                    break;
            }
        }
    };
}

/*
 * Shows the current user's orders within the date range passed as the beginDate and endDate
 * extras. Orders load page by page into a LoadMoreListView, and each row can toggle a reminder and
 * a collection mark. initData reads the stored user type and user, wires the adapter and load-more
 * listener, and issues the first request. requestOrderList sends the row window and passes each
 * outcome to mHandler, whose handleMessage updates the dialog, empty view and list. isRefresh
 * tells the shared callbacks whether a reply replaces the adapter's items or appends a page. The
 * remind and collect callbacks send a delete or insert request and change the row's flag only when
 * the server answers result "1".
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.MySearchAdapter;
import cn.ellafen.jjshipping.ui.callback.OrderCallBack;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.widget.LoadMoreListView;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的查询-时间查询订单活动页面
 */
public class TimeActivity extends BaseActivity implements OrderCallBack,
        LoadMoreListView.OnLoadMoreListener {

    /**
     * 刷新完成
     */
    private static final int HANDLER_REFRESH_COMPLETED = 11;
    /**
     * 加载完成
     */
    private static final int HANDLER_LOAD_COMPLETED = 12;
    /**
     * 请求失败
     */
    private static final int HANDLER_REQUEST_FAILD = 13;
    @BindView(R.id.lv_portdetailactivity_list)
    LoadMoreListView listViewMySearch;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    /**
     * Holds only the most recent page parsed from a response, not every loaded row. Accumulation
     * happens in the adapter through addItems.
     */
    private List<VoyageInquiryBean> mList = new ArrayList<>();
    /**
     * The requested row window. The first request asks for 0 to 10, then each onloadMore moves it
     * to 11 to 20, 21 to 30 and so on.
     */
    private int rowStart = 0;
    private int rowEnd = 10;
    /**
     * Computed once from the initial values, 0 + 10 = 10, and never updated. Any page with fewer
     * than 10 rows is treated as the last one.
     */
    private int pageCount = rowStart + rowEnd;
    private String userType;

    private MySearchAdapter msa;
    private LoadingDialog loadingDialog;
    /**
     * True only until the first onloadMore. Nothing here sets it back, so every later response is
     * appended.
     */
    private boolean isRefresh = true;
    private UserBean userBean;
    private String beginDate;
    private String endDate;

    /**
     * Created with the activity on the main thread, so handleMessage runs there. The dialog and
     * views are touched from it whatever thread the network callbacks use.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_REFRESH_COMPLETED:
                    loadingDialog.cancel();
                    // An empty first page is not given to the adapter. The empty layout is shown
                    // instead.
                    if (mList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        msa.setItems(mList);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // For example, 7 rows against pageCount 10 marks the list as having no more
                    // pages, so the footer stops calling onloadMore.
                    if (mList.size() < pageCount) {
                        listViewMySearch.setLoadNoMore();
                    }
                    break;
                case HANDLER_LOAD_COMPLETED:
                    // A full page of 10 or more rows re-arms loading through setLoadCompleted. A
                    // shorter page ends paging.
                    msa.addItems(mList);
                    if (mList.size() < pageCount) {
                        listViewMySearch.setLoadNoMore();
                    } else {
                        listViewMySearch.setLoadCompleted();
                    }
                    break;
                // Only refresh failures arrive here. Load-more failures are reported to the list
                // directly in onFailure.
                case HANDLER_REQUEST_FAILD:
                    loadingDialog.cancel();
                    ToastUtil.showShortToast("请求失败");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initData, which dereferences listViewMySearch and, through the
        // handler, emptyLayout.
        baseContentView(this, R.layout.activity_listview_bggray);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化信息
     */
    protected void initData() {
        loadingDialog = new LoadingDialog(this);
        userType = (String) SPUtils.getParam("userType", "");
        Intent intent = getIntent();
        beginDate = intent.getStringExtra("beginDate");
        endDate = intent.getStringExtra("endDate");

        listViewMySearch.setOnLoadMoreListener(this);
        // userBean is dereferenced by every request for the user id, so UserUtils must already
        // hold user info when this activity opens.
        userBean = UserUtils.getInstance().getUserInfo();
        titleBarView.setTitle("时间查询订单");
        msa = new MySearchAdapter(this);
        msa.setOrderCallBack(this);
        listViewMySearch.setAdapter(msa);
        // The first request runs with isRefresh true and the window 0 to 10, so its reply replaces
        // the adapter's items.
        requestOrderList();
    }


    /**
     * 设置提醒
     *
     * @param position
     */
    @Override
    public void remind(int position, VoyageInquiryBean orderBean) {
        // A REMINDER_FLAG of "1" means a reminder is set, so the tap removes it. Any other value,
        // including null, adds one, since TextUtils.equals accepts null.
        if (TextUtils.equals("1", orderBean.getREMINDER_FLAG())) {
            LogUtils.e(TAG, "reminder====" + orderBean.getREMINDER_FLAG());
            delOrderReminder(orderBean);
        } else {
            insertOrderReminder(orderBean);
        }
    }

    /**
     * 设置收藏
     *
     * @param position
     */
    @Override
    public void collect(int position, VoyageInquiryBean orderBean) {
        // A COLLECTION_FLAG of "是" means the order is collected, so the tap removes it. Any other
        // value, including null, adds it.
        if (TextUtils.equals("是", orderBean.getCOLLECTION_FLAG())) {
            LogUtils.e(TAG, "collection====" + orderBean.getCOLLECTION_FLAG());
            delOrderCollect(orderBean);
        } else {
            insertOrderCollect(orderBean);
        }
    }

    /**
     * 删除用户收藏订单
     *
     * @param orderBean
     */
    protected void delOrderCollect(final VoyageInquiryBean orderBean) {
        // All four toggle requests send the same token, user type, user id, push registration id
        // and bill number. insertOrderReminder alone also sends status "1".
        OkHttpUtils.get()
                .url(Api.DEL_ORDER_COLLECTION)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR()).build()
                .execute(
                        new DialogCallback<BaseEntity>(TimeActivity.this, BaseEntity.class) {
                            @Override
                            public void onResponse(BaseEntity baseEntity, int index) {
                                ToastUtil.showShortToast(baseEntity.getResultInfo());
                                // The server's result info is toasted whatever the result. The
                                // local flag changes only on result "1", and notifyDataSetChanged
                                // redraws the rows so the new flag appears.
                                if ("1".equals(baseEntity.getResult())) {
                                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                                    // "否" is a value collect treats as not collected, so the next
                                    // tap inserts again.
                                    orderBean.setCOLLECTION_FLAG("否");
                                    msa.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int index) {
                                // Failures only toast. The flag is left unchanged, so the next tap
                                // repeats the same action.
                                super.onError(call, e, index);
                                ToastUtil.showLongToast("数据加载失败");
                            }
                        });
    }

    /**
     * 添加用户收藏订单
     *
     * @param orderBean
     */
    private void insertOrderCollect(final VoyageInquiryBean orderBean) {
        OkHttpUtils.get()
                .url(Api.INSERT_ORDER_COLLECTION)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR()).build()
                .execute(new DialogCallback<BaseEntity>(TimeActivity.this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int index) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            // "是" is exactly the value collect checks, so the next tap deletes.
                            orderBean.setCOLLECTION_FLAG("是");
                            msa.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int index) {
                        super.onError(call, e, index);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 删除用户通知订单
     *
     * @param orderBean
     */
    protected void delOrderReminder(final VoyageInquiryBean orderBean) {
        OkHttpUtils.get()
                .url(Api.DEL_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR()).build()
                .execute(
                        new DialogCallback<BaseEntity>(TimeActivity.this, BaseEntity.class) {
                            @Override
                            public void onResponse(BaseEntity baseEntity, int index) {
                                ToastUtil.showShortToast(baseEntity.getResultInfo());
                                if ("1".equals(baseEntity.getResult())) {
                                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                                    // "0" differs from "1", so the next remind tap inserts a
                                    // reminder again.
                                    orderBean.setREMINDER_FLAG("0");
                                    msa.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int index) {
                                super.onError(call, e, index);
                                ToastUtil.showLongToast("数据加载失败");
                            }
                        });
    }

    /**
     * 添加用户通知订单
     *
     * @param orderBean
     */
    private void insertOrderReminder(final VoyageInquiryBean orderBean) {
        OkHttpUtils.get()
                .url(Api.INSERT_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .addParams("status", "1").build()
                .execute(
                        new DialogCallback<BaseEntity>(TimeActivity.this, BaseEntity.class) {
                            @Override
                            public void onResponse(BaseEntity baseEntity, int index) {
                                ToastUtil.showShortToast(baseEntity.getResultInfo());
                                if ("1".equals(baseEntity.getResult())) {
                                    ToastUtil.showShortToast(baseEntity.getResultInfo());
                                    // Matches the "1" that remind checks, so the next tap deletes
                                    // this reminder.
                                    orderBean.setREMINDER_FLAG("1");
                                    msa.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int index) {
                                super.onError(call, e, index);
                                ToastUtil.showLongToast("数据加载失败");
                            }
                        });
    }

    /**
     * 订单信息加载分页处理
     */
    @Override
    public void onloadMore() {
        // Marks the reply as a page to append, then moves the window forward by 10: from 0 to 10
        // to 11 to 20, then 21 to 30.
        isRefresh = false;
        rowStart = rowEnd + 1;
        rowEnd += 10;
        requestOrderList();
    }

    /**
     * 获取时间查询订单请求
     */
    private void requestOrderList() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("usertype", userType);
        params.put("userid", userBean.getUSER_ID());
        params.put("appid", JPushInterface.getRegistrationID(this));
        // The window is sent as integer rowstart and rowend values alongside the date range taken
        // from the intent.
        params.put("rowstart", rowStart);
        params.put("rowend", rowEnd);
        params.put("begindate", beginDate);
        params.put("enddate", endDate);

        OkHttpUtil.getInstance().getAsync(Api.GET_TIME_DATA, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // The loading dialog is shown only for refreshes, which is why only the refresh
                // and failure messages cancel it.
                if (isRefresh) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Refresh failures go through mHandler to close the dialog and toast. Load-more
                // failures roll rowEnd back by pageCount, for example from 20 to 10, so the next
                // onloadMore recomputes the same 11 to 20 window.
                if (isRefresh) {
                    mHandler.sendEmptyMessage(HANDLER_REQUEST_FAILD);
                } else {
                    rowEnd = rowEnd - pageCount;
                    listViewMySearch.setLoadMoreFaild();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Only HTTP 200 is parsed. result must be "1" for reslutObj to be read as the
                // order array; otherwise resultinfo becomes the exception message.
                if (response.code() == 200){
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    String rCode = json.getString("result");
                    String resultObj = json.getString("reslutObj");
                    if (rCode.equals("1")) {
                        // mList is replaced before the message is sent, because handleMessage
                        // reads this field rather than the message.
                        mList = JSONObject.parseArray(resultObj,VoyageInquiryBean.class);
                        if (isRefresh) {
                            mHandler.sendEmptyMessage(HANDLER_REFRESH_COMPLETED);
                        } else {
                            mHandler.sendEmptyMessage(HANDLER_LOAD_COMPLETED);
                        }
                    } else {
                        // Sending server errors and non-200 codes into onFailure gives them the
                        // same dialog, toast and rollback handling as network errors.
                        onFailure(call, new IOException(json.getString("resultinfo")));
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }
}

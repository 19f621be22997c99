/*
 * Shows the orders for one ship name and voyage number, both taken from intent extras, in a paged
 * list, and lets the user switch each order's reminder and collection flags. initData picks one of
 * two adapters by Constants.USER_TYPE and sends the first request. requestOrderList queries the
 * rowStart/rowEnd window, appends each returned page to mList and posts the outcome to mHandler,
 * which hands mList to the adapter and sets the list footer state. The four reminder and
 * collection calls change the flag on the bean itself once the server answers "1" and then redraw
 * the list. An EventBus OrderEvent copies flags back onto the row last opened through changeOrder.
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
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.eventbus.OrderEvent;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.MySearchAdapter;
import cn.ellafen.jjshipping.ui.adapter.MySearchArgmentAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 船名航次订单
 */
public class VoyageInquiryActivity extends BaseActivity implements OrderCallBack, LoadMoreListView.OnLoadMoreListener, MySearchArgmentAdapter.XYOrderSearchListener {

    /**
     * Message codes from the request callback to mHandler: 11 is a successful first load, 12 a
     * successful load-more with the page size in arg1, and 13 a failed first load.
     */
    private static final int HANDLER_REFRESH_COMPLETED = 11;
    private static final int HANDLER_LOAD_COMPLETED = 12;
    private static final int HANDLER_REQUEST_FAILD = 13;

    @BindView(R.id.lv_voyage_inquiry)
    LoadMoreListView listViewMySearch;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;

    /**
     * Only one of the two adapters is created, chosen in initData by Constants.USER_TYPE; the
     * other stays null.
     */
    private MySearchAdapter msa;
    private MySearchArgmentAdapter agmAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Index into mList of the row last opened by changeOrder. -1 means none yet, and onOrderEvent
     * ignores events until it is set; it is never reset afterwards.
     */
    private int clickPosition = -1;

    private String shipName;
    private String voyageNO;

    //请求信息
    private int rowStart = 1;
    /**
     * Together with rowStart this is the row window sent as rowstart/rowend: 1 to 10 for the first
     * request, then 11 to 20, 21 to 30 and so on.
     */
    private int rowEnd = 10;
    /**
     * Expected page size. A page shorter than this ends paging, and a failed load-more subtracts
     * it from rowEnd.
     */
    private int pageCount = 10;
    /**
     * Starts true and is only ever set to false, in onloadMore. Only the first request, made from
     * initData, is a refresh that shows the dialog, the empty view or the failure toast.
     */
    private boolean isRefresh = true;
    /**
     * Read from shared preferences and sent as the usertype parameter; the adapter and URL choice
     * use Constants.USER_TYPE instead.
     */
    private String userType;
    private UserBean userBean;

    /**
     * Every returned page is appended here. The adapters always receive this whole list, and
     * changeOrder positions index into it.
     */
    private List<VoyageInquiryBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_voyage_inquiry);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    protected void initData() {
        // Falls back to "" when no user type has been saved.
        userType = (String) SPUtils.getParam("userType", "");
        shipName = getIntent().getStringExtra("shipName");
        voyageNO = getIntent().getStringExtra("voyageNO");

        loadingDialog = new LoadingDialog(this);
        listViewMySearch.setOnLoadMoreListener(this);

        userBean = UserUtils.getInstance().getUserInfo();

        // Type 0 gets MySearchAdapter, which reports taps through OrderCallBack; type 1 gets
        // MySearchArgmentAdapter, which reports through XYOrderSearchListener.
        if (Constants.USER_TYPE == 0) {
            titleBarView.setTitle(getString(R.string.shipname_voyage_order));
            msa = new MySearchAdapter(this);
            msa.setOrderCallBack(this);
            listViewMySearch.setAdapter(msa);//设置adapter
        } else if (Constants.USER_TYPE == 1) {
            titleBarView.setTitle(getString(R.string.all_order));
            agmAdapter = new MySearchArgmentAdapter(this);
            listViewMySearch.setAdapter(agmAdapter);
            agmAdapter.setOrderSearchListener(this);
        }
        //请求数据
        requestOrderList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering OrderEvents to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void remind(int position, final VoyageInquiryBean orderBean) {
        // "1" means a reminder is set, so tapping removes it. Any other value, including null or
        // the "0" written after a removal, inserts one.
        if (TextUtils.equals("1", orderBean.getREMINDER_FLAG())) {
            LogUtils.e(TAG, "reminder====" + orderBean.getREMINDER_FLAG());
            delOrderReminder(orderBean);
        } else {
            insertOrderReminder(orderBean);
        }
    }

    @Override
    public void collect(int position, final VoyageInquiryBean orderBean) {
        // "是" means collected, so tapping removes the collection. Any other value, including the
        // "否" written after a removal, collects again.
        if (TextUtils.equals("是", orderBean.getCOLLECTION_FLAG())) {
            LogUtils.e(TAG, "collection====" + orderBean.getCOLLECTION_FLAG());
            delOrderCollect(orderBean);
        } else {
            insertOrderCollect(orderBean);
        }
    }

    //取消收藏
    protected void delOrderCollect(final VoyageInquiryBean orderBean) {
        // Sends the same five query parameters as the other three flag calls. Only result "1"
        // changes the bean; any other result only shows the server's message.
        OkHttpUtils
                .get()
                .url(Api.DEL_ORDER_COLLECTION)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            // Written in place on the bean the adapter holds, so the redraw shows
                            // it and the next tap takes the insert branch.
                            orderBean.setCOLLECTION_FLAG("否");
                            updateAdapter();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    //订单收藏
    private void insertOrderCollect(final VoyageInquiryBean orderBean) {
        // On result "1" the flag becomes "是", so the next tap takes the delete branch.
        OkHttpUtils
                .get()
                .url(Api.INSERT_ORDER_COLLECTION)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
                .addParams("appid", JPushInterface.getRegistrationID(this))
                .addParams("billnbr", orderBean.getBILL_NBR())
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            ToastUtil.showShortToast(baseEntity.getResultInfo());
                            orderBean.setCOLLECTION_FLAG("是");
                            updateAdapter();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    //取消提醒
    protected void delOrderReminder(final VoyageInquiryBean orderBean) {
        // On result "1" the flag becomes "0", which remind treats as not set.
        OkHttpUtils
                .get()
                .url(Api.DEL_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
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
                            updateAdapter();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    //订单提醒
    private void insertOrderReminder(final VoyageInquiryBean orderBean) {
        // Differs from the other flag calls only by the extra status "1"; on success the flag
        // becomes "1".
        OkHttpUtils
                .get()
                .url(Api.INSERT_ORDER_REMINDER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("usertype", userType)
                .addParams("userid", userBean.getUSER_ID())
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
                            updateAdapter();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    //刷新adapter
    private void updateAdapter() {
        // Any USER_TYPE other than 0 falls to agmAdapter.
        if (Constants.USER_TYPE == 0) {
            msa.notifyDataSetChanged();
        } else {
            agmAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onloadMore() {
        // Moves the window forward by one page based on rowEnd, not rowStart. From 1 to 10 this
        // gives 11 to 20. If that load fails, rowEnd drops back to 10, so the next call asks for
        // 11 to 20 again.
        isRefresh = false;
        rowStart = rowEnd + 1;
        rowEnd = rowEnd + 10;
        requestOrderList();
    }

    /***
     * 请求订单列表，通过船名航次号查询
     */
    private void requestOrderList() {
        //两种账号类型的接口地址不一样
        String requestUrl = "";
        // The two account types use different endpoints; any other type leaves the URL empty.
        if (Constants.USER_TYPE == 0) {
            requestUrl = Api.GET_QUERY;
        } else if (Constants.USER_TYPE == 1) {
            requestUrl = Api.WEB_USER_X_ORDER_SHIP;
        }
        Map<String, Object> params = new HashMap<>();
        // A new token is built for every request.
        params.put("token", TokenUtils.createdtoken());
        params.put("usertype", userType);
        params.put("userid", userBean.getUSER_ID());
        params.put("appid", JPushInterface.getRegistrationID(this));
        params.put("shipname", shipName);
        params.put("voyageno", voyageNO);
        params.put("rowstart", rowStart);
        params.put("rowend", rowEnd);
        OkHttpUtil.getInstance().getAsync(requestUrl, params, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // Only the first load shows the dialog; a load-more relies on the list footer
                // instead.
                if (isRefresh) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                if (isRefresh) {
                    mHandler.sendEmptyMessage(HANDLER_REQUEST_FAILD);
                } else {
                    // Undoes the rowEnd step of onloadMore so the same page is asked for again
                    // next time.
                    rowEnd = rowEnd - pageCount;
                    listViewMySearch.setLoadMoreFaild();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // A non-200 status, or a result other than "1", falls through to the same failure
                // handling as onFailure below.
                if (response.code() == 200) {
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    String rCode = json.getString("result");
                    // The data array is read as a raw JSON string and parsed into beans only when
                    // the result is "1".
                    String dataJson = json.getString("reslutObj");

                    if (rCode.equals("1")) {
                        List<VoyageInquiryBean> datas = JSONObject.parseArray(dataJson, VoyageInquiryBean.class);
                        // Appended before the message is posted, because the handler reads mList
                        // rather than the page.
                        mList.addAll(datas);
                        if (isRefresh) {
                            mHandler.sendEmptyMessage(HANDLER_REFRESH_COMPLETED);
                        } else {
                            // arg1 carries only this page's size, since mList.size() is the
                            // running total.
                            mHandler.obtainMessage(HANDLER_LOAD_COMPLETED, datas.size(), 0).sendToTarget();
                        }
                        return;
                    }
                }
                if (isRefresh) {
                    mHandler.sendEmptyMessage(HANDLER_REQUEST_FAILD);
                } else {
                    rowEnd = rowEnd - pageCount;
                    listViewMySearch.setLoadMoreFaild();
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor while the activity is being created, so it handles
     * messages on that thread's looper, where the list and dialog are updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_REFRESH_COMPLETED:
                    loadingDialog.cancel();
                    // A first page of 7 rows is under pageCount, so the footer is set to no more;
                    // 10 rows leave load-more enabled; 0 rows show the empty view.
                    int size = mList.size();
                    if (size > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        if (Constants.USER_TYPE == 0) {
                            msa.setItems(mList);
                        } else {
                            agmAdapter.setItems(mList);
                        }
                        if (size < pageCount) {
                            //小于10条没有更多数据
                            listViewMySearch.setLoadNoMore();
                        }
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case HANDLER_LOAD_COMPLETED:
                    if (Constants.USER_TYPE == 0) {
                        msa.setItems(mList);
                    } else {
                        agmAdapter.setItems(mList);
                    }
                    // The full mList is handed over again, and only this page's size decides the
                    // footer: a page of 10 allows another load, while 4 ends paging.
                    if (msg.arg1 < pageCount) {
                        //小于10条没有更多数据
                        listViewMySearch.setLoadNoMore();
                    } else {
                        listViewMySearch.setLoadCompleted();
                    }

                    break;
                // Only a failed first load arrives here; load-more failures mark the footer
                // straight from the callback.
                case HANDLER_REQUEST_FAILD:
                    loadingDialog.cancel();
                    ToastUtil.showShortToast("请求失败");
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        String remind = event.getRemind();
        String collect = event.getCollect();
        // Only the X users' rows (agmAdapter) set clickPosition; a D user's row opens the detail itself.
        if (clickPosition < 0) {
            return;
        }
        // Copies the event's flag values onto the row opened last, so the list matches whatever
        // the event carries. The redraw goes straight to agmAdapter.
        VoyageInquiryBean orderBean = mList.get(clickPosition);
        orderBean.setREMINDER_FLAG(remind);
        orderBean.setCOLLECTION_FLAG(collect);
        agmAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeOrder(int position) {
        // Stored so a later OrderEvent knows which row to update.
        clickPosition = position;
        //跳转到提单详情
        Intent intent = new Intent(VoyageInquiryActivity.this, OrderInfoActivity.class);
        // The row's bean is passed whole as the "orderBean" extra to the detail screen.
        intent.putExtra("orderBean", mList.get(position));
        startActivity(intent);
    }
}

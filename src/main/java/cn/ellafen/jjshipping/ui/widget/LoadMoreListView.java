/*
 * A ListView with a footer that asks a listener for the next page when scrolling stops with the
 * last row visible. onScroll records the total item count, onScrollStateChanged compares it with
 * the last visible position, and loadData shows the footer, checks the network, sets mIsLoading
 * and then calls OnLoadMoreListener. The caller must then end the load with setLoadCompleted,
 * setLoadMoreFaild or setLoadNoMore. The failure states leave the footer on screen with retry
 * text, and tapping it runs loadData again.
 */
package cn.ellafen.jjshipping.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.utils.NetUtils;

/**
 * <p>Description: 加载更多list</p>
 */

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {


    // 底部布局
    private View mFootView;
    private Context context;
    /**
     * Last totalItemCount reported by onScroll. For example, with 20 items a load starts when the
     * last visible position is 19.
     */
    private int mTotalItemCount;
    /**
     * Blocks repeat listener calls while a page is pending. It is set only after the network check
     * passes and is cleared by setLoadCompleted, setNoNetwork and setLoadMoreFaild.
     */
    private boolean mIsLoading = false;
    private OnLoadMoreListener mLoadMoreListener;
    private LinearLayout llLoading;
    private ProgressBar pbLoading;
    private TextView tvTitle;
    /**
     * When true, scrolling no longer starts a load. setLoadNoMore sets it and also disables the
     * footer's click.
     */
    private boolean isNoMore = false;

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    /**
     * <p>Title: init</p>
     * <p>Description: 初始化</p>
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        // Inflated with a null parent; addFooterView supplies the list's layout params.
        mFootView = LayoutInflater.from(context).inflate(R.layout.footer_view, null);
        llLoading = (LinearLayout) mFootView.findViewById(R.id.ll_footer_view_load);
        tvTitle = (TextView) mFootView.findViewById(R.id.tv_footer_view_load_title);
        pbLoading = (ProgressBar) mFootView.findViewById(R.id.pb_footer_view_load);
        // Tapping the footer is the retry path after a network or load failure.
        llLoading.setOnClickListener(this);

        // Hidden until the first load, so an idle list shows no footer.
        mFootView.setVisibility(View.GONE);
        // Added in the constructor, so the footer is in place before any adapter is set.
        addFooterView(mFootView);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (isNoMore)
            return;
        int lastVisibleIndex = view.getLastVisiblePosition();
        // All three checks must hold: no load pending, scrolling has come to rest, and the last
        // row is on screen.
        if (!mIsLoading && scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && lastVisibleIndex == mTotalItemCount - 1) {
            loadData();
        }
    }

    /**
     * <p>Title: loadData</p>
     * <p>Description: 加载数据</p>
     */
    private void loadData() {
        mFootView.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        tvTitle.setText("加载中...");
        // Without a network, the footer switches to retry text and the listener is not called, so
        // mIsLoading stays false.
        if (!NetUtils.isNetworkAvailable(getContext())) {
            setNoNetwork();
            return;
        }
        mIsLoading = true;
        if (mLoadMoreListener != null) {
            // With no listener, mIsLoading stays true until one of the completion setters clears
            // it.
            mLoadMoreListener.onloadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        mTotalItemCount = totalItemCount;
    }


    /**
     * 底部加载更多的监听事件
     */
    public interface OnLoadMoreListener {
        void onloadMore();
    }

    /**
     * <p>Title: setOnLoadMoreListener</p>
     * <p>Description: 设置加载更多监听事件</p>
     *
     * @param mLoadMoreListener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mLoadMoreListener) {
        this.mLoadMoreListener = mLoadMoreListener;
    }

    /**
     * <p>Title: setNoMore</p>
     * <p>Description: 设置没有更多</p>
     *
     * @param isNoMore
     */
    public void setNoMore(boolean isNoMore) {
        this.isNoMore = isNoMore;
    }

    /**
     * <p>Title: setLoadCompleted</p>
     * <p>Description: 数据加载完毕</p>
     */
    public void setLoadCompleted() {
        mIsLoading = false;
        // Hides the whole footer for the next load; the progress bar and text are reset by
        // loadData when it runs.
        mFootView.setVisibility(View.GONE);
    }

    /**
     * <p>Title: setNoNetwork</p>
     * <p>Description: 无网络</p>
     */
    public void setNoNetwork() {
        mIsLoading = false;
        pbLoading.setVisibility(View.GONE);
        tvTitle.setText("网络出问题了，点击重试！");
    }

    /**
     * <p>Title: setLoadMoreFaild</p>
     * <p>Description: 加载失败</p>
     */
    public void setLoadMoreFaild() {
        mIsLoading = false;
        pbLoading.setVisibility(View.GONE);
        tvTitle.setText("加载失败，点击重试！");
    }

    /**
     * <p>Title: setLoadNoMore</p>
     * <p>Description: 加载没有更多了</p>
     */
    public void setLoadNoMore() {
        isNoMore = true;
        mFootView.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.GONE);
        tvTitle.setText("没有更多了");
        // Stops footer taps from reloading; setNoMore(false) does not re-enable it.
        llLoading.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        int redId = view.getId();
        switch (redId) {
            case R.id.ll_footer_view_load:
                // Ignores taps while a page is already loading, so the listener is not called
                // twice.
                if (!mIsLoading) {
                    loadData();
                }
                break;
            default:
                break;
        }
    }

}

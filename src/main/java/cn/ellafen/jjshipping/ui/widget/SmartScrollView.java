package cn.ellafen.jjshipping.ui.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.utils.NetUtils;

/**
 * The only child must be a LinearLayout. A footer is appended to it, and the bottom listener is
 * called when the view is scrolled to the end. Scroll position is reported separately through
 * OnScrollListener.
 */
public class SmartScrollView extends ScrollView implements View.OnClickListener {

    /**
     * Listener that will be called when the view has been scrolled to the bottom and more data should be loaded.
     */
    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();
    }

    // 原始滚动视图
    private LinearLayout mContentView;
    // 底部View
    private View mFootView;
    private Context context;
    private ISmartScrollChangedListener mSmartScrollChangedListener;
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;
    private boolean mIsLoading = false;
    private LinearLayout llLoading;
    private ProgressBar pbLoading;
    private TextView tvTitle;
    private boolean isNoMore = false;

    /**
     * Only the XML constructor is defined; onFinishInflate, which attaches the footer, runs when
     * the view is inflated from layout.
     */
    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Registers the bottom-reached listener, which is separate from setOnScrollListener.
     */
    public void setScanScrollChangedListener(
            ISmartScrollChangedListener smartScrollChangedListener) {
        this.mSmartScrollChangedListener = smartScrollChangedListener;
    }


    /**
     * <p>Title: init</p>
     * <p>Description: 初始化</p>
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        mFootView = LayoutInflater.from(context).inflate(R.layout.footer_view, null);
        llLoading = (LinearLayout) mFootView.findViewById(R.id.ll_footer_view_load);
        tvTitle = (TextView) mFootView.findViewById(R.id.tv_footer_view_load_title);
        pbLoading = (ProgressBar) mFootView.findViewById(R.id.pb_footer_view_load);
        llLoading.setOnClickListener(this);

        // INVISIBLE rather than GONE keeps the footer's height inside the content;
        // setLoadCompleted returns it to INVISIBLE.
        mFootView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Ensure first view is a LinearLayout
        final View view = getChildAt(0);
        // The footer needs a LinearLayout to be appended to; any other first child fails as soon
        // as inflation finishes.
        if (view instanceof LinearLayout) {
            mContentView = (LinearLayout) view;
            // Append the footer view to the content
            mContentView.addView(mFootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // Throw exception when the first child of the scrollView is not a LinearLayout
            throw new IllegalStateException("ScrollView child view must be a LinearLayout");
        }
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // If running Android 2.3 or higher, this method is the most reliable
        // way to catch when the scrollView has been scrolled to the top or to
        // the bottom
        if (scrollY == 0) {
            // Scrolled to the top
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            // Scrolled to the bottom
            isScrolledToTop = false;
            // clampedY is false when the over-scroll did not reach the limit, so a nonzero scrollY
            // alone never counts as the bottom.
            isScrolledToBottom = clampedY;
        }
        // Runs on every over-scroll, clamped or not; a load starts only while isScrolledToBottom
        // is true.
        notifyScrollChangedListeners();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // If running Android 2.2 or lower, this method is the most reliable way
        // to catch when the scrollView has been scrolled to the top or to the
        // bottom
        if (Build.VERSION.SDK_INT < 9) {
            // The bottom test needs exact equality: scrollY plus the height inside the padding
            // must equal the child's height, e.g. 1200 + 800 = 2000.
            if (getScrollY() == 0) {
                // Scrolled to the top
                isScrolledToTop = true;
                isScrolledToBottom = false;
            } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
                // Scrolled to the bottom
                isScrolledToTop = false;
                isScrolledToBottom = true;
            } else {
                isScrolledToTop = false;
                isScrolledToBottom = false;
            }
            notifyScrollChangedListeners();
        }
    }

    private void notifyScrollChangedListeners() {
        if (isNoMore)
            return;

        // No load starts while one is outstanding, and none after setLoadNoMore.
        if (!mIsLoading && isScrolledToBottom) {
            loadData();
        }
    }

    public boolean isScrolledToTop() {
        return isScrolledToTop;
    }

    public boolean isScrolledToBottom() {
        return isScrolledToBottom;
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
        // Disabling the footer row stops tap retries.
        llLoading.setEnabled(false);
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
        mFootView.setVisibility(View.INVISIBLE);
    }

    /**
     * <p>Title: loadData</p>
     * <p>Description: 加载数据</p>
     */
    private void loadData() {
        mFootView.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        tvTitle.setText("加载中...");
        // With no network the retry prompt stays shown and mIsLoading stays false, so the next
        // bottom hit or a tap retries.
        if (!NetUtils.isNetworkAvailable(getContext())) {
            setNoNetwork();
            return;
        }
        // Set before calling the listener, so a synchronous setLoadCompleted from inside it is not
        // overwritten.
        mIsLoading = true;
        if (mSmartScrollChangedListener != null) {
            mSmartScrollChangedListener.onScrolledToBottom();
        }
    }

    @Override
    public void onClick(View view) {
        int redId = view.getId();
        switch (redId) {
            case R.id.ll_footer_view_load:
                if (!mIsLoading) {
                    loadData();
                }
                break;
            default:
                break;
        }
    }




    /** ScrollView's scroll position change listener */
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /** ScrollView's scroll position change listener */
    private SmartScrollView.OnScrollListener onScrollListener;

    /** last known scroll position, polled by the handler until scrolling stops */
    private int lastScrollY;
    /**
     * Uses the Looper of the thread that constructs the view, so handleMessage runs on that
     * thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            int scrollY = getScrollY();

            // keep polling while the position is still changing
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }

        }

    };

    /** set listener to catch position change */
    public void setOnScrollListener(SmartScrollView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /** override this method for getting the finger event */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Reports the position on every touch event and seeds lastScrollY, which the handler
        // compares against.
        if (onScrollListener != null) {
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }

        switch (ev.getAction()) {
            // if stop touch, notify the position change
            case MotionEvent.ACTION_UP:
                // A fling can continue after the finger lifts, so polling tracks the position
                // until it stops changing.
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
                break;
        }
        // ScrollView still handles the touch, and its return value is passed through unchanged.
        return super.onTouchEvent(ev);
    }

}

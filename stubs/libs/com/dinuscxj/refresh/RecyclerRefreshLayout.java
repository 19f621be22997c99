// Stands in for RecyclerRefreshLayout of the com.dinuscxj "recyclerrefreshlayout" library: pull to
// refresh around one scrolling child (a list or scroll view).
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds one content child. Dragging down while the child is scrolled to its top pulls the child
 * down; letting go past the threshold shows the indicator and calls onRefresh(). The caller ends
 * the refresh with setRefreshing(false). setEnabled(false) turns pulling off.
 */
public class RecyclerRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Drag (after damping) needed to refresh, and the gap kept open while refreshing, in dp. */
    private static final int THRESHOLD_DP = 64;

    private final ProgressBar mIndicator;
    private final int mTouchSlop;
    private final int mThreshold;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mThreshold = (int) (THRESHOLD_DP * density);
        // The indicator is a plain small ProgressBar. The library draws its own refresh view, and
        // an app can replace that view with setRefreshView.
        mIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mIndicator.setIndeterminate(true);
        mIndicator.setVisibility(View.GONE);
        int pad = (int) (12 * density);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows or hides the indicator. It does not call onRefresh(). */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mDragging = false;
        View target = getTarget();
        if (refreshing) {
            mIndicator.setVisibility(View.VISIBLE);
            mIndicator.bringToFront();
            // Only one layout is used: the content slides down by the threshold below the
            // indicator. The library also has pinned and floating styles, chosen with
            // setRefreshStyle.
            if (target != null) target.animate().translationY(mThreshold).setDuration(150).start();
        } else {
            mIndicator.setVisibility(View.GONE);
            if (target != null) target.animate().translationY(0).setDuration(150).start();
        }
    }

    /** The content: the first child that is not the indicator. */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mIndicator) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull() {
        View target = getTarget();
        return isEnabled() && !mRefreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull() && ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                    mDownY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = getTarget();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch; keep it so a pull can start here.
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (canPull() && ev.getY() - mDownY > mTouchSlop) {
                        mDragging = true;
                        mDownY = ev.getY();
                    }
                    return true;
                }
                float offset = Math.max(0, Math.min((ev.getY() - mDownY) / 2, mThreshold * 2));
                if (target != null) target.setTranslationY(offset);
                mIndicator.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
                mIndicator.bringToFront();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && target != null && target.getTranslationY() >= mThreshold;
                    setRefreshing(refresh);
                    if (refresh && mListener != null) {
                        mListener.onRefresh();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}

/*
 * Because both touch methods return false, the pager neither takes gestures from its pages nor
 * consumes any itself. Scrolling and clicks inside a page behave as if the pager were absent,
 * while programmatic page changes keep ViewPager's normal behaviour.
 */
package cn.ellafen.jjshipping.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * <p>Description: 不能左右滑动的 ViewPager，只能通过标签（setCurrentItem）切换页面</p>
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不拦截，触摸事件交给子页面处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 不消费滑动，页面不会跟手切换
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

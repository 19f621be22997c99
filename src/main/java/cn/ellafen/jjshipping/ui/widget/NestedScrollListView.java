/*
 * A ListView for nested layouts that measures every row at once, so its parent scrolls instead of
 * it.
 */
package cn.ellafen.jjshipping.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * <p>Description: 嵌在滚动布局或列表行里的 ListView，一次量出全部行的高度，不再自己滚动</p>
 */
public class NestedScrollListView extends ListView {

    public NestedScrollListView(Context context) {
        super(context);
    }

    public NestedScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold (mode uses the top two bits) makes
        // ListView measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

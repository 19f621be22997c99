/*
 * Makes an ExpandableListView report the full height of all its visible rows, so the surrounding
 * scroll container does all the scrolling. The width spec is passed through unchanged.
 */
package cn.ellafen.jjshipping.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * <p>Description: 嵌在 ScrollView 里的 ExpandableListView，展开后的全部行都量出高度，不再自己滚动</p>
 */
public class NestedExpandaleListView extends ExpandableListView {

    public NestedExpandaleListView(Context context) {
        super(context);
    }

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so Integer.MAX_VALUE >> 2 is the
        // largest size that still fits. AT_MOST with that size lets the list measure every row
        // instead of clipping to the parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

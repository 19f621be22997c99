/*
 * A ListView meant to sit inside a ScrollView: it measures itself tall enough for every row, so
 * the outer view does all the scrolling.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * <p>Description: 嵌在 ScrollView 里的 ListView，一次量出全部行的高度，不再自己滚动</p>
 */
public class ListViewInScrollView extends ListView {

    public ListViewInScrollView(Context context) {
        super(context);
    }

    public ListViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size that fits in a MeasureSpec lets ListView measure all rows;
        // the top two bits of the int hold the mode, hence the shift by 2.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * A plain ScrollView subclass with only the two standard constructors, used as the scrolling page
 * body around full-height lists.
 */
package cn.ellafen.jjshipping.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * <p>Description: 页面主体的 ScrollView，里面放 ListViewInScrollView 等全高列表</p>
 * 调用方只用 ScrollView 自身的方法（smoothScrollTo、setVisibility、setLayoutParams）。
 */
public class MainScrollView extends ScrollView {

    public MainScrollView(Context context) {
        super(context);
    }

    public MainScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

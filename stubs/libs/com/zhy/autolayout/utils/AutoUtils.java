// Stands in for AutoUtils of the com.zhy "autolayout" library: scales the px sizes of a view tree
// from a 720 x 1280 design to the width of the screen.
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

    /** Width of the design the layouts were drawn for, in px. */
    public static final int DESIGN_WIDTH = 720;

    /**
     * Scales the view and all its children: explicit width and height, margins, padding and text
     * size, each multiplied by screen width / 720. MATCH_PARENT and WRAP_CONTENT stay as they are.
     * Call it once per inflated view.
     */
    public static void auto(View view) {
        if (view == null) {
            return;
        }
        // Every value here is scaled by screen width / 720. The library reads the design width and
        // height from the manifest and scales vertical sizes by screen height / design height.
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        if (screenWidth <= 0) {
            return;
        }
        scale(view, screenWidth / (float) DESIGN_WIDTH);
    }

    private static void scale(View view, float f) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = px(lp.width, f);
            if (lp.height > 0) lp.height = px(lp.height, f);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = px(mlp.leftMargin, f);
                mlp.topMargin = px(mlp.topMargin, f);
                mlp.rightMargin = px(mlp.rightMargin, f);
                mlp.bottomMargin = px(mlp.bottomMargin, f);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(px(view.getPaddingLeft(), f), px(view.getPaddingTop(), f),
                px(view.getPaddingRight(), f), px(view.getPaddingBottom(), f));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * f);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), f);
            }
        }
    }

    private static int px(int value, float f) {
        if (value == 0) {
            return 0;
        }
        int r = Math.round(value * f);
        return r == 0 ? (value > 0 ? 1 : -1) : r;
    }
}

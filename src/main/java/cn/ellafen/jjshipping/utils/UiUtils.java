/*
 * Converts dp sizes to pixels using the display density of the given context.
 */
package cn.ellafen.jjshipping.utils;

import android.content.Context;

/**
 * 界面尺寸工具
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * dp 转 px(四舍五入)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}

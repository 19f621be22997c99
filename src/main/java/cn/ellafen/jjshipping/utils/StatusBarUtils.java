/*
 * Gives a view 20dp of top padding on KitKat and later, clearing room under the status bar.
 */
package cn.ellafen.jjshipping.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    public static void setStatusBarPaddingTop(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 为状态栏预留20dp的顶部间距
            view.setPadding(0, UiUtils.dip2px(activity,20), 0, 0);
        }
    }
}

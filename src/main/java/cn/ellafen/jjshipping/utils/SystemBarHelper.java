/*
 * Makes the activity's content draw under the status bar and tints the bar black at a chosen
 * opacity, picking the window calls by API level.
 */
package cn.ellafen.jjshipping.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具: 沉浸式(半透明)状态栏
 */
public class SystemBarHelper {

    private SystemBarHelper() {
    }

    /**
     * 内容延伸到状态栏下面, 状态栏为黑色, 透明度 alpha(0 全透明, 1 不透明)。
     * 5.0 以上设置状态栏颜色; 4.4 只能设为系统的半透明状态栏; 更低版本不处理。
     */
    public static void immersiveStatusBar(Activity activity, float alpha) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared, or setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // alpha is clamped to 0..1 before scaling. For example 0.5 gives round(127.5) = 128,
            // 1.5 gives 255 and -1 gives 0.
            int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
            window.setStatusBarColor(Color.argb(a, 0, 0, 0));
            // LAYOUT_FULLSCREEN lets the content extend under the bar, and LAYOUT_STABLE keeps the
            // insets fixed when the system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // On this level the system picks the translucent shade, so alpha is ignored.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}

/*
 * Shows messages through one static Toast, built from the application context and shared by every
 * method, so each call updates and re-shows the same toast instead of making a new one.
 */
package cn.ellafen.jjshipping.utils;

import android.widget.Toast;

import cn.ellafen.jjshipping.MyApplication;

public class ToastUtil {
    private static Toast toast = null;
    private static boolean isDebug = true;

    /**
     * 减少Toast的调用次数，增加Toast的显示效果。
     */

    public static void showShortToast(String text) {
        // The toast is created lazily on first use; the duration given here matters only once,
        // because setDuration below resets it on each call.
        if (toast == null) {
            toast = Toast.makeText(MyApplication.mContext, text, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
    public static void showShortToastDebug(String text) {
        // isDebug starts true and nothing here changes it, so this acts like showShortToast.
        if (isDebug) {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.mContext, text, Toast.LENGTH_SHORT);
            }
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void showLongToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.mContext, text, Toast.LENGTH_LONG);
        }
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showToast(String text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.mContext, text, duration);
        }
        toast.setText(text);
        toast.setDuration(duration);
        toast.show();
    }
}

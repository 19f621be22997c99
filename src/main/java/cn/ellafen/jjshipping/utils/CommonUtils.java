/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager. Both methods
 * return quietly when the context or view is null, or when the service can't be obtained.
 */
package cn.ellafen.jjshipping.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 通用工具: 软键盘的显示和隐藏
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view is made focusable in touch mode first, because requestFocus has no effect on a
        // view that can't take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a soft request, so the system may choose not to show the keyboard.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏 view 所在窗口的软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden through the view's window token, so the view must be attached
            // to a window for this to work.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Wraps android.util.Log info and error output behind the public static isDebug switch, which any
 * caller can flip at run time to silence both.
 */
package cn.ellafen.jjshipping.utils;

import android.util.Log;

/**
 * 日志工具, 通过 android.util.Log 输出; isDebug 为 false 时不输出
 */
public class LogUtils {

    public static boolean isDebug = true;

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            // String.valueOf makes a null message print as "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}

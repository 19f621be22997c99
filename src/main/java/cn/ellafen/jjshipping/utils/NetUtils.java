/*
 * Reports whether an active network is connected, and returns false instead of throwing when the
 * context or the connectivity service is missing.
 */
package cn.ellafen.jjshipping.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtils {

    private NetUtils() {
    }

    /**
     * 当前是否有可用(已连接)的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, and a network that is still connecting gives false.
        return info != null && info.isConnected();
    }
}

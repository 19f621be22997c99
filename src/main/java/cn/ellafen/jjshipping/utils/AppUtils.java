/*
 * Reads app details from PackageManager, turning any failure into an empty string so callers never
 * get null.
 */
package cn.ellafen.jjshipping.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * 当前应用的版本名(versionName), 取不到时返回 ""
     */
    public static String getVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 ask for basic package info only, which includes versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

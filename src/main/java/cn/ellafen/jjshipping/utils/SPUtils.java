/*
 * Stores and reads single values in the private preferences file "share_data" of the application
 * context. The typed SharedPreferences call is chosen from the runtime class of the value or of
 * the default. A key must be read with a default of the same type it was written with, because
 * SharedPreferences throws ClassCastException when the getter type does not match.
 */
package cn.ellafen.jjshipping.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ellafen.jjshipping.MyApplication;

/**
 * SharedPreferences 工具: 按值(或默认值)的类型存取 String, Integer, Boolean, Float, Long
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    private static SharedPreferences getSp() {
        // MyApplication.mContext must be set before any call.
        return MyApplication.mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 按 object 的类型选择保存方法; 其他类型按 toString 保存
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 becomes "1.5". A null
            // value goes to putString(key, null), which the editor treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a getParam right
        // after sees the new value.
        editor.apply();
    }

    /**
     * 读取数据, 按 defaultObject 的类型选择读取方法
     */
    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of another type is looked up as a String, so a Double default returns a
        // String. A null default returns null when the key is absent.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}

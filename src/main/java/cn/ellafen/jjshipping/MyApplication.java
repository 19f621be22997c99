/*
 * Application entry point that, in onCreate, publishes itself, its application context and a
 * main-thread Handler through static fields. It then sets Constants.RUN_MODE to 2 and starts JPush
 * push messaging.
 */
package cn.ellafen.jjshipping;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class MyApplication extends Application {

    private SQLiteDatabase db;
    public static Context mContext;
    public static Handler mainHandler;
    private static MyApplication mInstance;
    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return mInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = this.getApplicationContext();
        // The no-argument Handler binds to the Looper of the calling thread, and onCreate runs on
        // the main thread, so anything posted to mainHandler runs there.
        mainHandler = new Handler();
        //版本设置
        Constants.RUN_MODE = 2;
        //极光推送
        initJPush();
    }
    private void initJPush(){
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        String id = JPushInterface.getRegistrationID(this.getApplicationContext());
        LogUtils.i("aaa",id);
        // Uses the registration ID read just above as the alias, so JPushInterface.init must come
        // first; the result callback ignores its arguments.
        JPushInterface.setAlias(this, id, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });

    }
}

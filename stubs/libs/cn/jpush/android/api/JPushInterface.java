// Stands in for JPushInterface of the JPush push SDK. The push service itself is a remote server
// that cannot be had here, so this is a plain local stand-in: no messages ever arrive. It keeps
// what the app relies on: a registration id, made once per install and kept in
// SharedPreferences, which the app sends to its server as "appid", and an alias call that
// answers success.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "push_registration";
    private static final String KEY_ID = "registration_id";

    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Makes sure the registration id exists. */
    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (sDebug) {
            Log.d(TAG, "init, registration id " + id);
        }
    }

    /** The same non-empty id every time for this install. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ID, null);
        if (id == null || id.isEmpty()) {
            // Here the id is a random UUID with the dashes removed, made on the device and kept in
            // SharedPreferences. In the real JPush the id comes from its server, and
            // getRegistrationID gives an empty string until registration is done.
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }

    /** Answers the callback on the main thread with 0, the alias and no tags. */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (sDebug) {
            Log.d(TAG, "setAlias " + alias);
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, Collections.<String>emptySet());
            }
        });
    }
}

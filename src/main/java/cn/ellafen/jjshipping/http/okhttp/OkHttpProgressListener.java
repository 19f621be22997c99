/*
 * Adds progress reporting, with a completion flag, to an OkHttp request callback.
 */
package cn.ellafen.jjshipping.http.okhttp;

import okhttp3.Callback;

public interface OkHttpProgressListener extends Callback {
    void onProgress(long progress, long total, boolean done);
}

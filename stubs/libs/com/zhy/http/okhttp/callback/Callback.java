// Stands in for the callback base class of the com.zhy "okhttputils" library. RequestCall calls
// onBefore on the caller's thread, parseNetworkResponse on OkHttp's thread, and onResponse or
// onError, then onAfter, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * onError has an empty default in this stub, while the library declares it abstract.
 */
public abstract class Callback<T> {

    /** Before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** After onResponse or onError, also for a cancelled call. */
    public void onAfter(int id) {
    }

    /** Turns a 2xx response into the result; an exception thrown here goes to onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Network failure, non-2xx answer or parse failure. call is null when the url was bad. */
    public void onError(Call call, Exception e, int id) {
    }

    public abstract void onResponse(T response, int id);
}

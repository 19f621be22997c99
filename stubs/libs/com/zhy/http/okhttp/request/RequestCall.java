// Stands in for RequestCall of the com.zhy "okhttputils" library: runs a built request on
// OkHttp's threads and hands the outcome to a Callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final OkHttpRequestBuilder<?> builder;
    private Call call;
    private boolean canceled;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /**
     * onBefore runs here on the caller's thread; parseNetworkResponse runs on OkHttp's thread;
     * onResponse or onError, then onAfter, run on the main thread. A non-2xx answer goes to
     * onError. A cancelled call only gets onAfter.
     */
    public <T> void execute(final Callback<T> callback) {
        // Every callback gets id 0 here; the library passes the id set on the request builder.
        final int id = 0;
        final Handler main = OkHttpUtils.getInstance().getMainHandler();
        Request request;
        try {
            request = builder.createRequest();
        } catch (final Exception e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, id);
                    callback.onAfter(id);
                }
            });
            return;
        }
        callback.onBefore(request, id);
        synchronized (this) {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
            if (canceled) {
                call.cancel();
            }
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(c, new IOException("Canceled"));
                        return;
                    }
                    // Fixed to isSuccessful here; the library asks the callback's overridable
                    // validateReponse, which defaults to this check.
                    if (!response.isSuccessful()) {
                        deliverError(c, new IOException("request failed, response code is " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    deliverError(c, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }

            private void deliverError(final Call c, final Exception e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cancelled calls skip onError here; the library still calls onError, with
                        // an IOException, before onAfter.
                        if (!c.isCanceled()) {
                            callback.onError(c, e, id);
                        }
                        callback.onAfter(id);
                    }
                });
            }
        });
    }

    /** Cancels the call, whether it is queued, running or not yet executed. */
    public synchronized void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    public Call getCall() {
        return call;
    }
}

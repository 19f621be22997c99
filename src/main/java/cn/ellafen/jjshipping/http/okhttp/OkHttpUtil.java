/*
 * Sends asynchronous GET and POST requests through one shared OkHttpClient and hands every outcome
 * to a RequestCallback on the main thread. A call always begins with onPrepare and then ends in
 * onFailure or onResponse. If onResponse itself throws an IOException, onFailure follows it. A bad
 * url fails before anything is sent. The instance is a lazy holder singleton, so all callers share
 * one client and its connection pool.
 */
package cn.ellafen.jjshipping.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import cn.ellafen.jjshipping.utils.LogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 直接基于 okhttp3 的异步请求: GET 把参数放进查询串, POST 发送 json。
 * 应答体在后台线程读进内存, 回调(RequestCallback)都在主线程执行。
 */
public class OkHttpUtil {

    private static final String TAG = "OkHttpUtil";
    /**
     * Content type for POST bodies; the utf-8 charset means the json string is encoded as UTF-8.
     */
    private static final MediaType MEDIA_JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final Handler mainHandler;

    private OkHttpUtil() {
        // Connecting may take up to 15 seconds, and each read or write up to 20. A timeout reaches
        // the callback as onFailure.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
        // them.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The holder class loads only on the first getInstance call, and class initialisation
     * guarantees a single instance without any locking.
     */
    private static class SingletonHolder {
        private static final OkHttpUtil instance = new OkHttpUtil();
    }

    public static OkHttpUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * GET 请求, params 作为查询参数(值为 null 时只带参数名)
     */
    public void getAsync(String url, Map<String, ?> params, RequestCallback callback) {
        // HttpUrl.parse returns null for text it cannot read as an http or https url, for example
        // one with no scheme. A null url takes the same failure path.
        HttpUrl base = url == null ? null : HttpUrl.parse(url);
        if (base == null) {
            failBeforeSend(callback, new IOException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = base.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                Object value = e.getValue();
                // Values pass through String.valueOf, so numbers and booleans become their text.
                // addQueryParameter encodes each part, so {"id": 7, "q": "a b"} yields
                // ?id=7&q=a%20b, in the map's own iteration order.
                builder.addQueryParameter(e.getKey(), value == null ? null : String.valueOf(value));
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        enqueue(request, callback);
    }

    /**
     * POST 请求, 请求体为 json 文本(application/json)
     */
    public void postAsync(String url, String json, RequestCallback callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            failBeforeSend(callback, new IOException("bad url: " + url));
            return;
        }
        // A null json becomes an empty body rather than an error, so the POST still goes out, with
        // content length zero.
        RequestBody body = RequestBody.create(MEDIA_JSON, json == null ? "" : json);
        Request request = new Request.Builder().url(httpUrl).post(body).build();
        enqueue(request, callback);
    }

    private void enqueue(final Request request, final RequestCallback callback) {
        LogUtils.i(TAG, request.method() + " " + request.url());
        // On the main thread onPrepare runs at once. From a worker it is posted before the call is
        // enqueued, so the main looper always runs it before either result callback.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onPrepare();
            }
        });
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // Runs on an OkHttp worker thread; only the callback itself is moved to the main
                // thread.
                LogUtils.e(TAG, "failed: " + request.url() + " " + e);
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final Response buffered;
                try {
                    // The body is read here, on the worker thread. A read error while draining it
                    // takes the same onFailure path as a network error.
                    buffered = buffer(response);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // Only IOException is caught. One thrown by the callback's own onResponse,
                        // for example while parsing, becomes a follow-up call to onFailure with
                        // the same call.
                        try {
                            callback.onResponse(call, buffered);
                        } catch (IOException e) {
                            LogUtils.e(TAG, "response handling failed: " + e);
                            callback.onFailure(call, e);
                        }
                    }
                });
            }
        });
    }

    /** 读出应答体, 换成内存里的副本, 这样主线程读取时不再访问网络 */
    private static Response buffer(Response response) throws IOException {
        // Responses with any status code are buffered, error pages included. A response with no
        // body is passed on unchanged.
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        try {
            MediaType type = body.contentType();
            // bytes() loads the whole body into memory. The copy keeps the original content type,
            // so charset handling downstream is unchanged.
            byte[] bytes = body.bytes();
            return response.newBuilder().body(ResponseBody.create(type, bytes)).build();
        } finally {
            // Closing the original body releases its connection even when reading fails.
            body.close();
        }
    }

    /** url 无效时不发请求: 先 onPrepare 再 onFailure, 都在主线程 */
    private void failBeforeSend(final RequestCallback callback, final IOException e) {
        LogUtils.e(TAG, e.getMessage());
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onPrepare();
                // call is null here because no Call was ever created, so onFailure implementations
                // must accept a null call.
                callback.onFailure(null, e);
            }
        });
    }

    private void runOnMain(Runnable r) {
        // On the main thread the runnable runs at once, inside the caller's frame. From any other
        // thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}

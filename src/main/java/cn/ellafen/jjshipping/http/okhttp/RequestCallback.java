/*
 * Gives OkHttpUtil callers empty defaults, so a subclass overrides only the steps it needs; the
 * default onFailure only logs. As an OkHttpProgressListener it also carries an onProgress hook,
 * which does nothing unless overridden.
 */
package cn.ellafen.jjshipping.http.okhttp;

import cn.ellafen.jjshipping.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkHttpUtil 的请求回调, 所有方法都在主线程调用:
 * onPrepare 在请求发出前, onFailure 在网络出错时, onResponse 在收到应答(任何状态码)时。
 * onResponse 里的 response.body() 已经读进内存, 可以在主线程读取。
 */
public abstract class RequestCallback implements OkHttpProgressListener {

    public void onPrepare() {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e("RequestCallback", "request failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {
    }
}

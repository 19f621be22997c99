/*
 * Adds logging and a user-facing message to every request callback. The url is logged before the
 * request is sent. On error, the failing url and the exception are logged and a short toast is
 * shown. Subclasses still supply parsing and onResponse.
 */
package cn.ellafen.jjshipping.http.callback;

import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 网络请求回调的公共处理: 记录请求日志, 出错时记录日志并提示用户
 */
public abstract class CommonCallback<T> extends Callback<T> {

    protected static final String TAG = "CommonCallback";

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        LogUtils.i(TAG, "request: " + request.url());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // call may be null here, so the url is read only when a call exists; otherwise the log
        // line carries an empty url.
        LogUtils.e(TAG, "request failed: " + (call == null ? "" : call.request().url()) + " " + e);
        ToastUtil.showShortToast("网络请求失败，请稍后重试");
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
    }
}

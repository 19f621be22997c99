/*
 * Wraps a JsonCallback with a loading dialog tied to one Activity: onBefore shows the dialog and
 * onAfter dismisses it. Both go through runOnUiThread, so the dialog is only touched on the UI
 * thread, whatever thread calls them. The single dialog field is reused by every request made with
 * the same callback instance.
 */
package cn.ellafen.jjshipping.http.callback;

import android.app.Activity;

import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;

import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * 带加载框的网络请求回调: 请求开始(onBefore)时显示 LoadingDialog, 结束(onAfter)时关闭
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    private final Activity activity;
    /**
     * Created on first use on the UI thread and then kept, so a later onBefore reuses it instead
     * of stacking a second dialog.
     */
    private LoadingDialog dialog;

    public DialogCallback(Activity activity, Class<T> clazz) {
        super(clazz);
        this.activity = activity;
    }

    public DialogCallback(Activity activity, Type type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // With no Activity there is nowhere to show a dialog, so the request runs without one.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown for a finishing Activity; onAfter then finds no showing dialog
                // and does nothing.
                if (activity.isFinishing()) {
                    return;
                }
                if (dialog == null) {
                    dialog = new LoadingDialog(activity);
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}

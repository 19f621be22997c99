/*
 * Shows a confirm dialog whose message comes from the constructor. onCreate binds the cancel and
 * confirm views to onClick, which reports the choice to the OnCloseListener. Cancel reports false
 * and then always dismisses. Confirm only reports true, so only the listener can close the dialog
 * on confirm.
 */
package cn.ellafen.jjshipping.utils.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;

/**
 * 确认对话框: 标题、内容、取消和确定两个按钮。
 * 点确定时回调 onClick(dialog, true), 由调用方决定是否关闭; 点取消时回调 onClick(dialog, false) 后关闭。
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private final String content;
    private final OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Touches outside are ignored, but the back key can still cancel the dialog without
        // calling the listener.
        setCanceledOnTouchOutside(false);
        TextView contentTxt = (TextView) findViewById(R.id.tv_dialog_content);
        contentTxt.setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_confirm) {
            // With no listener, confirm has no effect and the dialog stays shown.
            if (listener != null) {
                listener.onClick(this, true);
            }
        } else if (v.getId() == R.id.tv_dialog_cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            // Dismiss runs after the callback, so the listener still sees the dialog showing when
            // it is told false.
            dismiss();
        }
    }

    /**
     * Gets the dialog itself, so the listener can dismiss it after a confirm.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

/*
 * A modal loading dialog styled with R.style.dialog; it can't be dismissed by touching outside it.
 */
package cn.ellafen.jjshipping.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.ellafen.jjshipping.R;

/**
 * 加载中对话框: 转圈进度条和 "加载中..." 文字, 点外面不消失
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}

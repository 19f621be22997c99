/*
 * Shows a full-screen popup for picking one of two styles and reports the pick to the caller's
 * Handler as message 1 or 2. getInstance hands out one shared object, which keeps the current
 * popup in a field: opening a new popup first dismisses a showing one, and dismissing clears the
 * field.
 */
package cn.ellafen.jjshipping.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;

public class PopupWindowUtil {
    private Context mContext;
    /**
     * Built once by getInstance from the first context passed in; later calls ignore their
     * argument, and this stored context supplies the colours in the click handlers.
     */
    private static PopupWindowUtil instance;
    private PopupWindow chooseStyleDialog;

    public PopupWindowUtil(Context context) {
        this.mContext = context;
    }

    public static synchronized PopupWindowUtil getInstance(Context mContext) {
        if (instance == null) {
            instance = new PopupWindowUtil(mContext);
        }
        return instance;
    }


    /**
     * 选择样式
     *
     * @param mHandler  用来完成pop消隐后的设置操作
     */
    public void chooseStyleDialog(Activity mActivity, View v, final Handler mHandler) {
        // Dismiss a popup that is still showing so that two never stack; the field is then
        // replaced below.
        if (chooseStyleDialog != null) {
            cancalStyleDialog();
        }
        chooseStyleDialog = new PopupWindow(mActivity);
        final View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.dialog_choose_style, null);
        chooseStyleDialog.setContentView(view);
        // The transparent background keeps the popup see-through, and being focusable lets it
        // receive key events.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        chooseStyleDialog.setBackgroundDrawable(dw);
        chooseStyleDialog.setFocusable(true);
        chooseStyleDialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        chooseStyleDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout llParent = (RelativeLayout) view.findViewById(R.id.llParent);
        final RelativeLayout rlstyle1 = (RelativeLayout) view
                .findViewById(R.id.rl_style1);
        final RelativeLayout rlstyle2 = (RelativeLayout) view.findViewById(R.id.rl_style2);
        final TextView tvstyle1 = (TextView) view.findViewById(R.id.tv_style1);
        final TextView tvstyle2 = (TextView) view.findViewById(R.id.tv_style2);
        final ImageView ivstyle1 = (ImageView) view.findViewById(R.id.iv_style1);
        final ImageView ivstyle2 = (ImageView) view.findViewById(R.id.iv_style2);

        // Tapping the outer layout closes the popup without sending a message, so the Handler
        // hears nothing on cancel.
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancalStyleDialog();
            }
        });
        rlstyle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvstyle1.setTextColor(mContext.getResources().getColor(R.color.query_blue));
                ivstyle1.setVisibility(View.VISIBLE);
                // The message is queued, so the Handler runs it after cancalStyleDialog below has
                // already dismissed the popup.
                mHandler.sendEmptyMessage(1);
                cancalStyleDialog();
            }
        });

        rlstyle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvstyle2.setTextColor(mContext.getResources()
                        .getColor(R.color.query_blue));
                ivstyle2.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessage(2);
                cancalStyleDialog();

            }
        });

        // Shown centred in the window of the anchor view v, with zero offsets.
        chooseStyleDialog.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * 取消样式选择的pop
     */
    public void cancalStyleDialog() {
        // Only a showing popup is dismissed and dropped; one that is not showing keeps its
        // reference.
        if (chooseStyleDialog != null && chooseStyleDialog.isShowing()) {
            chooseStyleDialog.dismiss();
            chooseStyleDialog = null;
        }
    }

}

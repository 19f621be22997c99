/*
 * Callback that reports a clicked view together with its list position.
 */
package cn.ellafen.jjshipping.ui.callback;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view, int position);
}

/*
 * Callback that hands a selection result bean back to its caller.
 */
package cn.ellafen.jjshipping.ui.callback;

import cn.ellafen.jjshipping.bean.CommResultBean;

public interface SelectCallBack {
    public void activityForResult(CommResultBean bean);
}

/*
 * Callbacks to set a reminder on, or collect, the voyage inquiry row at a position.
 */
package cn.ellafen.jjshipping.ui.callback;

import cn.ellafen.jjshipping.bean.VoyageInquiryBean;

public interface OrderCallBack {
    void remind(int position,VoyageInquiryBean bean);

    void collect(int position,VoyageInquiryBean bean);
}

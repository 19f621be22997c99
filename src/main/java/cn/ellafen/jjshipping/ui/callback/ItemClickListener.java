/*
 * Callback for a tapped child row, given its group and child positions.
 */
package cn.ellafen.jjshipping.ui.callback;

public interface ItemClickListener {
    void onExpandChildren(int groupPosition, int childPosition);
}

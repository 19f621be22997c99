/*
 * Backs an expandable list of port-to-port segments, built from the MergerParentBean list passed
 * to the constructor and kept by reference. Each entry supplies one group, which is the first
 * element of its parent list, and its children, which are the elements of its Dd1msg list.
 * getGroupView shows ship, voyage, port and formatted ETA when the group reports isDD, and
 * otherwise clears the row. getChildView shows each child's port name with its ETA and ETD text as
 * received. Positions serve as ids, and no data set observers are kept.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.MergerParentBean;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 干线的港口间的适配器
 */
public class TrunkShipmentPortDetailAdapter implements ExpandableListAdapter {

    /**
     * The constructor always replaces the initial empty list with the caller's list and keeps that
     * list itself rather than a copy, so later changes the caller makes show up the next time rows
     * are drawn.
     */
    private Context mContext;
    private List<MergerParentBean> data = new ArrayList<>();

    public TrunkShipmentPortDetailAdapter(Context ctx, List<MergerParentBean> dts) {
        this.mContext = ctx;

        this.data = dts;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the entry's Dd1msg list, which must be non-null. An empty
        // list gives a group with no children.
        return data.get(groupPosition).getDd1msgList().size();
    }

    @Override
    public MergerParentBean getGroup(int groupPosition) {
        // The group is the first element of the entry's parent list, so that list must contain at
        // least one element. Any further elements are never shown.
        return (MergerParentBean) data.get(groupPosition).getParentlist().get(0);
    }

    @Override
    public TrunkCommDetailBean.Dd1msgBean getChild(int groupPosition, int childPosition) {
        return (TrunkCommDetailBean.Dd1msgBean) data.get(groupPosition).getDd1msgList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are group positions, and child ids are positions within their group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final MergerParentBean parentBean = getGroup(groupPosition);

        ParentViewHolder viewHolder;
        // Views are looked up once at inflate time and kept in the tag's holder, so a recycled row
        // skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_trunkshipment_portdetail_parentitem, parent, false);
            viewHolder = new ParentViewHolder();
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
            viewHolder.shipNaVoya = (TextView) convertView.findViewById(R.id.tv_trunkshipment_portdetail_shipNaVoya);
            viewHolder.etaOrEtd = (ImageView) convertView.findViewById(R.id.iv_trunkshipment_portdetail_etaOretd);
            viewHolder.portAndTime = (TextView) convertView.findViewById(R.id.tv_trunkshipment_portdetail_portAndTime);
        } else {
            viewHolder = (ParentViewHolder) convertView.getTag();
        }

        LogUtils.e("xlee","parent= groupPosition.."+groupPosition+"===是离港吗==="+ parentBean.isDD());

        // When isDD() is true, the group must actually be a DdmsgBean, since it is cast and its
        // ship, voyage, port and ETA are shown with icon_li. Otherwise the icon changes to
        // icon_di and the ship, voyage, port and time text is cleared.
        if (parentBean.isDD()) {
            // getGroup returns the same first parent-list element as parentBean; here it is cast
            // to the subtype that carries the ship and port fields.
            TrunkCommDetailBean.DdmsgBean ddmsg = (TrunkCommDetailBean.DdmsgBean) getGroup(groupPosition);
            viewHolder.shipNaVoya.setText(ddmsg.getSHIPNO() + " / " + ddmsg.getSVN());
            viewHolder.etaOrEtd.setImageResource(R.mipmap.icon_li);
            viewHolder.portAndTime.setText(ddmsg.getSPNAME() + "  " + DateUtils.fortmatDateToHourMM(ddmsg.getETA()));
        }else{
            // Clearing is needed because a recycled group row could otherwise keep the ship and
            // port text of a departure group it showed before.
            viewHolder.shipNaVoya.setText("");
            viewHolder.portAndTime.setText("");
            viewHolder.etaOrEtd.setImageResource(R.mipmap.icon_di);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final TrunkCommDetailBean.Dd1msgBean childBean = getChild(groupPosition, childPosition);

        LogUtils.e("xlee","child groupPosition==="+groupPosition + "==== childPosition.."+childPosition);
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_trunkshipment_portdetail_childitem, parent, false);
            viewHolder = new ChildViewHolder();
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
            viewHolder.portDetailLayout = (LinearLayout) convertView.findViewById(R.id.ll_trunshipment_portdetail);
            viewHolder.etaTime = (TextView) convertView.findViewById(R.id.tv_portdetailadapter_etatime);
            viewHolder.etdTime = (TextView) convertView.findViewById(R.id.tv_portdetailadapter_etdtime);
            viewHolder.portName = (TextView) convertView.findViewById(R.id.tv_portdetailadapter_portname);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // ETA1 and ETD1 are shown exactly as received, unlike the group's ETA, which is formatted
        // by DateUtils.
        viewHolder.portName.setText(childBean.getSPNAME1());
        viewHolder.etaTime.setText(childBean.getETA1());
        viewHolder.etdTime.setText(childBean.getETD1());

        // Only the first child of each group shows this layout. The GONE branch matters because a
        // recycled child view may have been a first child before.
        if (childPosition == 0) {
            viewHolder.portDetailLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.portDetailLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Holds the group row's views so getGroupView looks them up once per inflated view.
     */
    static class ParentViewHolder {
        TextView shipNaVoya;
        ImageView etaOrEtd;
        TextView portAndTime;
    }

    /**
     * Holds the child row's views so getChildView looks them up once per inflated view.
     */
    static class ChildViewHolder {
        TextView portName;
        TextView etaTime;
        TextView etdTime;
        LinearLayout portDetailLayout;
    }
}

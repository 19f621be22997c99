/*
 * Renders each TrunkCommDetailBean as one list row with a departure section and an arrival
 * section, each built from the first entry of its Ddmsg or Dd1msg list. A section shows a
 * ship/voyage line, a port-and-time line and a nested list of port data backed by a new
 * ScheduleChildItemAdapter2. The section's showGroupItem flag decides whether that nested list is
 * visible. Tapping an expanded section header collapses it here by clearing the flag and
 * refreshing. Tapping a collapsed one hands the row position and a section code (1 departure, 2
 * arrival) to the ItemClickListener, so expanding depends on that listener.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.ui.adapter.ScheduleChildItemAdapter2;
import cn.ellafen.jjshipping.ui.callback.ItemClickListener;
import cn.ellafen.jjshipping.ui.widget.NestedScrollListView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import java.util.ArrayList;

public class PortListAdapter2 extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before setList is called; setList replaces it with the
     * caller's list itself, not a copy.
     */
    private ArrayList<TrunkCommDetailBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Reassigned on every getView call to the holder of the row being bound, so it only refers to
     * that row until the next call.
     */
    private ViewHolder holder;
    /**
     * Must be set before a collapsed section header is tapped, because the click handlers call it
     * without a null check.
     */
    private ItemClickListener onItemClick;

    public PortListAdapter2(Context context) {
        mContext = context;
    }

    public void setOnItemClick(ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * 设置数据
     */
    public void setList(ArrayList<TrunkCommDetailBean> list) {
        // The list passed in must not be null, since getCount, getItem and getView call it
        // directly.
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_trunkportdetail_item, parent, false);
            holder.viewLineItem = convertView.findViewById(R.id.view_line_trunkportdetail_item);
            holder.viewLineItem2 = convertView.findViewById(R.id.view_line_trunkportdetail_item2);
            holder.llLi = (LinearLayout) convertView.findViewById(R.id.ll_departItem);
            holder.shipNaVoya = (TextView) convertView.findViewById(R.id.tv_trunkshipment_portdetail_shipNaVoya);
            holder.portAndTime = (TextView) convertView.findViewById(R.id.tv_trunkshipment_portdetail_portAndTime);
            holder.lvLi = (NestedScrollListView) convertView.findViewById(R.id.lv_li);
            holder.ivExpandLi = (ImageView) convertView.findViewById(R.id.iv_trunk_portdetail_expendli);
            holder.mGroupLayoutLi = (LinearLayout) convertView.findViewById(R.id.ligroup_layout);
            holder.llDi = (LinearLayout) convertView.findViewById(R.id.ll_arriveItem);
            holder.shipNaVoya1 = (TextView) convertView.findViewById(R.id.tv_trunkportdetail_shipNaVoya);
            holder.portAndTime1 = (TextView) convertView.findViewById(R.id.tv_trunkportdetail_portAndTime);
            holder.lvDi = (NestedScrollListView) convertView.findViewById(R.id.lv_di);
            holder.ivExpandDi = (ImageView) convertView.findViewById(R.id.iv_trunk_portdetail_expenddi);
            holder.mGroupLayoutDi = (LinearLayout) convertView.findViewById(R.id.digroup_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Sets default dividers: both are hidden on the last row and shown on the others. Each
        // section block below sets its own divider again and hides it whenever that section has no
        // data. With 3 rows, position 2 hides both, while position 0 with an empty Dd1msg keeps
        // viewLineItem but hides viewLineItem2.
        if (position == getCount() - 1) {
            holder.viewLineItem.setVisibility(View.GONE);
            holder.viewLineItem2.setVisibility(View.GONE);
        } else {
            holder.viewLineItem.setVisibility(View.VISIBLE);
            holder.viewLineItem2.setVisibility(View.VISIBLE);
        }

        //出发船期数据
        final ArrayList<TrunkCommDetailBean.DdmsgBean> listDdmsg = list.get(position).getDdmsg();
        final ArrayList<TrunkCommDetailBean.Dd1msgBean> listDd1msg = list.get(position).getDd1msg();

        if (listDdmsg.size() > 0) {
            TrunkCommDetailBean.DdmsgBean ddmsg = listDdmsg.get(0);
            holder.shipNaVoya.setText(ddmsg.getCSN() + " / " + ddmsg.getSVN());
            // ETD is formatted by DateUtils.fortmatDateToHourMM and then joined to the port name
            // with two spaces.
            holder.portAndTime.setText(ddmsg.getSPNAME() + "  " + DateUtils.fortmatDateToHourMM(ddmsg.getETD()));

            // A fresh child adapter is built on every bind, so a recycled row never keeps the
            // previous item's port data; when getPortdatas is null, setList is skipped and the
            // adapter keeps its initial contents.
            ScheduleChildItemAdapter2 groupItemAdapter = new ScheduleChildItemAdapter2();
            if (ddmsg.getPortdatas() != null)
                groupItemAdapter.setList(ddmsg.getPortdatas());

            holder.lvLi.setAdapter(groupItemAdapter);
            holder.llLi.setVisibility(View.VISIBLE);

            // Expanded shows the nested list with icon_shang; collapsed hides it with icon_xia.
            boolean isShow = ddmsg.isShowGroupItem();
            if (isShow) {
                holder.lvLi.setVisibility(View.VISIBLE);
                holder.ivExpandLi.setImageResource(R.mipmap.icon_shang);
            } else {
                holder.lvLi.setVisibility(View.GONE);
                holder.ivExpandLi.setImageResource(R.mipmap.icon_xia);
            }

            if (position == getCount() - 1) {
                holder.viewLineItem.setVisibility(View.GONE);
            } else {
                holder.viewLineItem.setVisibility(View.VISIBLE);
            }

        } else {
            // With no departure entry, the whole departure block and its divider are hidden,
            // whatever the position.
            holder.llLi.setVisibility(View.GONE);
            holder.viewLineItem.setVisibility(View.GONE);
        }

        //到港船期数据
        if (listDd1msg.size() > 0) {
            // Mirrors the departure section using the fields suffixed with 1 and the arrival time
            // ETA1.
            TrunkCommDetailBean.Dd1msgBean dd1msg = listDd1msg.get(0);
            holder.shipNaVoya1.setText(dd1msg.getCSN1() + " / " + dd1msg.getSVN1());
            holder.portAndTime1.setText(dd1msg.getSPNAME1() + "  " + DateUtils.fortmatDateToHourMM(dd1msg.getETA1()));

            ScheduleChildItemAdapter2 groupItemAdapter2 = new ScheduleChildItemAdapter2();
            if (dd1msg.getPortdatas() != null)
                groupItemAdapter2.setList(dd1msg.getPortdatas());

            holder.lvDi.setAdapter(groupItemAdapter2);
            holder.llDi.setVisibility(View.VISIBLE);

            boolean isShow = dd1msg.isShowGroupItem();
            if (isShow) {
                holder.lvDi.setVisibility(View.VISIBLE);
                holder.ivExpandDi.setImageResource(R.mipmap.icon_shang);
            } else {
                holder.lvDi.setVisibility(View.GONE);
                holder.ivExpandDi.setImageResource(R.mipmap.icon_xia);
            }

            if (position == getCount() - 1) {
                holder.viewLineItem2.setVisibility(View.GONE);
            } else {
                holder.viewLineItem2.setVisibility(View.VISIBLE);
            }

        } else {
            // With no arrival entry, the arrival block and its divider are hidden, whatever the
            // position.
            holder.llDi.setVisibility(View.GONE);
            holder.viewLineItem2.setVisibility(View.GONE);
        }

        //点击出发group计算出发子项
        holder.mGroupLayoutLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list again at click time, so the check follows a list replaced by
                // setList after this row was bound.
                final ArrayList<TrunkCommDetailBean.DdmsgBean> listDdmsg = list.get(position).getDdmsg();
                if (listDdmsg.size() == 0) {
                    ToastUtil.showShortToast("无相关数据");
                } else {
                    boolean isShow = listDdmsg.get(0).isShowGroupItem();
                    // Collapsed: pass the position and section code 1 to the listener. Expanded:
                    // clear the flag and refresh, which rebinds this row with the nested list
                    // hidden and icon_xia shown.
                    if (!isShow) {
                        onItemClick.onExpandChildren(position, 1);
                    } else {
                        listDdmsg.get(0).setShowGroupItem(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });

        //点击到达group计算到达子项
        holder.mGroupLayoutDi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<TrunkCommDetailBean.Dd1msgBean> listDd1msg = list.get(position).getDd1msg();
                if (listDd1msg.size() == 0) {
                    ToastUtil.showShortToast("无相关数据");
                } else {

                    boolean isShow = listDd1msg.get(0).isShowGroupItem();
                    if (!isShow) {
                        // Same toggle for the arrival section, reporting section code 2.
                        onItemClick.onExpandChildren(position, 2);
                    } else {
                        listDd1msg.get(0).setShowGroupItem(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Caches a row's subviews and is stored as the view's tag, so findViewById runs only when a
     * row is first inflated.
     */
    private class ViewHolder {

        View viewLineItem, viewLineItem2;
        TextView shipNaVoya;
        TextView portAndTime;
        LinearLayout llLi;
        NestedScrollListView lvLi;
        ImageView ivExpandLi;
        LinearLayout mGroupLayoutLi;
        TextView shipNaVoya1;
        TextView portAndTime1;
        LinearLayout llDi;
        NestedScrollListView lvDi;
        ImageView ivExpandDi;
        LinearLayout mGroupLayoutDi;
    }

}

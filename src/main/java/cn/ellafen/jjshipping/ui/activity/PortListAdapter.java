/*
 * Adapts a list of TrunkCommDetailBean records to RecyclerView rows. Each row has two collapsible
 * sections, built from the first entry of the record's ddmsg and dd1msg lists. Each section shows
 * a ship and voyage line, a port and time line, and a nested RecyclerView of port data fed by a
 * fresh ScheduleChildItemAdapter. The expanded or collapsed state lives in the bean's
 * showGroupItem flag, so a recycled holder is restored from the data on each bind. Tapping a
 * header flips that flag and updates the views in place, and when expanding it reports the row and
 * section to the ItemClickListener.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.ui.adapter.ScheduleChildItemAdapter;
import cn.ellafen.jjshipping.ui.callback.ItemClickListener;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import java.util.ArrayList;

//港口列表
public class PortListAdapter extends RecyclerView.Adapter<PortListAdapter.ViewHolder> {

    /**
     * Starts empty so that getItemCount works before setList is called.
     */
    private ArrayList<TrunkCommDetailBean> list = new ArrayList<>();

    /**
     * Must be set before a section is expanded, because expanding calls onExpandChildren on it.
     */
    private ItemClickListener onItemClick;

    public void setOnItemClick(ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setList(ArrayList<TrunkCommDetailBean> list) {
        // The caller's list is kept by reference, and the whole adapter is refreshed.
        this.list = list;
        notifyDataSetChanged();
    }

    private Context mContext;

    public PortListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public PortListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_trunkportdetail_item, parent, false);
        ViewHolder vh = new ViewHolder(view,mContext);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ArrayList<TrunkCommDetailBean.DdmsgBean> listDdmsg = list.get(position).getDdmsg();
        final ArrayList<TrunkCommDetailBean.Dd1msgBean> listDd1msg = list.get(position).getDd1msg();
        // An empty ddmsg hides the whole first section. Otherwise only its first entry is shown:
        // ship A and voyage B give the text A / B.
        if (listDdmsg.size() > 0) {
            TrunkCommDetailBean.DdmsgBean ddmsg = listDdmsg.get(0);
            holder.shipNaVoya.setText(ddmsg.getCSN() + " / " + ddmsg.getSVN());
            holder.portAndTime.setText(ddmsg.getSPNAME() + "  " + DateUtils.fortmatDateToHourMM(ddmsg.getETD()));

            ScheduleChildItemAdapter groupItemAdapter = new ScheduleChildItemAdapter();
            // When portdatas is null, the child adapter keeps whatever list it starts with.
            if (ddmsg.getPortdatas() != null)
                groupItemAdapter.setList(ddmsg.getPortdatas());
            holder.rvLi.setAdapter(groupItemAdapter);
            // Visibility and arrow icon follow the stored flag, so a recycled holder shows the
            // state saved for this row rather than the previous row's.
            holder.rvLi.setVisibility(ddmsg.isShowGroupItem() ? View.VISIBLE : View.GONE);
            holder.ivExpandLi.setImageResource(ddmsg.isShowGroupItem() ? R.mipmap.icon_shang : R.mipmap.icon_xia);
            holder.llLi.setVisibility(View.VISIBLE);
        } else {
            holder.llLi.setVisibility(View.GONE);
        }

        if (listDd1msg.size() > 0) {
            TrunkCommDetailBean.Dd1msgBean dd1msg = listDd1msg.get(0);
            holder.shipNaVoya1.setText(dd1msg.getCSN1() + " / " + dd1msg.getSVN1());
            // The second section shows the ETA1 time, where the first section shows ETD.
            holder.portAndTime1.setText(dd1msg.getSPNAME1() + "  " + DateUtils.fortmatDateToHourMM(dd1msg.getETA1()));


            ScheduleChildItemAdapter groupItemAdapter2 = new ScheduleChildItemAdapter();
            if (dd1msg.getPortdatas() != null)
                groupItemAdapter2.setList(dd1msg.getPortdatas());
            holder.rvDi.setAdapter(groupItemAdapter2);
            holder.rvDi.setVisibility(dd1msg.isShowGroupItem() ? View.VISIBLE : View.GONE);
            holder.ivExpandDi.setImageResource(dd1msg.isShowGroupItem() ? R.mipmap.icon_shang : R.mipmap.icon_xia);
            holder.llDi.setVisibility(View.VISIBLE);
        } else {
            holder.llDi.setVisibility(View.GONE);
        }

        // A new LinearLayoutManager is attached to both nested lists on every bind, replacing the
        // one set in the ViewHolder.
        holder.rvLi.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rvDi.setLayoutManager(new LinearLayoutManager(mContext));

        holder.mGroupLayoutLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time using the position captured at bind, so a
                // section emptied since binding gets the no-data toast.
                ArrayList<TrunkCommDetailBean.DdmsgBean> listDdmsgItem = list.get(position).getDdmsg();
                if (listDdmsgItem.size() == 0) {
                    ToastUtil.showShortToast("无相关数据");
                } else {
                    if (!listDdmsgItem.get(0).isShowGroupItem()) {
                        holder.rvLi.setVisibility(View.VISIBLE);
                        holder.ivExpandLi.setImageResource(R.mipmap.icon_shang);
                        list.get(position).getDdmsg().get(0).setShowGroupItem(true);
                        // Section 1 is reported only when expanding; collapsing changes the views
                        // and the flag without notifying the listener.
                        onItemClick.onExpandChildren(position, 1);
                    } else {
                        holder.rvLi.setVisibility(View.GONE);
                        holder.ivExpandLi.setImageResource(R.mipmap.icon_xia);
                        list.get(position).getDdmsg().get(0).setShowGroupItem(false);
                    }
                }

            }
        });

        holder.mGroupLayoutDi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<TrunkCommDetailBean.Dd1msgBean> listDd1msgItem = list.get(position).getDd1msg();
                if (listDd1msgItem.size() == 0) {
                    ToastUtil.showShortToast("无相关数据");
                } else {
                    if (!listDd1msgItem.get(0).isShowGroupItem()) {
                        holder.rvDi.setVisibility(View.VISIBLE);
                        holder.ivExpandDi.setImageResource(R.mipmap.icon_shang);
                        list.get(position).getDd1msg().get(0).setShowGroupItem(true);
                        // Same toggle for the second section, reported with section number 2.
                        onItemClick.onExpandChildren(position, 2);
                    } else {
                        holder.rvDi.setVisibility(View.GONE);
                        holder.ivExpandDi.setImageResource(R.mipmap.icon_xia);
                        list.get(position).getDd1msg().get(0).setShowGroupItem(false);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Equals list.size(), which is also 0 for an empty list.
        return list.isEmpty() ? 0 : list.size();
    }

    /**
     * Holds the views of both sections. The Li fields belong to the first (ddmsg) section and the
     * Di fields to the second (dd1msg) section.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llLi;
        TextView shipNaVoya;
        TextView portAndTime;
        RecyclerView rvLi;
        ImageView ivExpandLi;
        LinearLayout mGroupLayoutLi;


        LinearLayout llDi;
        TextView shipNaVoya1;
        TextView portAndTime1;
        RecyclerView rvDi;
        ImageView ivExpandDi;
        LinearLayout mGroupLayoutDi;

        public ViewHolder(View view,Context context) {
            super(view);
            llLi = (LinearLayout) view.findViewById(R.id.ll_departItem);
            shipNaVoya = (TextView) view.findViewById(R.id.tv_trunkshipment_portdetail_shipNaVoya);
            portAndTime = (TextView) view.findViewById(R.id.tv_trunkshipment_portdetail_portAndTime);
            rvLi = (RecyclerView) view.findViewById(R.id.lv_li);
            ivExpandLi = (ImageView) view.findViewById(R.id.iv_trunk_portdetail_expendli);
            mGroupLayoutLi = (LinearLayout) view.findViewById(R.id.ligroup_layout);
            llDi = (LinearLayout) view.findViewById(R.id.ll_arriveItem);
            shipNaVoya1 = (TextView) view.findViewById(R.id.tv_trunkportdetail_shipNaVoya);
            portAndTime1 = (TextView) view.findViewById(R.id.tv_trunkportdetail_portAndTime);
            rvDi = (RecyclerView) view.findViewById(R.id.lv_di);
            ivExpandDi = (ImageView) view.findViewById(R.id.iv_trunk_portdetail_expenddi);
            mGroupLayoutDi = (LinearLayout) view.findViewById(R.id.digroup_layout);
            rvLi.setLayoutManager(new LinearLayoutManager(context));
            rvLi.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner lists do not take part in the outer
            // list's scrolling. setHasFixedSize(true) tells each inner list that adapter changes
            // do not change its own size.
            rvLi.setNestedScrollingEnabled(false);
            rvDi.setLayoutManager(new LinearLayoutManager(context));
            rvDi.setHasFixedSize(true);
            rvDi.setNestedScrollingEnabled(false);

        }
    }
}

/*
 * Binds TrunkCommDetailBean items to expandable schedule cards in a RecyclerView. Each card shows
 * the first departure port, the last arrival port, the vessel and voyage, and an ETD–ETA line with
 * the weekdays coloured through Html. A nested RecyclerView lists port stops using a fresh
 * ScheduleChildItemAdapter, and it is shown or hidden by the item's showGroupItem flag. Tapping
 * the header expands through the ItemClickListener's onExpandChildren and sets the flag, or
 * collapses by clearing the flag and refreshing the whole list.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.ui.callback.ItemClickListener;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ScheduleDetailAdapter extends RecyclerView.Adapter<ScheduleDetailAdapter.ViewHolder> {
   /**
    * Starts empty; setList stores the caller's list reference and redraws every card.
    */
   private ArrayList<TrunkCommDetailBean> list =new ArrayList<TrunkCommDetailBean>();
    private ItemClickListener onItemClick;

    /**
     * Must be set before a collapsed card's header is tapped, because the click handler calls it
     * without a null check.
     */
    public void setOnItemClick(ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
    public void setList(ArrayList<TrunkCommDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Used only to build the LayoutManager of each nested port list.
     */
    private Context mContext;
    public ScheduleDetailAdapter(Context mContext){
        this.mContext=mContext;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_scheduledetail_parentitem, parent, false);
        ViewHolder vh = new ViewHolder(view);
        AutoUtils.auto(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both getDdmsg and getDd1msg must be non-empty, or get(0) throws; by default the
        // departure leg is the first Ddmsg and the arrival leg is the first Dd1msg.
        TrunkCommDetailBean.DdmsgBean ddmsgBean=list.get(position).getDdmsg().get(0);
        TrunkCommDetailBean.Dd1msgBean dd1msgBean=list.get(position).getDd1msg().get(0);
       // Both this test and the next read the SVN of the first Ddmsg, since ddmsgBean is
       // reassigned only afterwards; for example, SVN "012E" takes the arrival from the last
       // Dd1msg, "012W" takes the departure from the last Ddmsg, and an SVN holding both letters
       // does both.
       if(!TextUtils.isEmpty(ddmsgBean.getSVN())&&ddmsgBean.getSVN().contains("E")){
           dd1msgBean=list.get(position).getDd1msg().get(list.get(position).getDd1msg().size()-1);
        }
        if(!TextUtils.isEmpty(ddmsgBean.getSVN())&&ddmsgBean.getSVN().contains("W")){
            ddmsgBean=list.get(position).getDdmsg().get(list.get(position).getDdmsg().size()-1);
        }
        ArrayList<TrunkCommDetailBean.DdmsgBean> listDdmsgs=list.get(position).getDdmsg();
        ArrayList<TrunkCommDetailBean.Dd1msgBean>listDd1msgs=list.get(position).getDd1msg();
        // The port names ignore the E/W choice: the start is always the first Ddmsg SPNAME and the
        // end is always the last Dd1msg SPNAME1.
        String startPort =listDdmsgs.get(0).getSPNAME();
        String endPort = listDd1msgs.get(listDd1msgs.size()-1).getSPNAME1();
        holder.startport.setText(startPort );
        holder.endport.setText(endPort);
        holder.shipnavoya.setText(ddmsgBean.getECSN() + " / " + ddmsgBean.getSVN());
        String etd =  DateUtils.getDateToString(ddmsgBean.getETD());
        String  etdweek = DateUtils.getWeek(ddmsgBean.getETD());
        String  etaWeek = DateUtils.getWeek(dd1msgBean.getETA1());
        String eta =  DateUtils.getDateToString(dd1msgBean.getETA1());
        //此处需要Html.fromHtml(etdweek)对字体进行单独添加颜色
        holder.etdtime.setText(Html.fromHtml(etd + "<font color= '#9CB2CE'>" +etdweek + "</font>" +"\t" +" — " +"\t"+eta+"<font color= '#9CB2CE'>" +etaWeek + "</font>" ));
        // A new LayoutManager is set on every bind, since the holder may be reused for another
        // item.
        holder.mGroup.setLayoutManager(new LinearLayoutManager(mContext));
        boolean isShow = list.get(position).isShowGroupItem();
        // Expand state lives in the bean, not the holder, so a recycled holder shows the state of
        // the item now bound to it.
        if (isShow) {
            holder.mGroup.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.mipmap.icon_shang);
        } else {
            holder.mGroup.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.mipmap.icon_xia);
        }
        // A new child adapter is built per bind; when portdatas is null, setList is skipped and
        // the child adapter keeps its initial contents.
        ScheduleChildItemAdapter groupItemAdapter = new ScheduleChildItemAdapter();
         ArrayList<AnchorPortBean> listPorts =list.get(position).getPortdatas();
        if(listPorts!=null){
            groupItemAdapter.setList(listPorts);
        }
        holder.mGroup.setAdapter(groupItemAdapter);
        for(int m=0;listPorts!=null&&m<listPorts.size();m++){

            AnchorPortBean anchorPortBean=listPorts.get(m);
            String spName=anchorPortBean.getC_START_PORT_NAM();
            if(startPort.equals(spName)){

            }
        }
        // The listener captures the bind-time position and reads the flag at click time.
        holder.mGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSel = list.get(position).isShowGroupItem();
                // Expanding only calls onExpandChildren(position, 0) and sets the flag, with no
                // refresh here; collapsing clears the flag and calls notifyDataSetChanged so the
                // nested list is hidden.
                if (!isSel) {
                    onItemClick.onExpandChildren(position, 0);
                    list.get(position).setShowGroupItem(true);
                } else {
                    list. get(position).setShowGroupItem(false);
                    notifyDataSetChanged();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // Equivalent to list.size(); a null list set through setList would throw here.
        return list.isEmpty() ? 0 : list.size();
    }
    /**
     * The view lookups run once per inflated card, and binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startport;
        public TextView endport;
        public TextView etdtime;
        public TextView shipnavoya;
        public ImageView ivExpand;
        public RecyclerView mGroup;
        public LinearLayout mGroupLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            mGroupLayout = itemView.findViewById(R.id.group_layout);
            mGroup = itemView.findViewById(R.id.rl_group);
            startport=(TextView)itemView.findViewById(R.id.tv_scheduleadater_parent_startport);
            endport=(TextView)itemView.findViewById(R.id.tv_scheduleadater_parent_endport);
            ivExpand = itemView.findViewById(R.id.iv_shipvoyagedetail_expend);
            etdtime=(TextView)itemView.findViewById(R.id.tv_scheduleadater_parent_etdtime);
            shipnavoya=(TextView)itemView.findViewById(R.id.tv_scheduleadater_parent_shipnavoya);
        }
    }
}

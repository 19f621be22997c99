/*
 * RecyclerView adapter that shows AnchorPortBean items as rows of adapter_shipvoyagedetail_item,
 * each with a port name and two times formatted by DateUtils.fortmatDateNoDay. setList swaps in
 * the data and redraws every row. The adapter is itself the click listener of each created row:
 * onBindViewHolder stores the bound position in the row's tag, and onClick reads it back to pass
 * the view, the whole list and that position to the registered listener. Only the first row shows
 * the anchor layout, and only the last shows the line view.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.MyApplication;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleChildItemAdapter extends RecyclerView.Adapter<ScheduleChildItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is called.
     */
    private List<AnchorPortBean> list = new ArrayList<>();

    /**
     * Stores the caller's list itself. notifyDataSetChanged then redraws every row, since no finer
     * change is reported.
     */
    public void setList(ArrayList<AnchorPortBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application-wide context MyApplication.mContext. The adapter is
        // registered as click listener once per created view, not per bind.
        View convertView = LayoutInflater.from(MyApplication.mContext).inflate(R.layout.adapter_shipvoyagedetail_item, parent, false);
        convertView.setOnClickListener(this);
        ViewHolder vh = new ViewHolder(convertView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ScheduleChildItemAdapter.ViewHolder holder, int position) {
        holder.portName.setText(list.get(position).getC_START_PORT_NAM());
        holder.etaTime.setText(DateUtils.fortmatDateNoDay(list.get(position).getETD_TIM()));
        holder.etdTime.setText(DateUtils.fortmatDateNoDay(list.get(position).getLEAV_PORT_TIM()));
        // The position at bind time is kept in the tag; onClick unboxes it, so the tag must stay
        // an Integer.
        holder.itemView.setTag(position);
        // Both branches set visibility explicitly, so a recycled view never keeps the previous
        // row's state. With a single item, position 0 is also the last, and both the anchor layout
        // and the line show.
        if(position ==0){
            holder.anchorLayout.setVisibility(View.VISIBLE);
        }else{
            holder.anchorLayout.setVisibility(View.GONE);
        }

        // getItemCount()-1 is the last index; e.g. with 4 items only position 3 shows the line.
        if(position == getItemCount()-1){
            holder.line.setVisibility(View.VISIBLE);
        }else{
            holder.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.isEmpty() ? 0 : list.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, clicks are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, list, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout anchorLayout;
        public TextView portName;
        public TextView etaTime;
        public TextView etdTime;
        public View line;
        public ViewHolder(View view) {
            super(view);
            line = view.findViewById(R.id.line);
            etaTime = (TextView) view.findViewById(R.id.tv_portdetailadapter_etatime);
            etdTime = (TextView) view.findViewById(R.id.tv_portdetailadapter_etdtime);
            portName = (TextView) view.findViewById(R.id.tv_portdetailadapter_portname);
            anchorLayout = (LinearLayout) view.findViewById(R.id.anchor_layout);

        }

    }

    //点击监听
    private OnRecyclerItemClickListener mOnItemClickListener;

    /**
     * Holds a single listener, so a later call replaces the earlier one rather than adding to it.
     */
    public void addOnItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked row view, the adapter's whole list as a raw List, and the position
     * recorded when that row was last bound.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, List list, int position);
    }
}

/*
 * Shows a list of port stops, one row each, with the port name and two formatted times. The first
 * row shows an anchor layout, and the last row shows a line view. Rows are recycled through a
 * ViewHolder kept in the plain tag. The row position is stored under a keyed tag, so the shared
 * click handler can report the clicked row and the whole backing list to one registered listener.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellafen.jjshipping.MyApplication;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleChildItemAdapter2 extends BaseAdapter implements View.OnClickListener {
    /**
     * Starts empty, so getCount is 0 before setList; setList swaps in the caller's list reference
     * and does not copy it.
     */
    private List<AnchorPortBean> list =new ArrayList<>();
    private OnRecyclerItemClickListener mOnItemClickListener;
    /**
     * A null argument would make getCount throw on list.size(), because the reference is stored as
     * is.
     */
    public void setList(ArrayList<AnchorPortBean> list) {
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
        // The id is simply the row position, so ids are not stable across setList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(MyApplication.mContext).inflate(R.layout.adapter_shipvoyagedetail_item, parent, false);
            holder.line = convertView.findViewById(R.id.line);
            holder.etaTime = (TextView) convertView.findViewById(R.id.tv_portdetailadapter_etatime);
            holder.etdTime = (TextView) convertView.findViewById(R.id.tv_portdetailadapter_etdtime);
            holder.portName= (TextView) convertView.findViewById(R.id.tv_portdetailadapter_portname);
            holder.anchorLayout =(LinearLayout) convertView.findViewById(R.id.anchor_layout);
           convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The view field etaTime shows the bean's ETD_TIM, and etdTime shows LEAV_PORT_TIM, both
        // formatted by DateUtils.fortmatDateNoDay.
        holder.portName.setText(list.get(position).getC_START_PORT_NAM());
        holder.etaTime.setText(DateUtils.fortmatDateNoDay(list.get(position).getETD_TIM()));
        holder.etdTime.setText(DateUtils.fortmatDateNoDay(list.get(position).getLEAV_PORT_TIM()));
        // Each branch sets visibility explicitly because rows are recycled; for example, with 4
        // items the anchor shows only on row 0 and the line only on row 3, and with 1 item both
        // show on row 0.
        if(position==0){
            holder.anchorLayout.setVisibility(View.VISIBLE);
        }else {
            holder.anchorLayout.setVisibility(View.GONE);
        }
        if (position == getCount() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        // the plain tag holds the ViewHolder, so the position goes under a keyed tag
        convertView.setTag(R.id.anchor_layout, position);
        // Every row shares this adapter as its click listener, so the row is identified only by
        // the keyed position tag.
        convertView.setOnClickListener(this);
           return convertView;
    }
    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is registered.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,list, (Integer) v.getTag(R.id.anchor_layout));
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void addOnItemClickListener(OnRecyclerItemClickListener listener){
        this.mOnItemClickListener = listener;

    }

    //define interface
    public static interface OnRecyclerItemClickListener {
        void onItemClick(View view, List data, int posotion);
    }

    private class ViewHolder {

        public TextView etaTime;
        public TextView etdTime;
        public TextView portName;
        public View line;
        public LinearLayout anchorLayout;
    }

}

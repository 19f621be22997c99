/*
 * Shows each PortBean as a button labelled with its port name from getC_PORT_NAM. A click hands
 * that row's bean to the SelectCallBack set through setSelectCallBack. Rows reuse the ViewHolder
 * stored in the view tag, while the click listener and label are replaced on every getView call.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PortBean;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;

import com.zhy.autolayout.utils.AutoUtils;

public class PortSelectAdapter extends BaseListAdapter {

    /**
     * Read only when a button is clicked, so it has to be set before the user taps a row.
     */
    private SelectCallBack selectCallBack;

    public void setSelectCallBack(SelectCallBack selectCallBack){
        this.selectCallBack = selectCallBack;
    }

    public PortSelectAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Declared final so the click listener below captures the bean of the position being
        // bound.
        final PortBean portBean = (PortBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_port_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is set on every bind, replacing the one a recycled view carried. A tap
        // therefore reports the row's current PortBean, not the item the view first showed.
        holder.btn_port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCallBack.activityForResult(portBean);
            }
        });
        holder.btn_port.setText(((PortBean) getItem(position)).getC_PORT_NAM());
        // The button's tag also carries the bound PortBean, alongside the copy captured by the
        // click listener.
        holder.btn_port.setTag(((PortBean) getItem(position)));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.btn_port_city)
        Button btn_port;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

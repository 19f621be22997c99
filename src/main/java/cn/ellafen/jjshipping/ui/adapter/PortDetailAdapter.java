/*
 * Shows ShipStateBean items as rows of adapter_portdetail_item: ship name with voyage number,
 * several times formatted by DateUtils.fortmatDateNoDay, and the next port name. getView inflates
 * a row and builds a ViewHolder only when the list passes no recycled view. It stores the holder
 * as the view's tag and fetches it back through getTag on later calls. Every text view is
 * rewritten on each call, so a recycled row never keeps the previous item's values.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipStateBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class PortDetailAdapter extends BaseListAdapter {

    public PortDetailAdapter(Context context){
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // getItem comes from BaseListAdapter, and the cast assumes the adapter's data holds
        // ShipStateBean objects only; any other type throws ClassCastException here.
        ShipStateBean shipStateBean = (ShipStateBean) getItem(position);
        if (convertView == null) {
            // Passing parent with attachToRoot false resolves the row's layout params against the
            // list without adding the row to it, since the list adds the returned view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_portdetail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Runs only for a freshly inflated row; a recycled row went through this call when it
            // was first created.
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Ship name and voyage number joined by " / ", e.g. name "A" and voyage "01" give "A /
        // 01".
        holder.shipnavoya.setText(shipStateBean.getSHIP_NAM() + " / " + shipStateBean.getVOYAGE_NO());
        holder.etatime.setText(DateUtils.fortmatDateNoDay(shipStateBean.getETA_TIM()));
        holder.etdtime.setText(DateUtils.fortmatDateNoDay(shipStateBean.getETD_TIM()));
        holder.leavporttime.setText(DateUtils.fortmatDateNoDay(shipStateBean.getLEAV_PORT_TIM()));
        holder.arrivtime.setText(DateUtils.fortmatDateNoDay(shipStateBean.getARRIV_TIM()));
        holder.nextport.setText(shipStateBean.getTO_PORT_NAM());
        holder.nextPortTime.setText(DateUtils.fortmatDateNoDay(shipStateBean.getNEXT_PORT_TIM()));
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated
     * PortDetailAdapter$ViewHolder$$ViewBinder, which needs them to be non-private.
     */
    static class ViewHolder {
        @BindView(R.id.tv_dyportdetail_shipnavoya)
        TextView shipnavoya;
        @BindView(R.id.tv_dyportdetail_etatime)
        TextView etatime;
        @BindView(R.id.tv_dyportdetail_arrivtime)
        TextView arrivtime;
        @BindView(R.id.tv_dyportdetail_etdtime)
        TextView etdtime;
        @BindView(R.id.tv_dyportdetail_leavporttime)
        TextView leavporttime;
        @BindView(R.id.tv_dyportdetail_nextport)
        TextView nextport;
        @BindView(R.id.tv_dyportdetail_nextporttime)
        TextView nextPortTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}

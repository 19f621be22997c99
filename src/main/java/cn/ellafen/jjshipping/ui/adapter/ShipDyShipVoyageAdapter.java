/*
 * Shows one row per ShipDyShipNameVoyageBean port call, with the port name and five formatted
 * times: ETA, arrival, ETD, leaving port and to berth. The last row uses its own layout, and two
 * view types make the list recycle only rows of matching layout. The ViewHolder fields are filled
 * by ButterKnife through the generated binder. Both types then fill the same six fields.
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
import cn.ellafen.jjshipping.bean.ShipDyShipNameVoyageBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class ShipDyShipVoyageAdapter extends BaseListAdapter {
    /**
     * The type values must lie in 0 to getViewTypeCount()-1; TYPE_1 marks the last row and TYPE_2
     * every other row.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int VIEW_TYPE_COUTN = 2;

    public ShipDyShipVoyageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 items position 4 is TYPE_1 and positions 0 to 3 are TYPE_2; a single
        // item is TYPE_1.
        if (position == getCount() - 1) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUTN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The cast requires the list held by BaseListAdapter to contain only
        // ShipDyShipNameVoyageBean items.
        ShipDyShipNameVoyageBean bean = (ShipDyShipNameVoyageBean) getItem(position);
        int type = getItemViewType(position);
        // A recycled convertView always comes from a row of the same view type, so its tag holds a
        // ViewHolder for the matching layout.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_shipdy_shipvoyagedetail_nolineenditem, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_shipdy_shipvoyagedetail_item, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    break;
                default:
                    break;
            }
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both cases bind the same six fields the same way; the two types differ only in the
        // layout inflated above.
        switch (type) {
            case TYPE_1:
                viewHolder.portname.setText(bean.getSTART_PORT_NAM());
                viewHolder.etatime.setText(DateUtils.fortmatDateNoDay(bean.getETA_TIM()));
                viewHolder.arrivtime.setText(DateUtils.fortmatDateNoDay(bean.getARRIV_TIM()));
                viewHolder.etdtime.setText(DateUtils.fortmatDateNoDay(bean.getETD_TIM()));
                viewHolder.leavporttime.setText(DateUtils.fortmatDateNoDay(bean.getLEAV_PORT_TIM()));
                viewHolder.tobeathtime.setText(DateUtils.fortmatDateNoDay(bean.getTO_BERTH_TIM()));
                break;
            case TYPE_2:
                viewHolder.portname.setText(bean.getSTART_PORT_NAM());
                viewHolder.etatime.setText(DateUtils.fortmatDateNoDay(bean.getETA_TIM()));
                viewHolder.arrivtime.setText(DateUtils.fortmatDateNoDay(bean.getARRIV_TIM()));
                viewHolder.etdtime.setText(DateUtils.fortmatDateNoDay(bean.getETD_TIM()));
                viewHolder.leavporttime.setText(DateUtils.fortmatDateNoDay(bean.getLEAV_PORT_TIM()));
                viewHolder.tobeathtime.setText(DateUtils.fortmatDateNoDay(bean.getTO_BERTH_TIM()));
                break;
            default:
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_shipvoyageadater_portname)
        TextView portname;
        @BindView(R.id.tv_shipvoyageadater_etatime)
        TextView etatime;
        @BindView(R.id.tv_shipvoyageadater_arrivtime)
        TextView arrivtime;
        @BindView(R.id.tv_shipvoyageadater_etdtime)
        TextView etdtime;
        @BindView(R.id.tv_shipvoyageadater_leavporttime)
        TextView leavporttime;
        @BindView(R.id.tv_shipvoyageadater_tobeathtime)
        TextView tobeathtime;

        /**
         * ButterKnife.bind runs the generated ShipDyShipVoyageAdapter$ViewHolder$$ViewBinder,
         * which fills all six annotated fields from the view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

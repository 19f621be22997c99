/*
 * Shows each ShipDyShipInPortStateBean as a list row with a port name, a work place and four
 * formatted times. It reports two view types so that the final position gets its own layout and is
 * recycled apart from the rest. getView inflates a row and its ViewHolder only when no recycled
 * view is passed in; otherwise it reuses the holder stored in the view's tag. It then fills the
 * six text views in the same way for either type.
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
import cn.ellafen.jjshipping.bean.ShipDyShipInPortStateBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class ShipInPortStateDetailAdapter extends BaseListAdapter {

    /**
     * View type ids must fall in the range 0 to getViewTypeCount() - 1, which is why they are 0
     * and 1 with a count of 2.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int VIEW_TYPE_COUTN = 2;

    public ShipInPortStateDetailAdapter(Context context) {
        super(context);
    }

    /**
     * With 5 items, position 4 returns TYPE_1 and positions 0 to 3 return TYPE_2. With a single
     * item, its only row is TYPE_1.
     */
    @Override
    public int getItemViewType(int position) {
        // the last item uses the layout without the trailing line
        return position == getCount() - 1 ? TYPE_1 : TYPE_2;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUTN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both holder variables have the same ViewHolder class because both layouts carry the same
        // six view ids. Only the variable that matches the current type gets set, and the later
        // switch reads only that one.
        ViewHolder holder1 = null;
        ViewHolder holder2 = null;
        ShipDyShipInPortStateBean bean = (ShipDyShipInPortStateBean) getItem(position);
        int type = getItemViewType(position);
        // The list hands back a recycled view only of the same type, so the tag read in the else
        // branch comes from the layout this type inflated.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_ship_inport_state_nolineenditem, parent, false);
                    holder1 = new ViewHolder(convertView);
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_ship_inport_state_item, parent, false);
                    holder2 = new ViewHolder(convertView);
                    convertView.setTag(holder2);
                    break;
                default:
                    break;
            }
            // The autolayout size adjustment is applied once, when the row is freshly inflated; a
            // recycled row already had it applied when it was first created.
            AutoUtils.auto(convertView);
        } else {
            switch (type) {
                case TYPE_1:
                    holder1 = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (ViewHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        switch (type) {
            case TYPE_1:
                holder1.portname.setText(bean.getC_START_PORT_NAM());
                holder1.workplacenam.setText(bean.getWORK_PLACE_NAM());
                // The four times go through DateUtils.fortmatDateNoDay before display, while the
                // port and work place names are shown as given.
                holder1.arrivtim.setText(DateUtils.fortmatDateNoDay(bean.getARRIV_TIM()));
                holder1.toberthtim.setText(DateUtils.fortmatDateNoDay(bean.getTO_BERTH_TIM()));
                holder1.etdtim.setText(DateUtils.fortmatDateNoDay(bean.getETD_TIM()));
                holder1.leavporttim.setText(DateUtils.fortmatDateNoDay(bean.getLEAV_PORT_TIM()));
                break;
            case TYPE_2:
                holder2.portname.setText(bean.getC_START_PORT_NAM());
                holder2.workplacenam.setText(bean.getWORK_PLACE_NAM());
                holder2.arrivtim.setText(DateUtils.fortmatDateNoDay(bean.getARRIV_TIM()));
                holder2.toberthtim.setText(DateUtils.fortmatDateNoDay(bean.getTO_BERTH_TIM()));
                holder2.etdtim.setText(DateUtils.fortmatDateNoDay(bean.getETD_TIM()));
                holder2.leavporttim.setText(DateUtils.fortmatDateNoDay(bean.getLEAV_PORT_TIM()));
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Holds the six text views bound in the constructor, so each view lookup happens once per
     * inflated row rather than on every getView call.
     */
    static class ViewHolder {
        @BindView(R.id.shipinportstateadapter_portname)
        TextView portname;
        @BindView(R.id.shipinportstateadapter_arrivtim)
        TextView arrivtim;
        @BindView(R.id.shipinportstateadapter_toberthtim)
        TextView toberthtim;
        @BindView(R.id.shipinportstateadapter_workplacenam)
        TextView workplacenam;
        @BindView(R.id.shipinportstateadapter_etdtim)
        TextView etdtim;
        @BindView(R.id.shipinportstateadapter_leavporttim)
        TextView leavporttim;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Renders rows of demurrage charge details, one DemurrageDetailBean per row, recycling rows
 * through the ViewHolder kept in each row's tag. Each row shows days used, the reduction mode,
 * free days, overdue days computed from the first two counts, the currency code, the charged
 * amount and the reduced amount.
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
import cn.ellafen.jjshipping.bean.DemurrageDetailBean;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Function: 滞延费明细Adapter
 */

public class DemurrageDetailAdapter extends BaseListAdapter {

    public DemurrageDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items must be DemurrageDetailBean or the cast throws.
        DemurrageDetailBean bean = (DemurrageDetailBean) getItem(position);
        ViewHolder viewHolder;
        // Only a missing convertView costs an inflate and id lookups; recycled rows reuse the
        // tagged holder and have every text overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_demurragedetail_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Appending an empty string turns the number into text; an int passed straight to setText
        // would be taken as a string resource id.
        viewHolder.useDay.setText(bean.getOVERTIME_DAY_NUM() + "");
        viewHolder.reduceType.setText(bean.getFREE_MOD_ID());
        viewHolder.freeDay.setText(bean.getEND_DAYS() + "");

        // Overdue days are days used minus free days, floored at zero: 10 used with 7 free shows
        // 3, while 5 used with 7 free shows 0 instead of -2.
        int extendDay = bean.getOVERTIME_DAY_NUM() - bean.getEND_DAYS();
        viewHolder.outDay.setText((extendDay > 0 ? extendDay : 0) + "");

        viewHolder.currency.setText(bean.getCOIN_KIND_COD());
        // Amounts are shown as plain numeric text without a currency sign; the currency code has
        // its own view.
        viewHolder.receiveCost.setText(bean.getMONEY_NUM() + "");
        viewHolder.reduceCost.setText(bean.getFREE_MONEY_NUM() + "");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_demurrageadapter_useday)
        TextView useDay;
        @BindView(R.id.tv_demurrageadapter_reducetype)
        TextView reduceType;
        @BindView(R.id.tv_demurrageadapter_freeday)
        TextView freeDay;
        @BindView(R.id.tv_demurrageadapter_outday)
        TextView outDay;
        @BindView(R.id.tv_demurrageadapter_receivecost)
        TextView receiveCost;
        @BindView(R.id.tv_demurrageadapter_currency)
        TextView currency;
        @BindView(R.id.tv_demurrageadapter_reductcost)
        TextView reduceCost;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows CourseInfoBean items as rows of adapter_port_info. Each row holds a freight code, a
 * currency/unit label, a payment label, three fee values and a remark section. getView reuses the
 * ViewHolder kept in a recycled row's tag, or inflates and binds a new one, then hands all content
 * setting to setViewData. setViewData rewrites every text and hides the remark section on every
 * call.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CourseInfoBean;

public class PortInfoAdapter extends BaseListAdapter {


    public PortInfoAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflated with a null root, so the row is not attached here and its root layout
            // params are not resolved against parent.
            convertView = View.inflate(mContext, R.layout.adapter_port_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setViewData(position, holder);
        return convertView;
    }

    /**
     * The cast assumes every item in the adapter's data is a CourseInfoBean.
     */
    private void setViewData(int position, ViewHolder holder) {
        CourseInfoBean cib = (CourseInfoBean) getItem(position);

        holder.tv_type.setText(cib.getFreight_cod());
        // Currency, then a slash, then one of two fixed labels. The first is chosen only when
        // getCntrNo equals "0"; any other value, null included, gives the second. E.g. currency
        // "USD" with cntrNo "0" yields "USD/" plus the first label.
        holder.tv_unit.setText(cib.getCurrency() + '/' + ("0".equals(cib.getCntrNo()) ? "单箱" : "单票"));
        // Only a pay_way_id of exactly "C" picks the first label; every other value, including
        // null, picks the second.
        holder.tv_pay.setText("C".equals(cib.getPay_way_id()) ? "到付" : "预付");
        holder.tv_ocbfee1.setText(cib.getAGP());
        holder.tv_ocbfee2.setText(cib.getBGP());
        holder.tv_ocbfee3.setText(cib.getHC());
        // Applied on every bind, so a recycled row whose remark section had been shown starts
        // hidden again.
        holder.hiddenRemark();
    }

    static class ViewHolder {
        @BindView(R.id.textView_port_info_type)
        TextView tv_type;
        @BindView(R.id.textView_port_info_unit)
        TextView tv_unit;
        @BindView(R.id.textView_port_info_pay)
        TextView tv_pay;
        @BindView(R.id.textview_port_info_ocbfee1)
        TextView tv_ocbfee1;
        @BindView(R.id.textview_port_info_ocbfee2)
        TextView tv_ocbfee2;
        @BindView(R.id.textview_port_info_ocbfee3)
        TextView tv_ocbfee3;
        @BindView(R.id.textView_port_info_remark)
        TextView tv_remark;
        @BindView(R.id.linearLayout_port_info_remark)
        LinearLayout ll_remark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Both remark helpers compare the current visibility first, so setVisibility is called
         * only when the state actually changes.
         */
        private void showRemark() {
            if (ll_remark.getVisibility() != View.VISIBLE) {
                ll_remark.setVisibility(View.VISIBLE);
            }
        }

        private void hiddenRemark() {
            if (ll_remark.getVisibility() != View.GONE) {
                ll_remark.setVisibility(View.GONE);
            }
        }
    }
}

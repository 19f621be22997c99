/*
 * Fills rows of a charges list whose items are either single fee lines or a totals row. getView
 * reuses a recycled row and takes its holder from the view tag; only when no row is passed in does
 * it inflate, bind and scale a new one. It then switches which sections of the shared layout are
 * visible, and what the header and value texts say, according to the item's class.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.OrderFeeBean;
import cn.ellafen.jjshipping.bean.TotalfeeBean;

import com.zhy.autolayout.utils.AutoUtils;

public class ChargesInfoAdapter extends BaseListAdapter {


    /**
     * * Constructor,The data source with a reference to perform class
     * * * @param context Context
     */
    public ChargesInfoAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // An item that is neither bean type leaves the row's texts and visibility as they were at
        // its last use.
        Object obj = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_charges_info, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets the else branch recover it without binding again.
            convertView.setTag(holder);
            // Scales the new row's sizes once; recycled rows were already scaled when they were
            // first inflated.
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fee-line case: hides the extra amount section, shows the two detail sections, and sets
        // the header labels to fee content, currency and fee amount before filling in the name,
        // content, currency and price.
        if (obj instanceof OrderFeeBean.FeeDetailBean) {
            holder.llText5.setVisibility(View.GONE);
            holder.llText2.setVisibility(View.VISIBLE);
            holder.llTotal.setVisibility(View.VISIBLE);
            holder.tvPay1.setText("费用内容");
            holder.tvPay2.setText("币种");
            holder.tvPay3.setText("费用金额");
            OrderFeeBean.FeeDetailBean bean = (OrderFeeBean.FeeDetailBean) obj;
            holder.tv_payType.setText(bean.getName());
            holder.tv_payInfo.setText(bean.getContent());
            holder.tv_currency.setText(bean.getCoinkind());
            holder.tv_cost.setText(bean.getPrice());
        } else if (obj instanceof TotalfeeBean) {
            holder.llText5.setVisibility(View.VISIBLE);
            holder.llText2.setVisibility(View.GONE);
            holder.llTotal.setVisibility(View.GONE);
            holder.tvPay2.setText("美金费用");
            holder.tvPay3.setText("总费用");
            TotalfeeBean bean = (TotalfeeBean) obj;
            holder.tv_currency.setText(bean.getUsdfee());
            // Prefixes the yuan sign, so a total of "1200" shows as "￥1200".
            holder.tv_cost.setText("￥" + bean.getTotalfee());
            // The RMB fee goes into the extra text, which is visible only in totals rows.
            holder.tvText5.setText(bean.getRmbfee());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.textView_charges_pay_type)
        TextView tv_payType;
        @BindView(R.id.textView_charges_pay_info)
        TextView tv_payInfo;
        @BindView(R.id.textView_charges_currency)
        TextView tv_currency;
        @BindView(R.id.textView_charges_cost)
        TextView tv_cost;
        @BindView(R.id.view_bottom)
        View view;
        @BindView(R.id.tv_charges_pay_1)
        TextView tvPay1;
        @BindView(R.id.tv_charges_pay_2)
        TextView tvPay2;
        @BindView(R.id.tv_charges_pay_3)
        TextView tvPay3;
        @BindView(R.id.textView_charges_currency5)
        TextView tvText5;
        @BindView(R.id.ll_orderinfo_text_1)
        LinearLayout llTotal;
        @BindView(R.id.ll_orderinfo_text_2)
        LinearLayout llText2;
        @BindView(R.id.ll_orderinfo_text_5)
        LinearLayout llText5;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}

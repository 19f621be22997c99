/*
 * Shows a list of CourseBean results, each row giving the line name, a start-to-end time range,
 * ship name with voyage number, three amount and label pairs, and a payment mark. getView inflates
 * layout_listitem_airline_search only when no row is given to recycle, and keeps the ViewHolder as
 * the row's tag. It then passes the holder to setViewData, which writes every field for the
 * current position. Items returned by getItem must be CourseBean.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CourseBean;
import cn.ellafen.jjshipping.utils.DateUtils;

public class AirLineSearchAdapter extends BaseListAdapter {

    public AirLineSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a recycled row, a new one is inflated and its holder tagged; otherwise the
        // tagged holder is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_listitem_airline_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setViewData(position, holder);
        return convertView;
    }

    private void setViewData(int position, ViewHolder holder) {
        CourseBean cb = (CourseBean) getItem(position);
        String beginTime = DateUtils.getDateToString(cb.getStart_tim());
        String beginWeek = DateUtils.getWeek(cb.getStart_tim());
        String endWeek = DateUtils.getWeek(cb.getEnd_tim());
        String endTime = DateUtils.getDateToString(cb.getEnd_tim());
        // Both date strings and both weekday strings come from DateUtils; the weekdays are wrapped
        // in a colored font tag and the two ends are joined by an em dash.
        holder.time.setText(Html.fromHtml(beginTime + "<font color= '#9CB2CE'>"
                + beginWeek + "</font>\t \u2014 \t" + endTime + "<font color= '#9CB2CE'>" + endWeek + "</font>"));
        holder.c_ship_nam.setText(cb.getC_ship_nam() + "/" + cb.getVoyage_no());
        // Cleared outside the try, so a recycled row never keeps the previous item's fees when
        // parsing fails.
        holder.ocbfee_1.setText("");
        holder.ocbfee_2.setText("");
        holder.ocbfee_3.setText("");
        holder.tvO1.setText("");
        holder.tvO2.setText("");
        holder.tvO3.setText("");
        try {
            // Splits the fee string on commas, then each part on @; with "100@A,200@B,300@C" the
            // row shows $100, $200 and $300 with labels A, B and C. A null string, fewer than
            // three parts or a part lacking @ throws. The exception is printed, and the fields not
            // yet set stay empty.
            String[] s = cb.getOcbfee().split(",");
            holder.ocbfee_1.setText("$" + s[0].split("@")[0]);
            holder.ocbfee_2.setText("$" + s[1].split("@")[0]);
            holder.ocbfee_3.setText("$" + s[2].split("@")[0]);
            holder.tvO1.setText(s[0].split("@")[1]);
            holder.tvO2.setText(s[1].split("@")[1]);
            holder.tvO3.setText(s[2].split("@")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any value other than exactly "P", including null, falls to 到付.
        holder.pay.setText("P".equals(cb.getPay()) ? "预付" : "到付");
        holder.tvName.setText(cb.getLine_nam());

    }

    static class ViewHolder {

        @BindView(R.id.tv_airline_search_name)
        TextView tvName;
        @BindView(R.id.tv_airline_list_o1)
        TextView tvO1;
        @BindView(R.id.tv_airline_list_o2)
        TextView tvO2;
        @BindView(R.id.tv_airline_list_o3)
        TextView tvO3;
        @BindView(R.id.textView_adapter_airline_TIM)
        TextView time;
        @BindView(R.id.textView_adapter_airline_C_SHIP_NAM)
        TextView c_ship_nam;
        @BindView(R.id.textView_adapter_airline_OCBFEE1)
        TextView ocbfee_1;
        @BindView(R.id.textView_adapter_airline_OCBFEE2)
        TextView ocbfee_2;
        @BindView(R.id.textView_adapter_airline_OCBFEE3)
        TextView ocbfee_3;
        @BindView(R.id.textView_adapter_airline_PAY)
        TextView pay;

        /**
         * Binds the annotated fields to the row's children; this must run before setViewData
         * touches them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

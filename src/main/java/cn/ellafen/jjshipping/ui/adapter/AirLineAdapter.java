/*
 * Fills each list row from one CourseBean: start and end port, a start-to-end time range, ship
 * name with voyage number, three fee and label pairs parsed from one string, and a payment mark.
 * getView reuses a recycled row and its tagged ViewHolder when one is given, or else inflates the
 * layout and binds a new holder. In both cases it passes the holder to setViewData. Items from
 * getItem must be CourseBean instances, or the cast throws.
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

public class AirLineAdapter extends BaseListAdapter {

    public AirLineAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The holder is stored as the tag so
        // later calls skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_airline_list, null);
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
        holder.beginPort.setText(cb.getStart_port());
        holder.endPort.setText(cb.getEnd_port());
        String beginTime = DateUtils.getDateToString(cb.getStart_tim());
        String beginWeek = DateUtils.getWeek(cb.getStart_tim());
        String endWeek = DateUtils.getWeek(cb.getEnd_tim());
        String endTime = DateUtils.getDateToString(cb.getEnd_tim());
        // Only the two weekday strings are wrapped in the colored font tag; the dates and the em
        // dash between them keep the default text color.
        holder.time.setText(Html.fromHtml(beginTime + "<font color= '#9CB2CE'>"
                + beginWeek + "</font>\t \u2014 \t" + endTime + "<font color= '#9CB2CE'>" + endWeek + "</font>"));
        holder.c_ship_nam.setText(cb.getC_ship_nam() + "/" + cb.getVoyage_no());
        try {
            // Blanking all six fields first matters on a recycled row: if parsing below fails
            // partway, the fields not yet reached show nothing rather than the previous item's
            // fees.
            holder.ocbfee_1.setText("");
            holder.ocbfee_2.setText("");
            holder.ocbfee_3.setText("");
            holder.tvO1.setText("");
            holder.tvO2.setText("");
            holder.tvO3.setText("");
            // Expects at least three comma-separated entries of the form amount@label; for example
            // "100@A,200@B,300@C" gives ocbfee_1 "$100" and tvO1 "A". Fewer entries, an entry
            // without @, or a null string throws; the exception is caught below and the later
            // fields stay blank.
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

        // Only an exact "P" shows 预付; any other value, null included, shows 到付.
        holder.pay.setText("P".equals(cb.getPay()) ? "预付" : "到付");

    }

    static class ViewHolder {

        @BindView(R.id.tv_airline_list_o1)
        TextView tvO1;
        @BindView(R.id.tv_airline_list_o2)
        TextView tvO2;
        @BindView(R.id.tv_airline_list_o3)
        TextView tvO3;
        @BindView(R.id.textView_home_his_beginPort)
        TextView beginPort;
        @BindView(R.id.textView_home_his_endPort)
        TextView endPort;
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
         * Fills the annotated fields from the given row by their ids; getView relies on this
         * before its first setText.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

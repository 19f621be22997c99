/*
 * Shows each SpecialboxBean as a row with the bill number, start and end ports, ship name and
 * voyage, the apply date with its weekday, a flow-state icon and a reminder toggle. getView reuses
 * the holder kept in a recycled view's tag. It then picks the icon and the toggle's visibility
 * from FLOW_STATE, and the toggle's label from STATUS. A tap on the toggle goes to the
 * ShipVorageRemindCallback given to setShipVorageRemindCallback. That callback must be set before
 * a visible toggle is tapped, because the click handler calls it directly.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.SpecialboxBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class ShipVorageAdapter extends BaseListAdapter {
    public ShipVorageAdapter(Context context) {
        super(context);
    }
    int count = -1;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SpecialboxBean bean = (SpecialboxBean) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_argment_comm_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        if(TextUtils.isEmpty(bean.getSTATUS()) && (TextUtils.equals("0",bean.getSTATUS()))){
            holder.ivFlowStatus.setImageResource(R.mipmap.yitongguo);
            holder.addRemind.setVisibility(View.GONE);
        }

        // A STATUS equal to "是" shows the cancel-reminder label; any other value, including null,
        // shows the add-reminder label.
        if(TextUtils.equals("是", bean.getSTATUS())){
            holder.addRemind.setText("- 取消提醒");
        }else{
            holder.addRemind.setText("+ 添加提醒");
        }

        // FLOW_STATE "1" or "2" shows R.mipmap.daiheshen and makes the toggle visible. "3" shows
        // R.mipmap.yitongguo. Any other value, null included, shows R.mipmap.weitongguo. The last
        // two branches hide the toggle. Because every branch sets both the icon and the
        // visibility, a recycled row does not keep the previous item's state.
        String flowStatus = bean.getFLOW_STATE();
        if (TextUtils.equals("1", flowStatus) || TextUtils.equals("2", flowStatus)){
            holder.ivFlowStatus.setImageResource(R.mipmap.daiheshen);
            holder.addRemind.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("3", flowStatus)) {
            holder.ivFlowStatus.setImageResource(R.mipmap.yitongguo);
            holder.addRemind.setVisibility(View.GONE);
        }
        else {
            holder.ivFlowStatus.setImageResource(R.mipmap.weitongguo);
            holder.addRemind.setVisibility(View.GONE);
        }

        // APPLY_DTE is first turned into a date string, and DateUtils.getWeek22 derives the
        // weekday from that string, so both views describe the same day.
        String date = DateUtils.getDateToString(bean.getAPPLY_DTE());
        String week = DateUtils.getWeek22(date);

        if (bean != null) {
            holder.ladingBill.setText(bean.getBILL_NBR());
            holder.startport.setText(bean.getSTART_PORT());
            holder.endport.setText(bean.getEND_PORT());
            // Ship name and voyage number are joined with " / ": a name X with voyage 12 shows as
            // "X / 12". A null part appears as the text null.
            holder.shipnamevoyage.setText(bean.getE_SHIP_NAM()+ " / " + bean.getVOYAGE_NO());
            holder.tvWeek.setText(week);
            holder.applydate.setText(date);
        }

        // The listener is attached only for flow states 1 and 2, the same states in which the
        // toggle is made visible. It captures this row's bean, which is why bean is declared
        // final.
        if(TextUtils.equals("1", bean.getFLOW_STATE()) || TextUtils.equals("2", bean.getFLOW_STATE())){
            holder.addRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shipVorageRemindCallback.remind(bean);
                }
            });
        }

        return convertView;
    }


    /**
     * Loads a drawable resource and sets its bounds to its minimum width and height. A TextView's
     * setCompoundDrawables needs those bounds before it can draw the image.
     */
    Drawable getDrawableByRes(int res) {
        Drawable drawable = mContext.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Holds the eight views bound in the constructor, so each lookup runs once per inflated row
     * instead of on every getView call.
     */
    static class ViewHolder {
        @BindView(R.id.iv_commargmentadapter_flowstate)
        ImageView ivFlowStatus;
        @BindView(R.id.tv_activity_ladingBill)
        TextView ladingBill;
        @BindView(R.id.tv_commargmentadapter_startport)
        TextView startport;
        @BindView(R.id.tv_commargmentadapter_endport)
        TextView endport;
        @BindView(R.id.tv_commargmentadapter_shipnamevoyage)
        TextView shipnamevoyage;
        @BindView(R.id.tv_commargmentadapter_shipnamevoyage_week)
        TextView tvWeek;
        @BindView(R.id.tv_commargmentadapter_applydate)
        TextView applydate;
        @BindView(R.id.tv_shipvoyageAdapter_addRemind)
        TextView addRemind;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bean of the row whose reminder toggle was tapped.
     */
    public interface ShipVorageRemindCallback {
        void remind(SpecialboxBean bean);
    }
    /**
     * Stays null until setShipVorageRemindCallback is called.
     */
    private ShipVorageRemindCallback shipVorageRemindCallback;
    public void setShipVorageRemindCallback(ShipVorageRemindCallback shipVorageRemindCallback){
        this.shipVorageRemindCallback = shipVorageRemindCallback;
    }
}

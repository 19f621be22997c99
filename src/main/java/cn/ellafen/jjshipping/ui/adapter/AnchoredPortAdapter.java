/*
 * Lists a voyage's ports from AnchorPortBean items, showing each port's name and two times, with
 * the anchor section visible only on the first row. The linetype given at construction picks the
 * DateUtils formatter used for both times on every row. Rows are recycled through the ViewHolder
 * stored as the view's tag.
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
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class AnchoredPortAdapter extends BaseListAdapter {
    private String linetype;
    /**
     * linetype must be non-null, because getView calls equals on it for each row.
     */
    public AnchoredPortAdapter(Context context,String linetype) {
        super(context);
        this.linetype=linetype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnchorPortBean bean = (AnchorPortBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row its parent's layout params.
            // AutoUtils scaling then runs once, and only for freshly inflated rows.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_shipvoyagedetail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.portName.setText(bean.getC_START_PORT_NAM());
        // "0" uses stringToString2 and "1" uses stringToString. Any other value leaves both time
        // texts as they were, so a recycled row keeps its previous times.
        if(linetype.equals("0")){
            // etaTime is fed from getETD_TIM and etdTime from getLEAV_PORT_TIM.
            holder.etaTime.setText(DateUtils.stringToString2(bean.getETD_TIM()));
            holder.etdTime.setText(DateUtils.stringToString2(bean.getLEAV_PORT_TIM()));
        }else if(linetype.equals("1")){
            holder.etaTime.setText(DateUtils.stringToString(bean.getETD_TIM()));
            holder.etdTime.setText(DateUtils.stringToString(bean.getLEAV_PORT_TIM()));
        }

        // Set in both branches because a recycled row may come from either position.
        if (position == 0) {
            holder.anchorLayout.setVisibility(View.VISIBLE);
        }else{
            holder.anchorLayout.setVisibility(View.GONE);
        }
        // The divider is hidden on every row.
        holder.line.setVisibility(View.GONE);
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_portdetailadapter_etatime)
        TextView etaTime;//到达时间
        @BindView(R.id.tv_portdetailadapter_etdtime)
        TextView etdTime;//离开时间
        @BindView(R.id.tv_portdetailadapter_portname)
        TextView portName;
        @BindView(R.id.anchor_layout)
        LinearLayout anchorLayout;
        @BindView(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

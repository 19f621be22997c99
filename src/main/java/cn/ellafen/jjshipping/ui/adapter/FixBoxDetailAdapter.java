/*
 * Renders rows of container repair-fee details, one FixBoxDetailBean per row, reusing recycled
 * rows through the ViewHolder kept in each row's tag. Each row shows the entry time passed through
 * DateUtils, the labour and material fees, the invoice number and the last status.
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
import cn.ellafen.jjshipping.bean.FixBoxDetailBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Function: 修箱费明细Adapter
 */

public class FixBoxDetailAdapter extends BaseListAdapter {

    public FixBoxDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items must be FixBoxDetailBean or the cast throws.
        FixBoxDetailBean bean = (FixBoxDetailBean) getItem(position);
        ViewHolder viewHolder;
        // Only a missing convertView costs an inflate and id lookups; recycled rows reuse the
        // tagged holder and every text is overwritten below, so no value from an earlier position
        // survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_fixboxdetail_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The raw PLACE_IN_TIM string goes through DateUtils.stringToString before display.
        viewHolder.time.setText(DateUtils.stringToString(bean.getPLACE_IN_TIM()));
        // Fees are appended to an empty string so setText gets text rather than a value read as a
        // resource id.
        viewHolder.money.setText(bean.getREPAIR_WORK_FEE() + "");
        viewHolder.material.setText(bean.getREPAIR_MATERIAL_FEE() + "");
        viewHolder.number.setText(bean.getINVOICE_NBR());
        viewHolder.dynamic.setText(bean.getLAST_STATUS());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_fixboxadapter_time)
        TextView time;
        @BindView(R.id.tv_fixboxadapter_money)
        TextView money;
        @BindView(R.id.tv_fixboxadapter_material)
        TextView material;
        @BindView(R.id.tv_fixboxadapter_number)
        TextView number;
        @BindView(R.id.tv_fixboxadapter_dynamic)
        TextView dynamic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists ChangeBillBoxInfoBean container entries in one row layout and reuses recycled rows through
 * a ButterKnife-bound ViewHolder kept in the view's tag. Each row shows the container number and
 * type, the seal number and the CNTR_EF_ID value.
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
import cn.ellafen.jjshipping.bean.ChangeBillBoxInfoBean;

import com.zhy.autolayout.utils.AutoUtils;

public class ChangeBillAdapter extends BaseListAdapter {

    public ChangeBillAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChangeBillBoxInfoBean bean = (ChangeBillBoxInfoBean) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_changebill_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            AutoUtils.auto(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The divider is hidden only on the last row; with 3 items, positions 0 and 1 show it and
        // position 2 does not. Rows are reused, so visibility is set in both branches.
        if (position == getCount() - 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }

        // For example, CNTR_NO "ABCU1234567" and type "22G1" display as "ABCU1234567 / 22G1".
        viewHolder.cntrNoType.setText(bean.getCNTR_NO() + " / " + bean.getCNTR_TYPE_COD());
        viewHolder.sealno.setText(bean.getSEAL_NO());
        viewHolder.cntrefid.setText(bean.getCNTR_EF_ID());

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.adapter_changeBill_lineView)
        View lineView;
        @BindView(R.id.tv_changebillAdapter_noandtype)
        TextView cntrNoType;
        @BindView(R.id.tv_changebillAdapter_sealno)
        TextView sealno;
        @BindView(R.id.tv_changebillAdapter_cntrefid)
        TextView cntrefid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Fills each list row from a TransferBoxInfoBean: the container number and type code joined by " /
 * ", and the stat date after formatting. getView inflates the box item layout and creates its
 * ViewHolder only when no recycled view is given; otherwise it takes the holder from the view's
 * tag. It also logs the raw date at error level on every call.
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
import cn.ellafen.jjshipping.bean.TransferBoxInfoBean;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description:<br>
 * 中转箱信息列表的适配器
 */

public class TransferAdapter extends BaseListAdapter {

    public TransferAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is cast without a check, so the list data must hold only TransferBoxInfoBean
        // objects, or a ClassCastException follows.
        TransferBoxInfoBean item = (TransferBoxInfoBean) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_box_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 箱号
        holder.boxnotype.setText(item.getCNTR_NO() + " / " + item.getCNTR_TYPE_COD());
        // 时间
        LogUtils.e("xlee", "transferAdapter.." + item.getSTAT_DTE());
        // STAT_DTE goes through DateUtils.fortmatDateNoDay, the same formatter the in-port state
        // rows use for their times.
        holder.statDate.setText(DateUtils.fortmatDateNoDay(item.getSTAT_DTE()));

        return convertView;
    }

    /**
     * Keeps the two text views found once at inflation, so recycled rows skip the id lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_transferAdapter_statdat)
        TextView statDate;
        @BindView(R.id.tv_transferAdapter_boxnotype)
        TextView boxnotype;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

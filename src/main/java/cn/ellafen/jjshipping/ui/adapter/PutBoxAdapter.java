/*
 * Shows shipping-release details, one PutBoxCntrFangBean per row, with handler, carrier,
 * consignor, container user and a load-to-destination port line. getView reuses rows through the
 * ViewHolder tag, maps each bean field to a TextView through text() so null fields show as blank,
 * and hides the divider on the last row.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PutBoxCntrFangBean;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 放箱详情列表：每行一条 PutBoxCntrFangBean（经办人、承运人、委托人、用箱人、装货港—目的港）
 */
public class PutBoxAdapter extends BaseListAdapter<PutBoxCntrFangBean> {

    public PutBoxAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read before the row is inflated or reused; getItem throws if position is out of range.
        PutBoxCntrFangBean bean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_putbox_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Scaling runs only once, on newly inflated rows.
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.transactor.setText(text(bean.getTRANSACTOR()));
        holder.carriercod.setText(text(bean.getCARRIER_COD()));
        holder.trustcod.setText(text(bean.getTRUST_COD()));
        holder.cntrusername.setText(text(bean.getCNTR_USER_NAM()));
        // Example: load port "Ningbo" with a null destination gives "Ningbo — ", with the dash
        // kept.
        holder.ports.setText(text(bean.getLOAD_PORT_NAM()) + " — " + text(bean.getDEST_PORT_NAM()));
        // 最后一行不显示分隔线
        holder.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * null 显示为空串
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Looks up the six child views once per inflated row, so a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView transactor;
        TextView carriercod;
        TextView trustcod;
        TextView cntrusername;
        TextView ports;
        View line;

        ViewHolder(View view) {
            transactor = (TextView) view.findViewById(R.id.tv_putboxadapter_transactor);
            carriercod = (TextView) view.findViewById(R.id.tv_putboxadapter_carriercod);
            trustcod = (TextView) view.findViewById(R.id.tv_putboxadapter_trustcod);
            cntrusername = (TextView) view.findViewById(R.id.tv_putboxadapter_cntrusername);
            ports = (TextView) view.findViewById(R.id.tv_putboxadapter_ports);
            line = view.findViewById(R.id.view_putboxadapter_line);
        }
    }
}

/*
 * Shows each PortMessageBean as a button in a history list. A tap returns the chosen port to the
 * hosting screen and appends that port to a stored history string. getView inflates or reuses a
 * row and puts the bean in the button's tag. The click listener reads that tag, sets a result on
 * PortBeginActivity or PortEndActivity, saves the port through savePortData under the key given to
 * setPortType, and then goes back. setPortType should be called before any row can be tapped so
 * the history goes under the intended key.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.ui.activity.BaseActivity;
import cn.ellafen.jjshipping.ui.activity.PortBeginActivity;
import cn.ellafen.jjshipping.ui.activity.PortEndActivity;
import cn.ellafen.jjshipping.utils.SPUtils;

import com.google.gson.Gson;

public class HisPortAdapter extends BaseListAdapter {
    /**
     * Preference key under which tapped ports are appended; set through setPortType.
     */
    private String historyType = "";

    public HisPortAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final PortMessageBean portBean = (PortMessageBean) getItem(position);
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.adapter_hisport_item, null);
            holder = new ViewHolder(convertView);
            // Final copy so the listener, created once per inflated row, keeps a reference to the
            // holder of that row.
            final ViewHolder holder1 = holder;
            holder.btn_port.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the tag holds the port currently bound to this (possibly recycled) row
                    PortMessageBean selected = (PortMessageBean) holder1.btn_port.getTag();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("port", selected);
                    intent.putExtras(bundle);
                    // The host is told apart by its runtime simple class name, and any other host
                    // is cast to PortEndActivity, so only those two screens can host this adapter.
                    if ("PortBeginActivity".equals(mContext.getClass().getSimpleName())) {
                        ((PortBeginActivity) mContext).setResult(769, intent);
                        savePortData(selected, historyType);
                    } else {
                        ((PortEndActivity) mContext).setResult(770, intent);
                        savePortData(selected, historyType);
                    }
                    ((BaseActivity) mContext).onBackPressed();
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.btn_port.setText(portBean.getC_PORT_NAM());
        // The tag is rebound on every call, not only on inflation, so a recycled row's listener
        // reads the port now shown.
        holder.btn_port.setTag(portBean);
        // Only a checked bean changes the button's focusable and pressed state.
        if (portBean.isCheck()) {
            holder.btn_port.setFocusable(true);
            holder.btn_port.setPressed(true);
        }
        return convertView;
    }

    /**
     * Stamps the bean with the current time in milliseconds as text, turns it into JSON with Gson
     * and appends it to the stored history with ';' between entries. Example: stored "A" plus new
     * entry "B" gives "A;B", and nothing stored gives just "B". Tapping the same port twice
     * appends it twice.
     */
    private void savePortData(PortMessageBean bean, String spPortName) {
        String oldhis = (String) SPUtils.getParam(spPortName, "");
        bean.setHisAddTime(System.currentTimeMillis() + "");
        String newHis = new Gson().toJson(bean);
        StringBuilder sb = new StringBuilder();
        String sbStr;
        if (TextUtils.isEmpty(oldhis)) {
            sbStr = newHis;
        } else {
            sbStr = sb
                    .append(oldhis)
                    .append(";")
                    .append(newHis)
                    .toString();
        }
        SPUtils.setParam(spPortName, sbStr);
    }

    public void setPortType(String type) {
        historyType = type;
    }

    static class ViewHolder {

        @BindView(R.id.btn_port_city)
        Button btn_port;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows ports as selectable buttons. When one is tapped, it returns the port to the hosting
 * port-picking screen and adds it to a stored history. getView creates the click handler once per
 * new row and stores the current PortMessageBean in the button's tag on every bind, so the handler
 * reads the port the row shows when it is tapped. savePortData stamps the port with the current
 * time, turns it into JSON with Gson and appends it, separated by ';', to the string stored under
 * the key given to setPortType.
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
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;

import com.google.gson.Gson;

public class PortAdapter extends BaseListAdapter {

    /**
     * Storage key for the port history; it stays empty until setPortType is called.
     */
    private String historyType = "";

    public PortAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final PortMessageBean portBean = (PortMessageBean) getItem(position);

        if (convertView == null) {
            // The click handler is attached only when a row is first inflated; recycled rows keep
            // the handler they already have.
            convertView = View.inflate(mContext, R.layout.adapter_port_item, null);
            holder = new ViewHolder(convertView);

            holder.btn_port.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the row may be recycled, so take the port bound to the button now
                    PortMessageBean clickedBean = (PortMessageBean) holder.btn_port.getTag();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("port", clickedBean);
                    intent.putExtras(bundle);

                    // The host is chosen by its class's simple name: PortBeginActivity gets result
                    // code 769, and any other host is cast to PortEndActivity with 770. Both
                    // branches save the same history, and then onBackPressed closes the screen.
                    if ("PortBeginActivity".equals(mContext.getClass().getSimpleName())) {
                        ((PortBeginActivity) mContext).setResult(769, intent);
                        savePortData(clickedBean, historyType);
                    } else {
                        ((PortEndActivity) mContext).setResult(770, intent);
                        savePortData(clickedBean, historyType);
                    }
                    ((BaseActivity) mContext).onBackPressed();

                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.btn_port.setText(portBean.getC_PORT_NAM());

        // This runs on every bind, not only for new rows, because the shared click handler reads
        // the tapped port from this tag.
        holder.btn_port.setTag(portBean);

        // The selected state is set in both branches so a recycled button does not keep the
        // previous port's selection.
        if (portBean.isCheck()) {
            holder.btn_port.setSelected(true);
        } else {
            holder.btn_port.setSelected(false);
        }

        return convertView;
    }

    private void savePortData(PortMessageBean bean, String spPortName) {
        // Reads the existing history string stored under the given key; an empty string is the
        // default when nothing is stored yet.
        String oldhis = (String) SPUtils.getParam(spPortName, "");
        // The passed port itself gets the new hisAddTime.
        bean.setHisAddTime(System.currentTimeMillis() + "");
        String newHis = new Gson().toJson(bean);

        String sbStr;

        // With no earlier history, the stored value becomes just the new JSON; with earlier
        // history "A", it becomes "A;" followed by the new JSON. Every tap appends, and repeats of
        // the same port are kept.
        if (TextUtils.isEmpty(oldhis)) {
            sbStr = newHis;
        } else {
            sbStr = oldhis + ";" + newHis;
        }

        LogUtils.e("xlee", "sbStr.." + sbStr);

        SPUtils.setParam(spPortName, sbStr);
    }

    static class ViewHolder {
        @BindView(R.id.btn_port_city)
        Button btn_port;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets the key under which taps are saved; call it before any tap so the history is stored
     * under the intended key.
     */
    public void setPortType(String type) {
        historyType = type;
    }
}

/*
 * Shows each country as a button in a list and reports the tapped country through a
 * SelectCallBack. getView reuses or inflates a row, then sets the button's click listener, label
 * and tag from the item at that position.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CountryBean;
import cn.ellafen.jjshipping.ui.callback.SelectCallBack;

import com.zhy.autolayout.utils.AutoUtils;

public class CountrySelectAdapter extends BaseListAdapter {
    private SelectCallBack selectCallBack;
    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }
    /**
     * * Constructor,The data source with a reference to perform class
     * * * @param context Context
     */
    public CountrySelectAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Captured as final so the click listener sends this row's country, not the one the
        // recycled row held before.
        final CountryBean countryBean = (CountryBean) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_port_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Replaced on every call so a recycled button reports its new item; setSelectCallBack must
        // have been called before any tap.
        holder.btn_port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCallBack.activityForResult(countryBean);
            }
        });
        holder.btn_port.setText(((CountryBean)getItem(position)).getC_COUNTRY_NAM());
        // The bean is also stored as the button's tag, so it can be read back from the view
        // itself.
        holder.btn_port.setTag( ( CountryBean)getItem(position));
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.btn_port_city)
        Button btn_port;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

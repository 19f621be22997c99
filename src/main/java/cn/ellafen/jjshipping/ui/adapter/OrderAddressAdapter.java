/*
 * Lists the parties of an order, namely the shipper, the consignee and the notify party, each with
 * a name and an address, from OrderDetailBean.AddrmsgBean items. getView reuses or creates a row
 * holder and passes the position, the holder and the bean to setViewData. setViewData picks the
 * labels and the getters by position: positions 0, 1 and 2 each map to one party. For any other
 * position, only the divider is updated.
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
import cn.ellafen.jjshipping.bean.OrderDetailBean;

import com.zhy.autolayout.utils.AutoUtils;

public class OrderAddressAdapter extends BaseListAdapter {

    public OrderAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The bean is read before the holder is resolved; its position later decides which of its
        // fields are shown.
        OrderDetailBean.AddrmsgBean bean= (OrderDetailBean.AddrmsgBean) getItem(position);
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_info_location,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        setViewData(position,holder,bean);

        return convertView;
    }

    /**
     * The position, not the bean's content, selects the party: position 0 reads the shipper
     * getters, 1 the consignee getters and 2 the notify getters, each on the bean at that
     * position.
     */
    private void setViewData(int position, ViewHolder holder, OrderDetailBean.AddrmsgBean bean) {
        if(position == 0){
            holder.tv_man.setText("发货人");
            // A value that is exactly one space is shown as the word for "none"; any other value
            // is shown unchanged.
            String consigner=bean.getESHIPPERNAM();
            if (consigner.equals(" "))
                consigner="无";
            holder.tv_manInfo.setText(consigner);
            holder.tv_address.setText("发货人地址");
            String consignerAddress=bean.getSHIPPERADDSTR();
            if (consignerAddress.equals(" "))
                consignerAddress="无";
            holder.tv_addressInfo.setText(consignerAddress);
        } else if(position == 1){
            holder.tv_man.setText("收货人");
            String shipper=bean.getECONSIGNEENAM();
            if (shipper.equals(" "))
                shipper="无";
            holder.tv_manInfo.setText(shipper);
            String shipperAddress=bean.getCONSIGNEEADDSTR();
            if (shipperAddress.equals(" "))
                shipperAddress="无";
            holder.tv_address.setText("收货人地址");
            holder.tv_addressInfo.setText(shipperAddress);
        } else if(position == 2 ){
            holder.tv_man.setText("通知人");
            String notifyName = bean.getENOTIFYNAM();
            if (notifyName.equals(" "))
                notifyName="无";
            holder.tv_manInfo.setText(notifyName);
            holder.tv_address.setText("通知人地址");
            String notifyAddress=bean.getNOTIFYADDSTR();
            if (notifyAddress.equals(" "))
                notifyAddress="无";
            holder.tv_addressInfo.setText(notifyAddress);
        }
        // The bottom divider is made invisible on the last row; with three items, position 2 hides
        // it. INVISIBLE keeps the divider's space in the layout, unlike GONE.
        if(position==items.size()-1){
            holder.view.setVisibility(View.INVISIBLE);
        }else{
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder {
        @BindView(R.id.textView_order_man)
        TextView tv_man;
        @BindView(R.id.textView_order_man_info)
        TextView tv_manInfo;
        @BindView(R.id.textView_order_address)
        TextView tv_address;
        @BindView(R.id.textView_order_address_info)
        TextView tv_addressInfo;
        @BindView(R.id.view_bottom)
        View view;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

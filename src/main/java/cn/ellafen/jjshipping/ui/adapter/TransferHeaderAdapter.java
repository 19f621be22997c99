/*
 * Fills one header row per TransferBoxInfoBean for a shipment with two sea legs: leg one runs from
 * the start port to the transfer port, and leg two runs from the transfer port to the destination
 * port. getView reuses or inflates the row and writes the voyage numbers, the ports and four
 * formatted times per leg into the ViewHolder's text views. It hides a leg's block when that leg's
 * voyage number is empty. It also wires each leg's tracking link to open ShipTrackingMapActivity
 * with that leg's mmsi value and its leave and arrive times.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.TransferBoxInfoBean;
import cn.ellafen.jjshipping.ui.activity.ShipTrackingMapActivity;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 多次转运的表头适配器
 * ① 运输信息
 */

public class TransferHeaderAdapter extends BaseListAdapter {

    public TransferHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final TransferBoxInfoBean bean = (TransferBoxInfoBean) getItem(position);

        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so inflating, binding and
        // AutoUtils scaling happen once per row view. Everything below must set every view,
        // because a recycled row still shows the previous item's values.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_transfer_header_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 航次号按最后一个空格拆分，显示为 "前段 / 后段"
        String voyageNO1 = bean.getVOYAGE_NO1();
        // The split uses the last space only, so "SHIP A 012E" (last space at index 6) shows as
        // "SHIP A / 012E", and a value with no space is shown unchanged. The voyage strings are
        // used without a null check, so the bean must supply non-null values.
        int lens = voyageNO1.lastIndexOf(" ");
        if(lens >= 0){
            String s1 = voyageNO1.substring(0, lens);
            String s2 = voyageNO1.substring(lens + 1, voyageNO1.length());
            viewHolder.voyageno1.setText(s1 + " / " + s2);
        }else{
            viewHolder.voyageno1.setText(voyageNO1);
        }
        viewHolder.startportcod1.setText(bean.getSTART_PORT_COD());
        viewHolder.transportcod1.setText(bean.getTRANS_PORT_COD());

        String voyageNO2 = bean.getVOYAGE_NO2();
        int lens2 = voyageNO2.lastIndexOf(" ");
        if(lens2 >= 0){
            String s3 = voyageNO2.substring(0, lens2);
            String s4 = voyageNO2.substring(lens2 + 1, voyageNO2.length());
            viewHolder.voyageno2.setText(s3 + " / " + s4);
        }else{
            viewHolder.voyageno2.setText(voyageNO2);
        }
        // Leg two starts where leg one ends, so the transfer port is both the first leg's end and
        // the second leg's start.
        viewHolder.startportcod2.setText(bean.getTRANS_PORT_COD());
        viewHolder.transportcod2.setText(bean.getDEST_PORT_COD());

        LogUtils.e("xlee","transferHeaderAdapter.."+bean.getETD_TIM1());

        // All eight times go through the same DateUtils formatter, so a change to that format
        // affects both legs alike.
        viewHolder.etdtim1.setText(DateUtils.fortmatDateNoDay22(bean.getETD_TIM1()));
        viewHolder.leavporttim1.setText(DateUtils.fortmatDateNoDay22(bean.getLEAV_PORT_TIM1()));
        viewHolder.etatim1.setText(DateUtils.fortmatDateNoDay22(bean.getETA_TIM1()));
        viewHolder.arrivporttim1.setText(DateUtils.fortmatDateNoDay22(bean.getARRIV_PORT_TIM1()));

        viewHolder.etdtim2.setText(DateUtils.fortmatDateNoDay22(bean.getETD_TIM2()));
        viewHolder.leavporttim2.setText(DateUtils.fortmatDateNoDay22(bean.getLEAV_PORT_TIM2()));
        viewHolder.etatim2.setText(DateUtils.fortmatDateNoDay22(bean.getETA_TIM2()));
        viewHolder.arrivporttim2.setText(DateUtils.fortmatDateNoDay22(bean.getARRIV_PORT_TIM2()));

        // An empty voyage number hides that leg's whole block. Both branches are needed, because a
        // recycled row may have been hidden for an earlier item.
        if(TextUtils.equals("",bean.getVOYAGE_NO1())){
            viewHolder.headership1.setVisibility(View.GONE);
        }else{
            viewHolder.headership1.setVisibility(View.VISIBLE);
        }

        if(TextUtils.equals("",bean.getVOYAGE_NO2())){
            viewHolder.headership2.setVisibility(View.GONE);
        }else{
            viewHolder.headership2.setVisibility(View.VISIBLE);
        }

        // Each bind sets a new listener that replaces the old one, so a recycled row's link always
        // uses the bean for its current position. Leg one passes getMMSICOD_BRANCH, with the
        // leg-one leave and arrive times as the st and ed extras.
        viewHolder.shipTracking1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ShipTrackingMapActivity.class);
                intent.putExtra("mmsi",bean.getMMSICOD_BRANCH());
                intent.putExtra("typ","1");
                intent.putExtra("st",bean.getLEAV_PORT_TIM1());
                intent.putExtra("ed",bean.getARRIV_PORT_TIM1());
                mContext.startActivity(intent);

            }
        });


        // Leg two passes getMMSICOD rather than the branch value, along with the leg-two leave and
        // arrive times. The typ extra is "1" for both links.
        viewHolder.shipTracking2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ShipTrackingMapActivity.class);
                intent.putExtra("mmsi",bean.getMMSICOD());
                intent.putExtra("typ","1");
                intent.putExtra("st",bean.getLEAV_PORT_TIM2());
                intent.putExtra("ed",bean.getARRIV_PORT_TIM2());
                mContext.startActivity(intent);

            }
        });


        return convertView;
    }

    /**
     * ViewBinder writes directly to these package-private fields by name, so each field's name and
     * type must match its assignment there.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_transferadapter_voyageno1)
        TextView voyageno1;
        @BindView(R.id.tv_transferadapter_startportcod1)
        TextView startportcod1;
        @BindView(R.id.tv_transferadapter_transportcod1)
        TextView transportcod1;
        @BindView(R.id.tv_transferadapter_etdtim1)
        TextView etdtim1;
        @BindView(R.id.tv_transferadapter_leavporttim1)
        TextView leavporttim1;
        @BindView(R.id.tv_transferadapter_etatim1)
        TextView etatim1;
        @BindView(R.id.tv_transferadapter_arrivporttim1)
        TextView arrivporttim1;
        @BindView(R.id.tv_transferadapter_voyageno2)
        TextView voyageno2;
        @BindView(R.id.tv_transferadapter_startportcod2)
        TextView startportcod2;
        @BindView(R.id.tv_transferadapter_transportcod2)
        TextView transportcod2;
        @BindView(R.id.tv_transferadapter_etdtim2)
        TextView etdtim2;
        @BindView(R.id.tv_transferadapter_leavporttim2)
        TextView leavporttim2;
        @BindView(R.id.tv_transferadapter_etatim2)
        TextView etatim2;
        @BindView(R.id.tv_transferadapter_arrivporttim2)
        TextView arrivporttim2;

        @BindView(R.id.tv_putboxactivity_shipTracking1)
        TextView shipTracking1;

        @BindView(R.id.tv_putboxactivity_shipTracking2)
        TextView shipTracking2;


        @BindView(R.id.ll_transferactivity_headership1)
        LinearLayout headership1;
        @BindView(R.id.ll_transferactivity_headership2)
        LinearLayout headership2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

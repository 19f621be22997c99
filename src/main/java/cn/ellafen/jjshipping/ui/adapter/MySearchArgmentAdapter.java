/*
 * Fills the rows of a bill search list from VoyageInquiryBean items and reports row taps to a
 * listener. getView reuses the holder of a recycled row or inflates a new one. It then sets icon
 * visibility from the bean's flags, shows the bill number, hides the divider on the last row and
 * attaches a click handler. That handler passes the row position to the listener given to
 * setOrderSearchListener, and it calls the listener directly when a row is tapped.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.constant.Constants;

import com.zhy.autolayout.utils.AutoUtils;

public class MySearchArgmentAdapter extends BaseListAdapter {
    /**
     * Receives the position of a tapped row; it is assigned only through setOrderSearchListener.
     */
    private XYOrderSearchListener orderSearchListener;

    public MySearchArgmentAdapter(Context context){
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without attaching it to parent, its holder is kept in the view's
        // tag, and AutoUtils scales it once; recycled rows skip all three steps.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_argment,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.auto(convertView);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        VoyageInquiryBean orderBean= (VoyageInquiryBean) getItem(position);
        String billnbr=orderBean.getBILL_NBR();
        String bindan=orderBean.getCOMBINE_DISPART_ID();
        int combineNo=orderBean.getCOMEBINE_NO();
        String hds=orderBean.getHDS_STATUS();
        String isRemind=orderBean.getREMINDER_FLAG();
        String isCollect=orderBean.getCOLLECTION_FLAG();

        // Each icon's visibility is set in both branches because a recycled row may still show the
        // previous item's state.
        if (isRemind.equals("1")){
            holder.ivRemind.setVisibility(View.VISIBLE);
        }else{
            holder.ivRemind.setVisibility(View.GONE);
        }

        // The collection flag is compared with the Chinese word for "yes", while the remind flag
        // above uses "1".
        if (isCollect.equals("是")){
            holder.ivCollect.setVisibility(View.VISIBLE);
        }else{
            holder.ivCollect.setVisibility(View.GONE);
        }

        // The combine icon is hidden only when both conditions hold: combineNo 0 with an id other
        // than "C" hides it, while combineNo 0 with "C", or any non-zero combineNo, shows it.
        if (combineNo==0&&!bindan.equals("C")){
            holder.ivBindan.setVisibility(View.GONE);
        }else{
            holder.ivBindan.setVisibility(View.VISIBLE);
        }

        if(hds.equals("Y")) {
            holder.ivHDS.setVisibility(View.VISIBLE);
        }else{
            holder.ivHDS.setVisibility(View.GONE);
        }

        // The PP icon depends on the global user type, not on the row's item: it is shown only
        // when the type is 0.
        if (Constants.USER_TYPE==0){
            holder.ivPP.setVisibility(View.VISIBLE);
        }else{
            holder.ivPP.setVisibility(View.GONE);
        }

        // The prefix reads "bill of lading number: " before the bill number.
        holder.tvBillnbr.setText("提单号: "+billnbr);

        // The divider is hidden under the last row only; with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (position==getCount()-1){
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, so the captured position always matches the item
        // now shown in the row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSearchListener.changeOrder(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_argmentsearch_tixing)
        ImageView ivRemind;
        @BindView(R.id.iv_argmentsearch_shoucang)
        ImageView ivCollect;
        @BindView(R.id.view_searchadapter_line)
        View lineView;
        @BindView(R.id.imageView_searche1_pp)
        ImageView ivPP;
        @BindView(R.id.textView_searche1_odd_num)
        TextView tvBillnbr;
        @BindView(R.id.imageView_searche1_bd)
        ImageView ivBindan;
        @BindView(R.id.imageView_searche1_hds)
        ImageView ivHDS;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public interface  XYOrderSearchListener {
        void changeOrder(int position);
    }
    public void setOrderSearchListener(XYOrderSearchListener orderSearchListener){
        this.orderSearchListener=orderSearchListener;
    }
}

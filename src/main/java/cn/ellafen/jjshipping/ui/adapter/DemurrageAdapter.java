/*
 * Builds rows for a list of container fee records, each a DemurrageBoxInfoBean, reusing recycled
 * rows through a ViewHolder stored as the row's tag. A row shows the container number, size and
 * type, then fills either a repair-fee section or a demurrage section depending on the bean's
 * FEETYPES, hiding the other. The same test decides, on a row click, which method of the
 * DemurrageDetailCallBack given through setDetailCallBack receives the bean, so the callback has
 * to be set before rows can be tapped.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.DemurrageBoxInfoBean;

import com.zhy.autolayout.utils.AutoUtils;

/***
 * Function: 滞延费查询Adapter
 */
public class DemurrageAdapter extends BaseListAdapter {

    /**
     * Read at click time, not when the row is built, so setting it after rows are drawn still
     * takes effect.
     */
    private DemurrageDetailCallBack detailCallBack;

    public void setDetailCallBack(DemurrageDetailCallBack detailCallBack) {
        this.detailCallBack = detailCallBack;
    }

    public DemurrageAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any other item type throws ClassCastException here; the container fields are later
        // joined as number, " / ", then size and type with no space, e.g. ABCU1, 40 and HC give
        // "ABCU1 / 40HC".
        final DemurrageBoxInfoBean bean = (DemurrageBoxInfoBean) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; the holder goes into the
            // tag so reuse skips the id lookups, and AutoUtils adapts the new row's dimensions
            // once.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_demurrage_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //显示箱信息
        viewHolder.cntrinfo.setText(bean.getCNTR_NO() + " / " + bean.getCNTR_SIZE_COD() + bean.getCNTR_TYPE_COD());
        // TextUtils.equals accepts null, so a bean with no FEETYPES falls into the demurrage
        // branch; both branches set every visibility they touch because a recycled row may still
        // show the other fee type's section.
        if (TextUtils.equals("修箱费", bean.getFEETYPES())){
            //修箱费
            viewHolder.demurragell.setVisibility(View.GONE);
            viewHolder.fixBoxll.setVisibility(View.VISIBLE);
            // lineView is hidden in both branches.
            viewHolder.lineView.setVisibility(View.GONE);
            // The amount is prefixed with a yen sign by concatenation, e.g. FACT_NUM 120 shows as
            // ￥120.
            viewHolder.tvFeedNum.setText("￥"+bean.getFACT_NUM());
            viewHolder.tvFeedMan.setText(bean.getFACT_MAN());
            viewHolder.tvFeedTime.setText(bean.getFACT_TIM());
            viewHolder.tvFeedMethod.setText(bean.getFACT_TYP());
        } else {
            //滞延费
            viewHolder.fixBoxll.setVisibility(View.GONE);
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.demurragell.setVisibility(View.VISIBLE);
            viewHolder.factnum.setText("￥"+bean.getFACT_NUM());
            viewHolder.factman.setText(bean.getFACT_MAN());
            viewHolder.facttim.setText(bean.getFACT_TIM());
            viewHolder.facttype.setText(bean.getFACT_TYP());
        }

        // A new listener is set on every call so a recycled row reports the bean of its current
        // position, captured through the final local.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看详情
                if (TextUtils.equals("修箱费", bean.getFEETYPES())){
                    //点击修箱费
                    detailCallBack.fixBoxDetailClick(bean);
                } else {
                    //点击滞延费
                    detailCallBack.demurrageDetailClick(bean);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views, filled by ButterKnife in the constructor and kept as the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_demurrageadapter_factt)
        TextView tvFactT;
        @BindView(R.id.tv_demurrageadapter_factnum)
        TextView factnum;
        @BindView(R.id.tv_demurrageadapter_factman)
        TextView factman;
        @BindView(R.id.tv_demurrageadapter_facttim)
        TextView facttim;
        @BindView(R.id.tv_demurrageadapter_facttype)
        TextView facttype;
        @BindView(R.id.tv_demurrageadapter_cntrinfo)
        TextView cntrinfo;
        @BindView(R.id.tv_demurrageadapter_feednum)
        TextView tvFeedNum;
        @BindView(R.id.tv_demurrageadapter_feedman)
        TextView tvFeedMan;
        @BindView(R.id.tv_demurrageadapter_feedtime)
        TextView tvFeedTime;
        @BindView(R.id.tv_demurrageadapter_feedmethod)
        TextView tvFeedMethod;
        //滞延费
        @BindView(R.id.ll_demurrageadapter_zhiqifei)
        LinearLayout demurragell;
        //修箱费
        @BindView(R.id.ll_cargotrackadapter_fixbox)
        LinearLayout fixBoxll;
        @BindView(R.id.adapter_demurrage_item_lineview)
        View lineView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's owner; each click calls exactly one of these methods with the
     * tapped row's bean.
     */
    public interface DemurrageDetailCallBack {
        //点击滞延费
        void demurrageDetailClick(DemurrageBoxInfoBean demurrageBoxBean);
        //点击修箱费详情
        void fixBoxDetailClick(DemurrageBoxInfoBean demurrageBoxBean);
    }
}

/*
 * Feeds an expandable list from a list of container beans: each CargoCntrBean is one group row,
 * and each entry of its CNTR_MSG list is a child row under it. getGroupView and getChildView
 * inflate a row layout only when no recycled view is passed in, keep a ButterKnife-bound holder in
 * the view's tag, and then copy bean fields into the holder's TextViews. The constructor keeps the
 * list reference it is given.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.CargoCntrBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 货物位置
 */

public class CargoExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    private List<CargoCntrBean> cargoCntrs;

    public CargoExpandAdapter(Context context, List<CargoCntrBean> cargoCntrs) {
        this.mContext = context;
        this.cargoCntrs = cargoCntrs;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        super.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public int getGroupCount() {
        return cargoCntrs.size();
    }

    @Override
    public int getChildrenCount(int i) {

        // The child count of group i is the size of that bean's CNTR_MSG list; a container with 3
        // status records shows 3 child rows.
        return cargoCntrs.get(i).getCNTR_MSG().size();
    }

    @Override
    public CargoCntrBean getGroup(int i) {
        // Returns an empty bean when the list is empty instead of indexing it; with items present,
        // an out-of-range i still throws.
        return cargoCntrs.size() > 0 ? cargoCntrs.get(i) : new CargoCntrBean();
    }

    @Override
    public CargoCntrBean.CNTRMSGBean getChild(int i, int i1) {
        return cargoCntrs.get(i).getCNTR_MSG().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        CargoCntrBean cargoCntrBean = getGroup(i);

        ViewHolderParent viewHolder;
        // A null view means there is no recycled row, so a new one is inflated and its holder is
        // stored as the tag. Otherwise the holder is read back from the tag, which assumes this
        // method created the recycled view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cargotrack_item, viewGroup, false);
            viewHolder = new ViewHolderParent(view);
            view.setTag(viewHolder);
            // AutoUtils.auto adjusts the fresh view's sizes for the screen once; recycled views
            // have already been through it.
            AutoUtils.auto(view);
        } else {
            viewHolder = (ViewHolderParent) view.getTag();
        }

        // For example, CNTR_NO "ABCU1234567", size "40" and type "HC" give "ABCU1234567 / 40HC";
        // size and type are joined with no separator.
        viewHolder.cntrnotype.setText(cargoCntrBean.getCNTR_NO() + " / " + cargoCntrBean.getCNTR_SIZE_COD() + cargoCntrBean.getCNTR_TYPE_COD());

        viewHolder.statnam.setText(cargoCntrBean.getSTAT_NAM());
        viewHolder.placenam.setText(cargoCntrBean.getPLACE_NAM());
        // The divider shows only under an expanded group that is not the last. With 3 groups,
        // group 2 is the last and never shows it, even when expanded.
        if (i != getGroupCount() - 1 && isExpanded) {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lineView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        CargoCntrBean.CNTRMSGBean cntrmsgBean = getChild(i, i1);
        ViewHolderChild holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_boxnum_item, viewGroup, false);
            holder = new ViewHolderChild(view);
            view.setTag(holder);
            AutoUtils.auto(view);
        } else {
            holder = (ViewHolderChild) view.getTag();
        }

        // The status date goes through DateUtils.fortmatDateNoDay before display; the place and
        // status names are shown as given.
        holder.statdte.setText(DateUtils.fortmatDateNoDay(cntrmsgBean.getSTAT_DTE()));
        holder.placenam.setText(cntrmsgBean.getPLACE_NAM());
        holder.statnam.setText(cntrmsgBean.getSTAT_NAM());

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int i) {

    }

    @Override
    public void onGroupCollapsed(int i) {

    }

    @Override
    public long getCombinedChildId(long l, long l1) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long l) {
        return 0;
    }


    /**
     * Holder for a group row; ButterKnife.bind fills its fields from the inflated row, and
     * getGroupView reads them on every call.
     */
    static class ViewHolderParent {

        @BindView(R.id.tv_cargotrackadapter_cntrnotype)
        TextView cntrnotype;

        @BindView(R.id.tv_cargotrackadapter_statnam)
        TextView statnam;
        @BindView(R.id.tv_cargotrackadapter_placenam)
        TextView placenam;
        @BindView(R.id.adapter_cargotrackadapter_line)
        View lineView;

        ViewHolderParent(View parent) {
            ButterKnife.bind(this, parent);
        }
    }

    static class ViewHolderChild {

        @BindView(R.id.tv_cargotrakboxbum_statdte)
        TextView statdte;

        @BindView(R.id.tv_cargotrakboxbum_statnam)
        TextView statnam;
        @BindView(R.id.tv_cargotrakboxbum_placenam)
        TextView placenam;


        ViewHolderChild(View child) {
            ButterKnife.bind(this, child);
        }
    }
}

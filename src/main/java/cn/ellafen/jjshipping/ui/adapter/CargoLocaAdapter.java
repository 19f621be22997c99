/*
 * Shows a list of CargoTrackLadBillBean tracking entries with two row layouts. Position 0 uses the
 * no-line layout with a ViewHolderEnd, and every later position uses the normal layout with a
 * ViewHolder. getView picks the type, inflates or reuses a row, then fills the status text from
 * getBillInfoStatus and the date from DateUtils. Items come from BaseListAdapter's getItem, and
 * mContext comes from its constructor.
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
import cn.ellafen.jjshipping.bean.CargoTrackLadBillBean;
import cn.ellafen.jjshipping.utils.DateUtils;

import com.zhy.autolayout.utils.AutoUtils;

public class CargoLocaAdapter extends BaseListAdapter {


    /**
     * getItemViewType returns TYPE_1 or TYPE_2, and the view type count of 2 must cover both so
     * the list hands back only a recycled row of the same type.
     */
    final int TYPE_1 = 0, TYPE_2 = 1, VIEW_TYPE_COUTN = 2;

    public CargoLocaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A list of 4 entries yields types 0, 1, 1, 1; only the first row gets the end layout.
        if (position == 0) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUTN;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder viewHolder = null;
        ViewHolderEnd viewHolderEnd = null;

        CargoTrackLadBillBean bean = (CargoTrackLadBillBean) getItem(position);

        if (convertView == null) {
            switch (type) {
                case TYPE_1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_cargotracking_locanolineitem, parent, false);
                    viewHolderEnd = new ViewHolderEnd(convertView);
                    convertView.setTag(viewHolderEnd);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_cargotracking_localitem, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                    break;
            }
            // Scaling is applied once per inflated row, not on reuse.
            AutoUtils.auto(convertView);
        } else {
            // A recycled convertView comes from the same view type, so its tag is the matching
            // holder class and the cast holds.
            switch (type) {
                case TYPE_1:
                    viewHolderEnd = (ViewHolderEnd) convertView.getTag();
                    break;
                case TYPE_2:
                    viewHolder = (ViewHolder) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case TYPE_1:
                viewHolderEnd.cargoEndStatus.setText(getBillInfoStatus(bean.getDYNAMIC_STR()));
                viewHolderEnd.cargoEndDate.setText(DateUtils.fortmatDateNoDay(bean.getTIMS()));
                break;
            case TYPE_2:
                viewHolder.cargoStatus.setText(getBillInfoStatus(bean.getDYNAMIC_STR()));
                viewHolder.cargoDate.setText(DateUtils.fortmatDateNoDay(bean.getTIMS()));
                break;
        }


        return convertView;
    }

    /**
     * Maps the codes "1" to "9" to fixed status labels. Any other code leaves the empty string, so
     * the row's status text is blank. A null code throws, because switching on a String calls its
     * hashCode.
     */
    String getBillInfoStatus(String code) {
        String status = "";
        switch (code) {
            case "1":
                status = "已订舱";
                break;
            case "2":
                status = "已放箱";
                break;
            case "3":
                status = "已进站";
                break;
            case "4":
                status = "已放行";
                break;
            case "5":
                status = "已装箱";
                break;
            case "6":
                status = "已卸船";
                break;
            case "7":
                status = "已换单";
                break;
            case "8":
                status = "已提货";
                break;
            case "9":
                status = "已还箱";
                break;
        }
        return status;
    }

    static class ViewHolder {

        @BindView(R.id.tv_cargotrackadapter_status)
        TextView cargoStatus;
        @BindView(R.id.tv_cargotrackadapter_date)
        TextView cargoDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderEnd {

        @BindView(R.id.tv_cargotrackadapter_endstatus)
        TextView cargoEndStatus;
        @BindView(R.id.tv_cargotrackadapter_enddate)
        TextView cargoEndDate;

        ViewHolderEnd(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

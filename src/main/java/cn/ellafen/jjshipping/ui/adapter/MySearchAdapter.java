/*
 * List adapter that renders each VoyageInquiryBean as a booking row and turns taps into callbacks
 * or activity launches. getView reuses a row's holder through the view tag. It then shows or hides
 * the checkbox and tip row according to the management flag, fills texts and badges from the bean
 * and the global user type, and attaches fresh click listeners. The type value decides whether
 * checkbox state is restored and tapped, and whether the collect tag shows. Remind and collect
 * taps go to orderCallBack and check taps to callBack; each is called without a null check, so it
 * must be set before those taps can occur.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.VoyageInquiryBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.ui.activity.CargoTrackingActivity;
import cn.ellafen.jjshipping.ui.activity.OrderInfoActivity;
import cn.ellafen.jjshipping.ui.activity.ShipTrackingMapActivity;
import cn.ellafen.jjshipping.ui.activity.VGMActivity;
import cn.ellafen.jjshipping.ui.callback.OrderCallBack;
import cn.ellafen.jjshipping.ui.view.MyTipView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.StringUtil;

public class MySearchAdapter extends BaseListAdapter {
    /**
     * setView and setListener compare type against the literals 2 and 3, which equal TPYE_COLLECT
     * and TPYE_REMIND.
     */
    public static final int TPYE_ORDER = 1;
    public static final int TPYE_COLLECT = 2;
    public static final int TPYE_REMIND = 3;
    public static final int TPYE_VOYAGE_ORDER = 4;
    /**
     * Called only from check-area taps, and only when type is 2 or 3.
     */
    CheckBoxCallBack callBack;
    private OrderCallBack orderCallBack;
    /**
     * Starts at 1, the value of TPYE_ORDER.
     */
    private int type = 1;
    private boolean  isManaged =false ;

    public void setOrderCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    public MySearchAdapter(Context context) {
        super(context);
    }

    public void setCallBack(CheckBoxCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * notifyDataSetChanged makes the visible rows run getView again, so the checkbox and tip row
     * swap at once.
     */
    public void setManaged(boolean managed) {
        isManaged = managed;
        notifyDataSetChanged();
    }

    /**
     * No redraw is requested here, so rows already on screen keep the old behaviour until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast requires every item in the list to be a VoyageInquiryBean; any other item
        // throws ClassCastException here.
        final VoyageInquiryBean searchBean = (VoyageInquiryBean) getItem(position);
        ViewHolder viewHolder;
        // A fresh row is inflated and its holder is kept in the view tag. Recycled rows take the
        // holder back from the tag instead of looking up views again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_search_1, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every bind resets visibility, text and listeners, because a recycled row still carries
        // the previous item's state. Skipping a step would leave the old item showing through.
        isClickManaged(viewHolder);
        setView(viewHolder, position, searchBean);
        setListener(viewHolder, position, convertView, searchBean);

        return convertView;
    }

    private void isClickManaged(ViewHolder viewHolder) {
        if (isManaged) {
            viewHolder.checkTtem.setVisibility(View.VISIBLE);
            viewHolder.rlTipLayout.setVisibility(View.GONE);
        } else {
            viewHolder.checkTtem.setVisibility(View.GONE);
            viewHolder.rlTipLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setView(ViewHolder viewHolder, int position, VoyageInquiryBean searchBean) {
        // Sets a baseline for all three badges from the user type; the steps below then decide
        // each badge again from the bean.
        if (Constants.USER_TYPE==0){
            viewHolder.iv_pp.setVisibility(View.VISIBLE);
            viewHolder.iv_bd.setVisibility(View.VISIBLE);
            viewHolder.iv_hds.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_pp.setVisibility(View.GONE);
            viewHolder.iv_bd.setVisibility(View.GONE);
            viewHolder.iv_hds.setVisibility(View.GONE);
        }
        viewHolder.tv_odd_num.setText("提单号: " + searchBean.getBILL_NBR());
        // 订单状态
        String billState = this.getBillState(searchBean);
        viewHolder.tv_state.setText(billState);
        viewHolder.tv_chuan.setText(searchBean.getE_SHIP_NAM() + " / " + searchBean.getVOYAGE_NO());
        viewHolder.tv_chuan_day.setText(DateUtils.getWeek2(searchBean.getSAILING_DTE()));
        viewHolder.tv_sePort.setText(searchBean.getC_LOAD_PORT_NAM() + " — " + searchBean.getC_DISCHRG_PORT_NAM());
        // Both dates come from the bean as strings and are formatted by DateUtils, giving the
        // sailing date followed by the ETD.
        viewHolder.tv_time.setText(DateUtils.stringToString(searchBean.getSAILING_DTE()) + " - " + DateUtils.stringToString(searchBean.getETD_TIM()));

        viewHolder.mtv_cargo.setType(false);
        viewHolder.mtv_vgm.setType(false);

        //收藏 和 提醒
        setRemindAndCollect(viewHolder, searchBean);


        // Only these types restore the bean's checked flag. In other types the checkbox keeps
        // whatever state the recycled row had.
        if (type == 2 || type == 3) {
            viewHolder.checkTtem.setChecked(((VoyageInquiryBean) getItem(position)).isChcked());
        }

        String bindan = searchBean.getCOMBINE_DISPART_ID();
        int combineNo = searchBean.getCOMEBINE_NO();     //并单号
        String hds = searchBean.getHDS_STATUS();
        // Since "0" is never "C", the badge is hidden exactly when combineNo is 0 and the id is
        // not "C". For example, combineNo 0 with "0" hides it, combineNo 0 with "C" shows it, and
        // combineNo 3 shows it without reading the id. The id is dereferenced only on the
        // combineNo 0 path.
        if (combineNo == 0 && (!bindan.equals("C") || bindan.equals("0"))) {
            viewHolder.iv_bd.setVisibility(View.GONE);
        } else viewHolder.iv_bd.setVisibility(View.VISIBLE);
        // The badge shows only when the status equals "Y"; every other value hides it.
        if (StringUtil.isEmpty(hds) || !hds.equals("Y")) {
            viewHolder.iv_hds.setVisibility(View.GONE);
        } else viewHolder.iv_hds.setVisibility(View.VISIBLE);
        if (Constants.USER_TYPE == 0) {
            // Called only for user type 0, and equals is invoked on the bean's value directly, so
            // that value must be non-null for that user.
            if (searchBean.getSPELL_BILL_ID().equals("1")) {
                viewHolder.iv_pp.setVisibility(View.VISIBLE);
            } else viewHolder.iv_pp.setVisibility(View.GONE);
        } else {
            viewHolder.iv_pp.setVisibility(View.GONE);

        }
    }

    /**
     * Branches are tried in order and the first match wins. For example, billConfirm "2",
     * billOutApply 0, billOutId "X" and confirmId "1" give "提单确认". billOutApply 3 with a non-"D"
     * id gives "申请电放中". When nothing matches, the empty string is returned. Which confirm and
     * bill-out fields are read depends on the user type.
     */
    private String getBillState(VoyageInquiryBean bean) {

        String temp = "";

        int billOutApply = bean.getBILLOUTAPPLY();// 电放申请状态 0:未申请电放 大于0:已申请电放
        String billConfirm = bean.getEC_BILL_STATE();
        String confirmId, billOutId;
        if (Constants.USER_TYPE == 0) {
            confirmId = bean.getCONFIRMID();//0 表示未确定 ，1表示确定
            billOutId = bean.getBILLOUTID();//D电放
        } else {
            confirmId = bean.getCONFIRM_ID();//0 表示未确定 ，1表示确定
            billOutId = bean.getBILL_OUT_ID();//D电放
        }

        // TextUtils.equals tolerates null on either side, so the branches that use it read null
        // fields without throwing.
        if (TextUtils.equals("0", billConfirm)) {//草稿
            temp = "草稿";
        } else if (TextUtils.equals("1", billConfirm)) {//审核中
            temp = "审核中";
        } else if (TextUtils.equals("2", billConfirm) && billOutApply == 0 && !TextUtils.equals("D", billOutId) && !TextUtils.equals("1", confirmId)) {
            temp = "已订舱";
        } else if (TextUtils.equals("2", billConfirm) && billOutApply == 0 && !TextUtils.equals("D", billOutId) && TextUtils.equals("1", confirmId)) {
            temp = "提单确认";
        } else if (billOutApply > 0 && !TextUtils.equals("D", billOutId)) {
            temp = "申请电放中";
        } else if (TextUtils.equals("D", billOutId)) {
            temp = "已电放";
        } else if (confirmId.equals("1")) {//已订舱
            temp = "已订舱";
        } else if (confirmId.equals("0")) {
            temp = "未订舱";
        }
        return temp;
    }


    /**
     * A reminder counts as set for any flag other than empty or "0". Collected means exactly "是";
     * any other value, null included, shows the add-to-collection label.
     */
    private void setRemindAndCollect(ViewHolder viewHolder, VoyageInquiryBean searchBean) {
        String isRemindFlag = searchBean.getREMINDER_FLAG(); //"0" 或空代表没有提醒,其他的代表有提醒
        boolean isReminded;
        if (StringUtil.isEmpty(isRemindFlag) || isRemindFlag.equals("0")) {
            isReminded = false;
        } else {
            isReminded = true;
        }
        // 收藏图标    "COLLECTION_FLAG" 是或 否
        boolean isCollected = TextUtils.equals("是", searchBean.getCOLLECTION_FLAG());
        if (isCollected) {
            viewHolder.mtv_collect.setType(isCollected).setText("已收藏");
        } else {
            viewHolder.mtv_collect.setType(isCollected).setText("+ 收藏");
        }
        if (isReminded) {
            viewHolder.mtv_remind.setType(isReminded).setText("已提醒");
        } else {
            viewHolder.mtv_remind.setType(isReminded).setText("+ 提醒");
        }

        // With TPYE_VOYAGE_ORDER neither branch runs, so the collect tag keeps the visibility left
        // from the row's previous binding.
        if (type == TPYE_REMIND) {
            viewHolder.mtv_collect.setVisibility(View.GONE);
        } else if (type == TPYE_COLLECT || type == TPYE_ORDER) {
            viewHolder.mtv_collect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each listener captures this bind's position and bean. Replacing them on every bind stops a
     * recycled row from acting on the item it showed before.
     */
    private void setListener(ViewHolder viewHolder, final int position, final View convertView, final VoyageInquiryBean orderBean) {
        viewHolder.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShipTrackingMapActivity.class);
                intent.putExtra("mmsi", orderBean.getMMSI_COD());
                mContext.startActivity(intent);
            }
        });

        // orderCallBack is called directly, so setOrderCallBack must have run before the list can
        // be tapped.
        viewHolder.mtv_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCallBack.remind(position, orderBean);
            }
        });
        viewHolder.mtv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCallBack.collect(position, orderBean);
            }
        });
        viewHolder.mtv_vgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ship number is sent as a String extra, so the receiving side must read it as
                // a string.
                int shipNO = orderBean.getSHIP_NO();
                String bill_nbr = orderBean.getBILL_NBR();
                Intent intent = new Intent(mContext, VGMActivity.class);
                intent.putExtra("tidan", bill_nbr);
                intent.putExtra("shipNO", String.valueOf(shipNO));
                mContext.startActivity(intent);
            }
        });
        viewHolder.mtv_cargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CargoTrackingActivity.class);
                // Unlike the other listeners, this one guards against a null bean and sends an
                // empty bill number in that case.
                intent.putExtra("tidan", orderBean == null ? "" : orderBean.getBILL_NBR());
                mContext.startActivity(intent);
            }
        });
        // Both info areas open the same detail screen for the row's bean.
        viewHolder.rlInfo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentOrderInfo(orderBean);
            }
        });
        viewHolder.rlInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentOrderInfo(orderBean);
            }
        });
        viewHolder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored for other types. callBack gets the row view and position and is
                // called without a null check, so it must be set for types 2 and 3.
                if (type == 2 || type == 3) {
                    callBack.isCheckedItem(convertView, position);
                }
            }
        });

    }

    private void intentOrderInfo(VoyageInquiryBean orderBean) {
        Intent intent = new Intent(mContext, OrderInfoActivity.class);
        // For this putExtra call to compile, VoyageInquiryBean has to be Serializable or
        // Parcelable. The detail activity receives the bean under the key "orderBean".
        intent.putExtra("orderBean", orderBean);
        mContext.startActivity(intent);
    }


    /**
     * The fields are package-private, or public in one case, so that the binder class in this
     * package can assign and clear them.
     */
    public static class ViewHolder {
        @BindView(R.id.rl_listitem_search_info1)
        RelativeLayout rlInfo1;
        @BindView(R.id.rl_listitem_search_info2)
        RelativeLayout rlInfo2;
        @BindView(R.id.textView_searche1_odd_num)
        TextView tv_odd_num;
        @BindView(R.id.imageView_searche1_pp)
        ImageView iv_pp;
        @BindView(R.id.imageView_searche1_bd)
        ImageView iv_bd;
        @BindView(R.id.imageView_searche1_hds)
        ImageView iv_hds;
        @BindView(R.id.textView_state)
        TextView tv_state;
        @BindView(R.id.textView_search_chuan)
        TextView tv_chuan;
        @BindView(R.id.textView_search_chuan_day)
        TextView tv_chuan_day;
        @BindView(R.id.textView_search_sePort)
        TextView tv_sePort;
        @BindView(R.id.textView_search_time)
        TextView tv_time;
        @BindView(R.id.mtv_searche1_remind)
        MyTipView mtv_remind;
        @BindView(R.id.mtv_searche1_collect)
        MyTipView mtv_collect;
        @BindView(R.id.mtv_searche1_vgm)
        MyTipView mtv_vgm;
        @BindView(R.id.mtv_searche1_cargo)
        MyTipView mtv_cargo;
        @BindView(R.id.textView_search_right)
        TextView tv_right;
        @BindView(R.id.rl_searchAdapter_tipview)
        LinearLayout rlTipLayout;
        @BindView(R.id.ll_searchAdapter_check)
        LinearLayout checkLayout;
        @BindView(R.id.cb_searchAdapter_item)
        public CheckBox checkTtem;


        /**
         * ButterKnife.bind fills every annotated field from the row view and fails if any id is
         * missing. The returned unbinder is discarded, so these fields are never cleared.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row view and position of a tapped check area; the adapter calls it only when
     * type is 2 or 3.
     */
    public interface CheckBoxCallBack {
        void isCheckedItem(View convertView, int position);
    }
}

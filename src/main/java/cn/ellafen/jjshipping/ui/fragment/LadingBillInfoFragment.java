/*
 * Shows a menu of bill-of-lading queries in which nine rows each open a query screen. One layout
 * section is shown only when user info exists and the static user type equals 1. onCreateView
 * inflates the layout and binds it, then registers once with the default EventBus and sets the
 * section's visibility. Every MessageEvent, whatever it carries, runs the visibility check again
 * on the main thread, so the section follows state changes without the fragment being recreated.
 * Registration is removed in onDestroy.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.eventbus.MessageEvent;
import cn.ellafen.jjshipping.ui.activity.CargoTrackingActivity;
import cn.ellafen.jjshipping.ui.activity.ChangeBillActivity;
import cn.ellafen.jjshipping.ui.activity.CommArgmentActivity;
import cn.ellafen.jjshipping.ui.activity.DemurrageActivity;
import cn.ellafen.jjshipping.ui.activity.PutboxActivity;
import cn.ellafen.jjshipping.ui.activity.ThansferActivity;
import cn.ellafen.jjshipping.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LadingBillInfoFragment extends BaseFragment {
    @BindView(R.id.ll_fragment_argment)
    LinearLayout argmentLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept local, since nothing else in the fragment needs the root view after binding.
        View view = inflater.inflate(R.layout.fragment_ladingbill_info, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again whenever the view is recreated while the same instance stays
        // registered, and EventBus refuses a second registration of one subscriber, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs after binding because it writes to argmentLayout.
        checkUserIsAgreement();
        return view;
    }

    /**
     * 用户已登录且 USER_TYPE 为 1 时显示该模块，否则隐藏
     */
    private void checkUserIsAgreement() {
        UserBean userBean = UserUtils.getInstance().getUserInfo();
        // Both conditions must hold: with no user info the section is GONE whatever USER_TYPE is,
        // and a user with USER_TYPE 2 also gets GONE, which frees the space instead of leaving a
        // gap.
        if (userBean != null && Constants.USER_TYPE == 1) {
            argmentLayout.setVisibility(View.VISIBLE);
        } else {
            argmentLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_ladfragment_cargoTracking, R.id.ll_ladfragment_multiTransport
            , R.id.ll_ladfragment_transfer, R.id.ll_ladfragment_demurrage
            , R.id.ll_ladfragment_changeBill, R.id.ll_ladfragment_putBox
            , R.id.ll_ladfragment_specialBox, R.id.ll_ladfragment_dangerCheck
            , R.id.ll_ladfragment_freightCheck})
    public void onViewClicked(View view) {
        // Rows that need no arguments use the startActivity overload that takes a class; the rest
        // build an Intent so they can pass TITLE_NAME and, for the three check rows, remindStatus.
        switch (view.getId()) {
            case R.id.ll_ladfragment_cargoTracking:
                startActivity(CargoTrackingActivity.class);
                break;
            // The multi-transport and transfer rows open the same ThansferActivity; only the
            // TITLE_NAME extra differs between the two launches.
            case R.id.ll_ladfragment_multiTransport:
                Intent toMultiThansfer = new Intent(getActivity(), ThansferActivity.class);
                toMultiThansfer.putExtra("TITLE_NAME", getString(R.string.muticonnect_transport_query));
                startActivity(toMultiThansfer);
                break;
            case R.id.ll_ladfragment_transfer:
                Intent toThansfer = new Intent(getActivity(), ThansferActivity.class);
                toThansfer.putExtra("TITLE_NAME", getString(R.string.internation_thansfer_query));
                startActivity(toThansfer);
                break;
            case R.id.ll_ladfragment_demurrage:
                startActivity(DemurrageActivity.class);
                break;
            case R.id.ll_ladfragment_changeBill:
                startActivity(ChangeBillActivity.class);
                break;
            case R.id.ll_ladfragment_putBox:
                startActivity(PutboxActivity.class);
                break;
            // The three check rows share CommArgmentActivity and differ in title and in
            // remindStatus "2", "3" or "4", which are sent as strings, not ints.
            case R.id.ll_ladfragment_specialBox:
                Intent toSpecialCargo = new Intent(getActivity(), CommArgmentActivity.class);
                toSpecialCargo.putExtra("TITLE_NAME", getString(R.string.special_check_query));
                toSpecialCargo.putExtra("remindStatus", "2");
                startActivity(toSpecialCargo);
                break;
            case R.id.ll_ladfragment_dangerCheck:
                Intent toDangerCargo = new Intent(getActivity(), CommArgmentActivity.class);
                toDangerCargo.putExtra("TITLE_NAME", getString(R.string.danger_check_query));
                toDangerCargo.putExtra("remindStatus", "3");
                startActivity(toDangerCargo);
                break;
            case R.id.ll_ladfragment_freightCheck:
                Intent toFreightCargo = new Intent(getActivity(), CommArgmentActivity.class);
                toFreightCargo.putExtra("TITLE_NAME", getString(R.string.freight_check_query));
                toFreightCargo.putExtra("remindStatus", "4");
                startActivity(toFreightCargo);
                break;
        }
    }

    /**
     * MAIN thread mode makes the visibility change run on the UI thread no matter which thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        checkUserIsAgreement();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView and ends event delivery for this instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

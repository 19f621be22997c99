/*
 * Shows the route query menu and turns a click on one of its four rows into opening the matching
 * screen.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.activity.BranchShipmentActivity;
import cn.ellafen.jjshipping.ui.activity.ShipDynamicActivity;
import cn.ellafen.jjshipping.ui.activity.ShipTrackingMapActivity;
import cn.ellafen.jjshipping.ui.activity.TrunkShipmentActivity;

public class RouteQueryFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all four rows: the id of the clicked view picks the screen to open, and
     * an id outside these four does nothing.
     */
    @OnClick({R.id.ll_trunk, R.id.ll_branch, R.id.ll_shipDynamic, R.id.ll_putboxactivity_shipTracking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_trunk://干线信息查询
                startActivity(TrunkShipmentActivity.class);
                break;
            case R.id.ll_branch://支线信息查询
                startActivity(BranchShipmentActivity.class);
                break;
            case R.id.ll_shipDynamic://船舶动态查询
                startActivity(ShipDynamicActivity.class);
                break;
            case R.id.ll_putboxactivity_shipTracking:
                // Ship tracking needs an extra, so it builds its own Intent with shipType set to
                // "all" instead of using the class-only startActivity call of the other rows.
                Intent intent = new Intent(getActivity(), ShipTrackingMapActivity.class);
                intent.putExtra("shipType", "all");
                startActivity(intent);

                break;
        }
    }
}

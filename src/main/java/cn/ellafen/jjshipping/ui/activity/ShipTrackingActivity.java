/*
 * Lets the user pick a ship name and then a voyage through CommSelectActivity before opening the
 * tracking map. Clicking the two rows starts the picker with request code 200 for the ship and 100
 * for the voyage. onActivityResult writes the choices into the text views and keeps
 * getE_SHIP_NAM() in selShipEName, which the voyage picker receives. The query button requires
 * both text views to be non-empty before it starts ShipTrackingMapActivity.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipNameBean;
import cn.ellafen.jjshipping.bean.VoyageNoBean;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

public class ShipTrackingActivity extends BaseActivity {

    @BindView(R.id.tv_comm_shipName)
    TextView shipName;

    @BindView(R.id.tv_comm_vorage)
    TextView voyage;

    @BindView(R.id.btn_activity_query)
    Button query;

    View view;

    /**
     * Starts empty and is set only when a ship is picked. It travels to the voyage picker as the
     * shipname extra.
     */
    private String selShipEName ="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG,"ShipTrackingActivity for onCreate....");
        baseContentView(this, R.layout.activity_shiptracking);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBarView.setTitle(getResources().getString(R.string.ship_tracking));
        CommonUtils.showSoftInput(this, shipName);
    }

    @OnClick({R.id.btn_activity_query, R.id.ll_comm_vorage, R.id.ll_comm_shipName})
    void queryShipTracking(View v) {
        // One method serves all three bound clicks, so the view id decides which action runs.
        switch (v.getId()) {
            case R.id.ll_comm_vorage:
                // The voyage row is blocked until a ship name is shown, because the picker is
                // given selShipEName, which stays empty until a ship has been picked.
                if (TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("", shipName.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                Intent voy = new Intent(this, CommSelectActivity.class);
                voy.putExtra("linetype", "0");
                voy.putExtra("TITLE", getString(R.string.voyage));
                voy.putExtra("shipname",selShipEName);
                // Request code 100 is matched in onActivityResult, which reads a VoyageNoBean from
                // the result.
                startActivityForResult(voy, 100);
                break;
            case R.id.ll_comm_shipName:
                Intent shipN = new Intent(this, CommSelectActivity.class);
                shipN.putExtra("linetype", "0");
                shipN.putExtra("TITLE", getString(R.string.ship_name));
                // Request code 200 returns a ShipNameBean, which sets both the shown name and
                // selShipEName.
                startActivityForResult(shipN, 200);
                break;
            case R.id.btn_activity_query:
                if (TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("", shipName.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                if (TextUtils.isEmpty(voyage.getText().toString()) || TextUtils.equals("", voyage.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_voyage));
                    return;
                }
                // The map opens only after both the ship and voyage checks pass; the soft keyboard
                // is hidden first.
                CommonUtils.hideSoftInput(this, shipName);
                Intent intent = new Intent(this, ShipTrackingMapActivity.class);
                intent.putExtra("shipType", "all");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG,"onActivityResult...requestCode=="+requestCode+"===resultCode==="+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no intent, leaves the ship name, the voyage and
        // selShipEName unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    VoyageNoBean voyageNoBean = (VoyageNoBean) data.getSerializableExtra("voyageNoBean");
                    voyage.setText(voyageNoBean.getVOYAGE_NO());
                    break;
                case 200:
                    // The shown text comes from getC_SHIP_NAM, while getE_SHIP_NAM is stored for
                    // the next voyage pick.
                    ShipNameBean shipNameBean = (ShipNameBean)data.getSerializableExtra("shipNameBean");
                    shipName.setText(shipNameBean.getC_SHIP_NAM());
                    selShipEName = shipNameBean.getE_SHIP_NAM();
                    break;
                default:break;
            }
        }
    }

}

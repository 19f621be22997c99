/*
 * Runs the in-port state query screen: the user picks a ship and then a voyage through
 * CommSelectActivity, and the query button opens ShipInPortStateDetailActivity with both. The
 * picker results come back through onActivityResult, told apart by request code (200 for ship, 100
 * for voyage). The ship's Chinese name is shown in shipName, while its English name is stored in
 * selShipEName and is the value sent on to the voyage picker and the detail screen. Calls must
 * follow an order: a voyage can be picked only after a ship, and the query needs both fields
 * filled; picking a different ship clears the voyage.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipNameBean;
import cn.ellafen.jjshipping.bean.VoyageNoBean;
import cn.ellafen.jjshipping.ui.activity.CommSelectActivity;
import cn.ellafen.jjshipping.ui.activity.ShipInPortStateDetailActivity;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

/**
 * 船舶动态查询页面
 * 船舶动态模块
 * A simple {@link Fragment} subclass.
 */
public class ShipInPortStateFragment extends BaseFragment {

    @BindView(R.id.tv_comm_shipName)
    TextView shipName;
    @BindView(R.id.tv_comm_vorage)
    TextView voyage;
    @BindView(R.id.btn_activity_query)
    Button query;

    View view;
    /**
     * English name of the chosen ship; it is written only when a ship result arrives and is never
     * shown.
     */
    private String selShipEName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as ShipVoyageForLineFragment, which is why both bind the same view
        // ids.
        view = inflater.inflate(R.layout.activity_shipvoyage_comm, container, false);
        // Binding must come before the next line, since shipName is null until bound.
        ButterKnife.bind(this, view);

        CommonUtils.showSoftInput(getActivity(),shipName);
        return view;
    }

    @OnClick({R.id.btn_activity_query, R.id.ll_comm_shipName, R.id.ll_comm_vorage})
    void query(View v) {
        Intent intent = null;
        // All three clickable views route here, so the clicked view's id picks the action.
        switch (v.getId()) {
            case R.id.btn_activity_query:

                if(TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("",shipName.getText().toString())){
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                // 选中船舶航次后 不得为空
                if(TextUtils.isEmpty(voyage.getText().toString()) || TextUtils.equals("",voyage.getText().toString())){
                    ToastUtil.showShortToast(getString(R.string.please_choose_voyage));
                    return;
                }

                // The keyboard is hidden before leaving for the detail screen.
                CommonUtils.hideSoftInput(getActivity(),shipName);
                intent = new Intent(getActivity(), ShipInPortStateDetailActivity.class);
                // The voyage text is sent as shown, while the ship is sent by its stored English
                // name rather than the displayed Chinese text.
                intent.putExtra("voyage", voyage.getText().toString());
                intent.putExtra("shipName", selShipEName);
                startActivity(intent);
                break;
            case R.id.ll_comm_shipName:
                intent = new Intent(getActivity(), CommSelectActivity.class);
                intent.putExtra("linetype", "0");
                intent.putExtra("TITLE", getString(R.string.ship_name));
                intent.putExtra("iscommon", "1");
                // Request code 200 is what onActivityResult uses to treat the returned data as a
                // ship choice.
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_comm_vorage:
                // The voyage list is requested for a ship, so it is blocked until a ship has been
                // chosen.
                if(TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("",shipName.getText().toString())){
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                intent = new Intent(getActivity(), CommSelectActivity.class);
                intent.putExtra("linetype", "0");
                intent.putExtra("TITLE", getString(R.string.voyage));
                // The voyage picker receives the English name under the key "shipname".
                intent.putExtra("shipname", selShipEName);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG, "onActivityResult...requestCode==" + requestCode + "===resultCode===" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves both fields as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            //选择航次
            case 100:
                VoyageNoBean voyageNoBean = (VoyageNoBean) data.getSerializableExtra("voyageNoBean");
                // Fills the voyage text from the bean returned under "voyageNoBean".
                voyage.setText(voyageNoBean.getVOYAGE_NO());
                break;
            case 200:
                ShipNameBean shipNameBean = (ShipNameBean) data.getSerializableExtra("shipNameBean");
                shipName.setText(shipNameBean.getC_SHIP_NAM());
                // Example: with ship A and voyage V chosen, picking ship B gives a different
                // English name, so V is cleared and never sent with B; picking A again keeps V.
                if (!TextUtils.equals(selShipEName, shipNameBean.getE_SHIP_NAM())) {
                    voyage.setText("");
                }
                // Updated only after the comparison above, since the comparison needs the previous
                // ship's name.
                selShipEName = shipNameBean.getE_SHIP_NAM();
                break;
            default:
                break;
        }
    }

}

/*
 * Runs the ship voyage query for one route type: the user picks a ship and then a voyage through
 * CommSelectActivity, and the query button opens ShipVoyageDetailActivity. The route type linetype
 * is read from the fragment arguments and is passed to both pickers and to the detail screen.
 * Picker results return through onActivityResult, told apart by request code (200 for ship, 100
 * for voyage); the Chinese ship name is shown while the English name is kept in shipnameCode and
 * used as the ship key. A voyage can be picked only after a ship, the query needs both, and
 * choosing a different ship clears the voyage.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.annotation.SuppressLint;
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
import cn.ellafen.jjshipping.ui.activity.ShipVoyageDetailActivity;
import cn.ellafen.jjshipping.utils.ToastUtil;

/**
 * 船舶动态查询页面
 * 航线模块
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("ValidFragment")
public class ShipVoyageForLineFragment extends BaseFragment {

    @BindView(R.id.tv_comm_shipName)
    TextView shipName;
    @BindView(R.id.tv_comm_vorage)
    TextView voyage;
    @BindView(R.id.btn_activity_query)
    Button query;

    View view;
    /**
     * Set from the arguments in onCreateView and forwarded in every intent this fragment starts.
     */
    private String linetype;
    /**
     * The whole returned ship bean is kept, though only its Chinese and English names are used
     * here.
     */
    private ShipNameBean shipNameBean;
    /**
     * English name of the chosen ship, written only when a ship result arrives and sent wherever a
     * ship key is needed.
     */
    private String shipnameCode = "";

    public ShipVoyageForLineFragment() {
    }

    /**
     * Non-default constructor, hence the ValidFragment lint suppression; linetype is kept in the
     * arguments bundle, so a fragment that the platform recreates still has it.
     */
    public ShipVoyageForLineFragment(String linetype) {
        Bundle args = new Bundle();
        args.putString("linetype", linetype);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read each time the view is created, so linetype follows whatever arguments the fragment
        // holds.
        linetype = getArguments().getString("linetype");
        // Same layout as ShipInPortStateFragment, hence the shared view ids.
        view = inflater.inflate(R.layout.activity_shipvoyage_comm, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btn_activity_query, R.id.ll_comm_shipName, R.id.ll_comm_vorage})
    void viewClick(View v) {
        Intent intent = null;
        // All three clickable views route here, and the clicked view's id picks the action.
        switch (v.getId()) {
            case R.id.btn_activity_query:
                if (TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("", shipName.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                // 选中船舶航次后 不得为空
                if (TextUtils.isEmpty(voyage.getText().toString()) || TextUtils.equals("", voyage.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_voyage));
                    return;
                }
                //开始查询
                intent = new Intent(getActivity(), ShipVoyageDetailActivity.class);
                // The extra keys differ from the in-port screen: ship under "shipnameCode", voyage
                // under "voyageCode", plus "linetype".
                intent.putExtra("shipnameCode", shipnameCode);
                intent.putExtra("linetype", linetype);
                intent.putExtra("voyageCode", voyage.getText().toString());
                startActivity(intent);

                break;
            case R.id.ll_comm_shipName:
                intent = new Intent(getActivity(), CommSelectActivity.class);
                // Unlike the in-port screen, the picker gets the fragment's own linetype and no
                // "iscommon" extra.
                intent.putExtra("linetype", linetype);
                intent.putExtra("TITLE", getString(R.string.ship_name));
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_comm_vorage:
                // The voyage list is requested for a ship, so it is blocked until one is chosen.
                if (TextUtils.isEmpty(shipName.getText().toString()) || TextUtils.equals("", shipName.getText().toString())) {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                    return;
                }
                intent = new Intent(getActivity(), CommSelectActivity.class);
                intent.putExtra("linetype", linetype);
                intent.putExtra("TITLE", getString(R.string.voyage));
                // The English name goes to the voyage picker under the key "shipname".
                intent.putExtra("shipname", shipnameCode);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the fields unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            //选择航次
            case 100:
                VoyageNoBean voyageNoBean = (VoyageNoBean) data.getSerializableExtra("voyageNoBean");
                voyage.setText(voyageNoBean.getVOYAGE_NO());
                break;
            //船舶中文名称
            case 200:
                shipNameBean = (ShipNameBean) data.getSerializableExtra("shipNameBean");
                shipName.setText(shipNameBean.getC_SHIP_NAM());
                // Example: with ship A and voyage V chosen, picking ship B gives a different
                // English name, so V is cleared and not queried with B; choosing A again keeps V.
                if (!TextUtils.equals(shipnameCode, shipNameBean.getE_SHIP_NAM())) {
                    voyage.setText("");
                }
                // Assigned after the comparison, which needs the previous ship's name.
                shipnameCode = shipNameBean.getE_SHIP_NAM();
                break;
            default:
                break;
        }
    }

}

/*
 * Lets the user pick a ship and then one of its voyages, and opens a voyage search with both. The
 * ship row opens CommSelectActivity under request 200. The voyage row opens it under request 100,
 * passing the chosen ship's English name, and refuses until a ship name is shown. onActivityResult
 * fills the rows from the returned beans and keeps the English name in selShipEName, which the
 * query button sends to VoyageInquiryActivity with the voyage number. Views are bound in
 * onCreateView, and clicks and results rely on that.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.ShipNameBean;
import cn.ellafen.jjshipping.bean.VoyageNoBean;
import cn.ellafen.jjshipping.ui.activity.CommSelectActivity;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.activity.VoyageInquiryActivity;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

public class VoyageFragment extends BaseFragment {
    @BindView(R.id.iv_shipvoyageactivity_shipicon)
    ImageView iv_left_1;
    @BindView(R.id.tv_shipvoyageactivity_shipname)
    TextView textViewPhone;
    @BindView(R.id.tv_comm_shipName)
    TextView editViewPhone;
    @BindView(R.id.iv_shipvoyageactivity_voyageicon)
    ImageView iv_left_2;
    @BindView(R.id.tv_shipvoyageactivity_voyage)
    TextView textViewCode;
    @BindView(R.id.tv_comm_vorage)
    TextView editViewCode;
    @BindView(R.id.ll_comm_vorage)
    LinearLayout rlRegisterCode;


    private View view;
    private String linetype;
    /**
     * English name of the last chosen ship. The row displays the Chinese name, but the voyage list
     * and the search use this one.
     */
    private String selShipEName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets this screen's icons and labels on the layout shared with the date search; it needs the
     * fields bound first.
     */
    private void initView() {
        iv_left_1.setImageResource(R.mipmap.icon_chuanci);
        textViewPhone.setText(getString(R.string.ship_name));
        iv_left_2.setImageResource(R.mipmap.icon_hangxian);
        textViewCode.setText(getString(R.string.voyage));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_voyage, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @OnClick({R.id.btn_activity_query, R.id.ib_back, R.id.ib_right, R.id.ll_comm_shipName, R.id.ll_comm_vorage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                startActivity(MessageActivity.class);
                break;
            case R.id.btn_activity_query:
                // The ship sent is selShipEName, not the displayed Chinese text.
                if (!TextUtils.isEmpty(editViewPhone.getText().toString()) && !TextUtils.equals("", editViewCode.getText().toString())) {
                    editViewPhone.getText().toString();
                    String voyageNO = editViewCode.getText().toString();
                    Intent intent = new Intent(getActivity(), VoyageInquiryActivity.class);
                    intent.putExtra("shipName", selShipEName);
                    intent.putExtra("voyageNO", voyageNO);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast("船名船次不能为空");
                }
                break;
            case R.id.ll_comm_shipName:
                // Request code 200 marks a ship pick for onActivityResult.
                linetype = "0";
                Intent intent = new Intent(getActivity(), CommSelectActivity.class);
                intent.putExtra("linetype", linetype);
                intent.putExtra("iscommon", "1");
                intent.putExtra("TITLE", getString(R.string.ship_name));
                startActivityForResult(intent,
                        200);
                break;
            case R.id.ll_comm_vorage:
                // Voyages are listed per ship, so this row opens only when a ship name is shown,
                // passing selShipEName as "shipname".
                if (!TextUtils.isEmpty(editViewPhone.getText().toString()) && !TextUtils.equals("", editViewPhone.getText().toString())) {
                    linetype = "0";
                    Intent intent2 = new Intent(getActivity(), CommSelectActivity.class);
                    intent2.putExtra("TITLE", getString(R.string.voyage));
                    intent2.putExtra("iscommon", "1");
                    intent2.putExtra("linetype", linetype);
                    intent2.putExtra("shipname", selShipEName);
                    startActivityForResult(intent2, 100);
                } else {
                    ToastUtil.showShortToast(getString(R.string.please_choose_shipname));
                }
                break;
            case R.id.ib_back:
                getActivity().onBackPressed();
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG, "onActivityResult...requestCode==" + requestCode + "===resultCode===" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A result without RESULT_OK or without data, such as a cancel, leaves both rows as they
        // were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:
                    ShipNameBean shipNameBean = (ShipNameBean) data.getSerializableExtra("shipNameBean");
                    editViewPhone.setText(shipNameBean.getC_SHIP_NAM());
                    // Choosing a different ship clears the voyage, which belonged to the old ship;
                    // picking the same ship again keeps it. The comparison must run before
                    // selShipEName is updated.
                    if (!TextUtils.equals(selShipEName, shipNameBean.getE_SHIP_NAM())) {
                        editViewCode.setText("");
                    }
                    selShipEName = shipNameBean.getE_SHIP_NAM();
                    break;
                case 100:
                    VoyageNoBean voyageNoBean = (VoyageNoBean) data.getSerializableExtra("voyageNoBean");
                    // Request 100 fills the voyage row with the number from the returned
                    // VoyageNoBean.
                    editViewCode.setText(voyageNoBean.getVOYAGE_NO());
                    break;
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

/*
 * Lets the user pick a port on another screen, then opens the ship dynamics detail for that port.
 * The selection screen's result fills the shown port name and selPortCode. The query click
 * requires a non-empty name before passing selPortCode on.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.ui.activity.BaseActivity;
import cn.ellafen.jjshipping.ui.activity.PortEndActivity;
import cn.ellafen.jjshipping.ui.activity.ShipDyPortDetailActivity;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

public class ShipDynamicPortFragment extends BaseFragment {
    @BindView(R.id.tv_shipdyportfragment_port)
    TextView shipdyPort;

    private View view;
    private PortMessageBean pmbEnd;

    /**
     * Starts empty and is replaced only by a result carrying result code 770, so it stays empty
     * until a port has been chosen.
     */
    private String selPortCode = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shipdy_port, container, false);
        ButterKnife.bind(this, view);
        CommonUtils.showSoftInput(getActivity(), shipdyPort);
        return view;
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.ll_shipdyportfragment_portselect, R.id.btn_shipdyportfragment_query})
    void click(View v) {
        switch (v.getId()) {
            //查询港口
            case R.id.ll_shipdyportfragment_portselect:
                // Request code 0 is never checked; onActivityResult keys on the result code
                // instead.
                startActivityForResult(PortEndActivity.class, 0);
                break;
            //查询
            case R.id.btn_shipdyportfragment_query:
                // The shown name is set in the same step as selPortCode, so this text check stands
                // in for checking the code.
                if (TextUtils.isEmpty(shipdyPort.getText().toString()) || TextUtils.equals("", shipdyPort.getText().toString())) {

                    ToastUtil.showShortToast(getString(R.string.please_choose_port));
                } else {
                    CommonUtils.hideSoftInput(getActivity(), shipdyPort);
                    Intent intent = new Intent(getActivity(), ShipDyPortDetailActivity.class);
                    intent.putExtra("portCod", selPortCode);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult");
        BaseActivity activity = (BaseActivity) getActivity();

        // Any result with result code 770 is read as a port choice. data must then carry a
        // PortMessageBean under "port", whose name and code replace the current ones.
        if (resultCode == 770) {
            pmbEnd = (PortMessageBean) data.getSerializableExtra("port");
            shipdyPort.setText(pmbEnd.getC_PORT_NAM());
            selPortCode = pmbEnd.getPORT_COD();
        }
    }

}

/*
 * Looks up a bill number the user types and shows the matching bill, its container list and its
 * fee breakdown. A query click stores the number, clears three success flags and starts a chain of
 * three GET requests: operator details, then containers, then fees. Each request is sent only from
 * the previous request's response callback. Each response fills its part of the screen, sets its
 * flag and calls showHideView, which shows the content only when all three flags are true and
 * shows the empty view otherwise. An error in any step shows a toast and stops the chain. Other
 * clicks expand or collapse the detail section, or open the ship-tracking map for the loaded
 * vessel.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BillFeeBean;
import cn.ellafen.jjshipping.bean.ChangeBillBoxInfoBean;
import cn.ellafen.jjshipping.bean.ChangeBillOperatorBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.ChangeBillAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.utils.AllCapTransformationMethod;
import cn.ellafen.jjshipping.utils.CommonUtils;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class ChangeBillActivity extends BaseActivity {
    @BindView(R.id.tv_changebillactivity_week)
    TextView tvWeek;
    @BindView(R.id.tv_changebillactivity_gName)
    TextView tvGName;
    @BindView(R.id.tv_changebillactivity_ba)
    TextView tvBeiZhu;
    @BindView(R.id.et_activity_ladingBill)
    EditText ladingBillNum;
    @BindView(R.id.btn_activity_query)
    Button query;
    @BindView(R.id.ll_changebillbody)
    LinearLayout body;
    @BindView(R.id.ll_changebillactivity_expand)
    LinearLayout expandLayout;
    @BindView(R.id.ll_changebillactivity_contentDetail)
    LinearLayout detailLayout;
    @BindView(R.id.ll_changebillactivity_footer)
    LinearLayout footer;
    @BindView(R.id.rl_lvinsv)
    RelativeLayout rl_lvinsv;
    @BindView(R.id.tv_changebillactivity_expand)
    TextView tv_expand;
    @BindView(R.id.tv_changeBillActivity_shipTracking)
    TextView shipTracking;
    @BindView(R.id.iv_changebillactivity_expand)
    ImageView iv_expand;
    @BindView(R.id.lvinsv_comm)
    ListViewInScrollView billList;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;


    /**
     * Created once in init and bound to billList. Its rows are replaced by each non-empty
     * container response.
     */
    private ChangeBillAdapter changeBillAdapter;


    @BindView(R.id.tv_changebillactivity_ladingBill)
    TextView ladingBill;       //提货单号
    @BindView(R.id.tv_changebillactivity_cloadportname)
    TextView cloadportname;    //装货港
    @BindView(R.id.tv_changebillactivity_cdestportname)
    TextView cdestportname;    //卸货港
    @BindView(R.id.tv_changebillActivity_shipno)
    TextView shipno;           //船名
    @BindView(R.id.tv_changebillactivity_carriercod)
    TextView carriercod;       //船公司
    @BindView(R.id.tv_changebillactivity_signdte)
    TextView signdte;          //签单日
    @BindView(R.id.tv_changebillactivity_signid)
    TextView signid;           //签单版本
    @BindView(R.id.tv_changebillactivity_paywayid)
    TextView paywayid;
    @BindView(R.id.tv_changebillactivity_signiden)
    TextView signiden;         //签单类别
    @BindView(R.id.tv_changebillactivity_billoutid)
    TextView billoutid;        //发放地点
    @BindView(R.id.tv_changebillactivity_drtypestr)
    TextView drtypestr;        //货物类别
    @BindView(R.id.tv_changebillactivity_weightton)
    TextView weightton;        //重量（公吨）
    @BindView(R.id.tv_changebillactivity_piecenum)
    TextView piecenum;         //件数
    @BindView(R.id.tv_changebillactivity_volumenum)
    TextView volumenum;        //体积(CBM)
    @BindView(R.id.tv_changebillactivity_customcod)
    TextView customcod;        //SCACS
    @BindView(R.id.ll_changebillactivity_footercontent)
    LinearLayout footerLayout;
    /**
     * Assigned by setLadBillTextView from the first record of an operator response. The
     * ship-tracking click reads its MMSI from here.
     */
    private ChangeBillOperatorBean billBean;
    /**
     * Captured from the input field on each query click and sent as the billnbr parameter by all
     * three requests.
     */
    private String billInbr;    //提单号
    /**
     * These three flags are cleared when a new query starts and set by the matching response for
     * that query. A request that fails does not change them.
     */
    private boolean isbillcntred;
    private boolean isbillFeed;
    private boolean ischangeBilled;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        // init runs last because it uses the bound fields.
        baseContentView(this, R.layout.activity_changebill);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBarView.setTitle(getResources().getString(R.string.changebill_query));
        CommonUtils.showSoftInput(this, ladingBillNum);
        // A TransformationMethod changes only how the text is displayed, so the later getText read
        // returns the characters exactly as typed.
        ladingBillNum.setTransformationMethod(new AllCapTransformationMethod());
        changeBillAdapter = new ChangeBillAdapter(this);
        billList.setAdapter(changeBillAdapter);
    }


    private void refreshData() {
        // A blank number only shows a toast. No flag or view changes.
        if (TextUtils.isEmpty(billInbr) || TextUtils.equals("", billInbr)) {
            ToastUtil.showShortToast(getString(R.string.please_input_bill));
        } else {
            // The flags are cleared before the first request, so showHideView cannot report
            // success until all three responses of this query have succeeded.
            ischangeBilled = false;
            isbillcntred = false;
            isbillFeed = false;
            // Only the first request is started here. The other two follow from its response
            // callback.
            getChangeSingleInfo();
        }
    }

    @OnClick({R.id.btn_activity_query, R.id.ll_changebillactivity_expand,R.id.tv_changeBillActivity_shipTracking})
    void viewClick(View v) {
        // One handler serves the three views that ButterKnife wires, and they are told apart by
        // view id.
        switch (v.getId()) {
            case R.id.btn_activity_query:
                CommonUtils.hideSoftInput(this, ladingBillNum);
                // The keyboard is hidden before reading the text, and the value read becomes the
                // number for the whole request chain.
                billInbr = ladingBillNum.getText().toString();
                refreshData();
                break;
            case R.id.ll_changebillactivity_expand:
                // Toggles the detail section. The label and arrow icon are switched together so
                // they always describe the action the next tap will take.
                if (detailLayout.getVisibility() == View.VISIBLE) {
                    detailLayout.setVisibility(View.GONE);
                    tv_expand.setText(R.string.open);
                    iv_expand.setImageResource(R.mipmap.icon_xia);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    tv_expand.setText(R.string.packup);
                    iv_expand.setImageResource(R.mipmap.icon_shang);
                }
                break;
            case R.id.tv_changeBillActivity_shipTracking:
                Intent intent = new Intent(this, ShipTrackingMapActivity.class);
                // The MMSI comes from the operator record most recently shown, which is held in
                // billBean.
                intent.putExtra("mmsi",billBean.getMMSI_COD());
                startActivity(intent);
                break;
        }

    }


    /**
     * Second step of the chain. Its response replaces the adapter's rows only when the list is
     * non-empty, and then calls the fee request whether or not containers were found.
     */
    private void getBillcntrinfo() {
        Type type = new TypeToken<ArrayList<ChangeBillBoxInfoBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.GET_BILLCNTR_INFO).tag(this)
                .addParams("billnbr", billInbr)
                .build().execute(new DialogCallback<ArrayList<ChangeBillBoxInfoBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<ChangeBillBoxInfoBean> datas, int id) {
                if (null != datas && datas.size() > 0) {
                    LogUtils.e(TAG, datas.toString());
                    // Old rows are removed first, so a new query does not append to the previous
                    // bill's containers.
                    changeBillAdapter.removeItems();
                    changeBillAdapter.addItems(datas);
                    isbillcntred = true;
                } else {
                    isbillcntred = false;
                    LogUtils.e(TAG, "changeBilldatas is null....");
                }
                showHideView();
                // The fee request is sent even when this step found no containers. The content
                // still stays hidden, because isbillcntred is false.
                getBillfee();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The superclass callback runs before the toast. getBillfee is not called here, so
                // the chain ends at this step.
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }


    /**
     * First step of the chain. Its response fills the header and detail fields, then always starts
     * the container request.
     */
    private void getChangeSingleInfo() {
        Type type = new TypeToken<ArrayList<ChangeBillOperatorBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.GET_CHANGESINGLE_INFO).tag(this)
                .addParams("billnbr", billInbr)
                .build().execute(new DialogCallback<ArrayList<ChangeBillOperatorBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<ChangeBillOperatorBean> datas, int id) {
                if (null != datas && datas.size() > 0) {
                    LogUtils.e(TAG, datas.toString());
                    // Only the first record of the response is displayed, and any further records
                    // are ignored.
                    ChangeBillOperatorBean bean = datas.get(0);
                    setLadBillTextView(bean);
                    setOpratorTextView(bean);
                    ischangeBilled = true;
                } else {
                    ischangeBilled = false;
                }
                showHideView();
                // Like the container step, this continues even when the response was empty.
                getBillcntrinfo();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    /**
     * Last step of the chain. It rebuilds the fee footer and resets the detail section to
     * collapsed.
     */
    private void getBillfee() {
        Type type = new TypeToken<ArrayList<BillFeeBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.GET_BILLFEE).tag(this).addParams("billnbr", billInbr)
                .build().execute(new DialogCallback<ArrayList<BillFeeBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<BillFeeBean> datas, int id) {
                if (null != datas && datas.size() > 0) {
                    LogUtils.e(TAG, datas.toString());
                    // Old fee rows are removed only when new data arrived. An empty response
                    // leaves them in place but hidden.
                    footerLayout.removeAllViews();
                    addView(datas);
                    isbillFeed = true;
                } else {
                    isbillFeed = false;
                    LogUtils.e(TAG, "换单查询_费用信息为空.....");
                }
                showHideView();
                // The section is collapsed with the same label and icon as the collapse branch of
                // viewClick, so each new result starts closed.
                detailLayout.setVisibility(View.GONE);
                tv_expand.setText(R.string.open);
                iv_expand.setImageResource(R.mipmap.icon_xia);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });
    }

    /**
     * Treats the last record as the total and every earlier record as one fee line. For example, 3
     * records give 2 item rows followed by 1 total row. A single record gives only the total row.
     * This is called only with a non-empty list, so the last index is never negative.
     */
    private void addView(ArrayList<BillFeeBean> datas) {
        for (int i = 0; i < datas.size() - 1; i++) {
            footerLayout.addView(addItemViewToLayout(datas.get(i)));
        }
        footerLayout.addView(addCountViewToLayout(datas.get(datas.size() - 1)));
    }

    private View addItemViewToLayout(BillFeeBean billFeeBean) {
        // 动态创建view
        View view = LayoutInflater.from(this).inflate(R.layout.activity_changebill_footer_item, null);
        TextView nameNum = (TextView) view.findViewById(R.id.tv_changebillactivity_namenum);
        TextView moneyNum = (TextView) view.findViewById(R.id.tv_changebillactivity_moneynum);

        // The label reads as the charge name followed by FANO in parentheses. The amount reads as
        // MONEY_NUM followed by the currency code.
        nameNum.setText(billFeeBean.getC_FREIGHT_NAM() + " (" + billFeeBean.getFANO() + ")");
        moneyNum.setText(billFeeBean.getMONEY_NUM() + " " + billFeeBean.getCOIN_KIND_COD());
        return view;
    }

    /**
     * Builds the total row from the last fee record. That record's MONEY_NUM is shown with a fixed
     * " RBM" suffix and its FANO field as the USD amount.
     */
    private View addCountViewToLayout(BillFeeBean billFeeBean) {
        // 动态创建View合计 用于费用统计
        View view = LayoutInflater.from(this).inflate(R.layout.activity_changebill_footer_count, null);
        TextView moneyNum = (TextView) view.findViewById(R.id.tv_changebillactivity_moneynum);
        TextView usdNum = (TextView) view.findViewById(R.id.tv_changebillactivity_usd);
        moneyNum.setText(billFeeBean.getMONEY_NUM() + " RBM");
        usdNum.setText(billFeeBean.getFANO() + " USD");
        return view;
    }

    /**
     * All three flags must be true to show the body, the container list and the footer together.
     * Any false flag shows only the empty layout.
     */
    private void showHideView() {
        LogUtils.e(TAG, "changeBill...showHideView...");
        if (ischangeBilled && isbillcntred && isbillFeed) {
            body.setVisibility(View.VISIBLE);
            rl_lvinsv.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            body.setVisibility(View.GONE);
            rl_lvinsv.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        }
    }

    private void setLadBillTextView(ChangeBillOperatorBean bean) {
        if (null != bean) {
            // billBean is updated only when a record is shown, so it always matches the header
            // currently on screen.
            billBean = bean;
            ladingBill.setText(bean.getBILLNBR());
            cloadportname.setText(bean.getCLOADPORTNAM());
            cdestportname.setText(bean.getCDEST_PORT_NAM());
            shipno.setText(bean.getSHIPNO());
        }
    }

    private void setOpratorTextView(ChangeBillOperatorBean bean) {
        if (null != bean) {
            String date = bean.getSIGNDTE();
            // The weekday shown in tvWeek is derived from the same sign date string that is shown
            // in signdte.
            String week = DateUtils.getWeek33(date);    //星期几
            tvWeek.setText(week);
            carriercod.setText(bean.getCARRIERCOD());
            signdte.setText(date);
            signid.setText(bean.getSIGNID());
            paywayid.setText(bean.getPAYWAYID());
            signiden.setText(bean.getSIGNIDEN());
            billoutid.setText(bean.getBILLOUTID());
            drtypestr.setText(bean.getDRTYPESTR());
            // Appending an empty string turns the numeric values into text. Passing a number
            // directly to setText would be treated as a string resource id.
            weightton.setText(bean.getWEIGHTTON()+"");
            piecenum.setText(bean.getPIECENUM() + "");
            volumenum.setText(bean.getVOLUMENUM() + "");
            String customCode = bean.getCUSTOMCOD();
            // A customs code that is a single space or empty is displayed as "-". Any other value
            // is shown as returned.
            if (" ".equals(customCode) || StringUtil.isEmpty(customCode)) {
                customCode = "-";
            }
            customcod.setText(customCode);
            tvGName.setText(bean.getCCARGONAM());
            tvBeiZhu.setText(bean.getNOTE());
        }
    }

}

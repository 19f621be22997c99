/*
 * Shows a voyage's start and end ports with their dates and weekdays, plus a list of ports of
 * call, fetched in two chained requests. onCreate binds the views, and init reads the linetype,
 * voyageCode and shipnameCode extras and attaches the adapter. Then getSalDataA requests the
 * voyage summary. On success it fills the header and, if there is a Ddmsg entry, requests the port
 * list using that entry's SHIPNO. Each response records its own success flag and calls
 * showHideView with both flags, so the header shows only when both requests returned data;
 * otherwise the empty layout shows.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AnchorPortBean;
import cn.ellafen.jjshipping.bean.TrunkCommDetailBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.adapter.AnchoredPortAdapter;
import cn.ellafen.jjshipping.ui.view.ListViewInScrollView;
import cn.ellafen.jjshipping.utils.DateUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Call;

public class ShipVoyageDetailActivity extends BaseActivity {
    @BindView(R.id.lvinsv_comm)
    ListViewInScrollView commListview;
    @BindView(R.id.ll_shipvoyagedetail_header)
    LinearLayout headerLayout;
    @BindView(R.id.rl_emptyviewcomm)
    RelativeLayout emptyLayout;
    @BindView(R.id.tv_shipvoyagedetail_startport)
    TextView startport;
    @BindView(R.id.tv_shipvoyagedetail_endport)
    TextView endport;
    @BindView(R.id.tv_shipvoyagedetail_time1)
    TextView time1;
    @BindView(R.id.tv_shipvoyagedetail_time2)
    TextView time2;
    @BindView(R.id.tv_shipvoyagedetail_week1)
    TextView tvWeek1;
    @BindView(R.id.tv_shipvoyagedetail_week2)
    TextView tvWeek2;
    @BindView(R.id.tv_shipvoyagedetail_shipvoyage)
    TextView shipvoyage;
    private String linetype = "";
    /**
     * Set by the port list response and false until that request returns a non-empty list.
     */
    private boolean getSailDetails;
    /**
     * Set by the summary response and true only when that response held at least one element.
     */
    private boolean getSalDataA;
    private String voyageCode;
    private String shipnameCode;
    private AnchoredPortAdapter portAp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_shipvoyagedetail);
        ButterKnife.bind(this);
        init();

        getSalDataA();
    }

    private void init() {
        titleBarView.setTitle(getString(R.string.info_detail));
        Intent intent = getIntent();
        if (intent != null) {
            linetype = intent.getStringExtra("linetype");
            voyageCode = intent.getStringExtra("voyageCode");
            shipnameCode = intent.getStringExtra("shipnameCode");
        }
        // The adapter takes linetype, so it is created only after the extras are read; the second
        // request fills it with port rows.
        portAp = new AnchoredPortAdapter(this, linetype);
        commListview.setAdapter(portAp);

    }

    private void getSalDataA() {
        Type type = new TypeToken<ArrayList<TrunkCommDetailBean>>() {
        }.getType();
        String resultUrl = "";
        // linetype "0" uses GET_SAILDATAB and "1" uses GET_SAIL_BRANCH_DATAA;
        // getSailBranchDataDetails follows the same split for its detail endpoint.
        if(linetype.equals("0")){
            resultUrl = Api.GET_SAILDATAB;
        }else if(linetype.equals("1")){
            resultUrl = Api.GET_SAIL_BRANCH_DATAA;
        }
        OkHttpUtils.get().url(resultUrl)
                .tag(this)
                .addParams("shipname", shipnameCode)
                .addParams("voyageno", voyageCode)
                .build().execute(new DialogCallback<ArrayList<TrunkCommDetailBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<TrunkCommDetailBean> datas, int id) {
                if (datas != null && datas.size() > 0) {
                    setTvMsg(datas);
                    // Only the first summary element is used. If it has no Ddmsg entry, no port
                    // list request is made, getSailDetails stays false, and the empty layout
                    // remains.
                    if (datas.get(0).getDdmsg() != null && datas.get(0).getDdmsg().size() > 0) {
                        getSailBranchDataDetails(datas.get(0).getDdmsg().get(0).getSHIPNO());
                    }

                    getSalDataA = true;
                } else {
                    getSalDataA = false;
                }
                // At this point the port list request may still be pending with getSailDetails
                // false, so the empty layout shows until the second response calls this again.
                showHideView(getSalDataA, getSailDetails);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });

    }

    private void getSailBranchDataDetails(int shipno) {
        Type type = new TypeToken<ArrayList<AnchorPortBean>>() {
        }.getType();
        String resultUrl = "";
        if(linetype.equals("0")){
            resultUrl = Api.GET_SAILDATA_DETAILS;
        }else if(linetype.equals("1")){
            resultUrl = Api.GET_SAILBRANCKDATA_DETAILS;
        }
        OkHttpUtils.get().url(resultUrl)
                .tag(this)
                .addParams("shipno",shipno+"")
                .build().execute(new DialogCallback<ArrayList<AnchorPortBean>>(this, type) {
            @Override
            public void onResponse(ArrayList<AnchorPortBean> datas, int id) {
                if (datas != null && datas.size() > 0){
                    portAp.addItems(datas);
                    getSailDetails = true;
                }else{
                    getSailDetails = false;
                }
                showHideView(getSalDataA, getSailDetails);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }
        });
    }

    /**
     * Fills the header from the first summary element. Each half is skipped when its list is null
     * or empty, and the TextViews for that half then keep their layout content.
     */
    private void setTvMsg(ArrayList<TrunkCommDetailBean> datas) {

        // The start port, the start date and ship/voyage come from the first Ddmsg entry. The end
        // date is taken from the first Dd1msg entry inside the Dd1msg check below.
        if (datas.get(0).getDdmsg() != null && datas.get(0).getDdmsg().size() > 0) {
            startport.setText(datas.get(0).getDdmsg().get(0).getSPNAME());
            // getWeek3 gets the formatted date string, not the raw ETD, so the weekday label
            // follows the text shown in time1.
            String date1 = DateUtils.fortmatDateNoDay2(datas.get(0).getDdmsg().get(0).getETD());
            String week1 = DateUtils.getWeek3(date1);
            time1.setText(date1);
            tvWeek1.setText(week1);
            shipvoyage.setText(datas.get(0).getDdmsg().get(0).getCSN() + " / " + datas.get(0).getDdmsg().get(0).getSVN());
        }
        if (datas.get(0).getDd1msg() != null && datas.get(0).getDd1msg().size() > 0) {
            endport.setText(datas.get(0).getDd1msg().get(0).getSPNAME1());
            String date2 = DateUtils.fortmatDateNoDay2(datas.get(0).getDd1msg().get(0).getETA1());
            String week2 = DateUtils.getWeek3(date2);
            time2.setText(date2);
            tvWeek2.setText(week2);
        }
    }

    void showHideView(boolean getSalDataA, boolean getSailDetails) {
        // Both flags must be true for the header to show; a single false flag is enough to show
        // the empty layout instead.
        if (getSalDataA && getSailDetails) {
            emptyLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }
}

/*
 * Lists the VGM entries of one bill of lading and lets the user add, edit and delete them, then
 * submit the new or changed ones in one request. onCreate binds the views; initData reads the user
 * name, ship number and bill number, and initVGM loads the existing entries into listVgms and the
 * adapter. Adding and editing go through VGMAddActivity, and onActivityResult updates listVgms,
 * the adapter and the pending submissions held in listVgmCommits and pendingCommits. The commit
 * row stamps the authoriser name on every pending submission, requestVGMCommit posts them as JSON,
 * and mHandler reports the outcome with toasts.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.MyApplication;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.AddVGMBean;
import cn.ellafen.jjshipping.bean.LoginInfo;
import cn.ellafen.jjshipping.bean.VGMBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.adapter.VGMAdapter;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.utils.Dialog.CommomDialog;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class VGMActivity extends BaseActivity implements VGMAdapter.UpdateCallBack {

    /**
     * Request codes sent to VGMAddActivity. onActivityResult never checks them and decides by the
     * result code alone.
     */
    public static final int REQUEST_ADD_CODE = 1001;
    public static final int REQUEST_UPDATE_CODE = 1002;
    /**
     * Result codes expected back from VGMAddActivity; each selects the add, update or delete
     * branch in onActivityResult.
     */
    public static final int RESULT_ADD_CODE = 2001;
    public static final int RESULT_UPDATE_CODE = 2002;
    public static final int RESULT_DELETE_CODE = 2003;

    /**
     * Values of Message.what posted to mHandler from the commit callback.
     */
    private static final int HANDLER_REQUEST_SUCCESS = 11;
    private static final int HANDLER_REQUEST_FAILD = 12;

    @BindView(R.id.et_vgm_authorname)
    EditText etAuthorname;
    @BindView(R.id.rl_vgm_commit)
    RelativeLayout rlCommit;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.et_activity_ladingBill)
    TextView tvBillNbr;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.rl_vgm_emptyview)
    RelativeLayout emptyView;

    private LoadingDialog loadingDialog;//加载框
    /**
     * The rows shown in the list, index for index with the adapter; selPosition and the commit
     * reply's array are both applied against these indices.
     */
    private List<VGMBean> listVgms = new ArrayList<>();
    private VGMAdapter mAdapter;
    /**
     * Set true by the add button and false by an edit, so the success toast reflects whichever
     * flow was started last.
     */
    private boolean isAdd = true;//添加控制
    private String billnbr = "";
    private String userName = "";//登录用户名
    private String shipNO = "";//船次
    private int selPosition;//当前选择的position
    /**
     * Submissions not yet sent, in posting order; cleared only after a successful commit.
     */
    private List<AddVGMBean> listVgmCommits = new ArrayList<>();//待提交的VGM信息
    /**
     * The keys compare by identity, so a lookup matches only the exact VGMBean instance held in
     * listVgms, however VGMBean defines equals; edits and deletes use this to find the submission
     * that belongs to a row.
     */
    private Map<VGMBean, AddVGMBean> pendingCommits = new IdentityHashMap<>();//列表项对应的待提交信息

    /**
     * The commit callbacks post here instead of touching the dialog and toasts directly, and both
     * outcomes cancel the loading dialog that onPrepare showed.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case HANDLER_REQUEST_SUCCESS:
                    loadingDialog.cancel();
                    if (isAdd){
                        ToastUtil.showShortToast("提交成功");
                    }else{
                        ToastUtil.showShortToast("修改成功");
                    }

                    break;
                case HANDLER_REQUEST_FAILD:
                    loadingDialog.cancel();
                    ToastUtil.showShortToast(getString(R.string.web_request_faild));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_vgm);
        ButterKnife.bind(this);
        titleBarView.setTitle(getString(R.string.vgm_input));
        // Created before initData, so the dialog already exists before any commit can show it.
        loadingDialog = new LoadingDialog(this);
        initData();
    }

    private void initData(){
        mAdapter = new VGMAdapter(MyApplication.mContext);
        lvList.setAdapter(mAdapter);
        mAdapter.setUpdateCallBack(this);

        // The saved login is read as JSON under the string form of Constants.USER_TYPE; without
        // it, userName stays empty and is still sent with every request and submission.
        String userType = (String) SPUtils.getParam(String.valueOf(Constants.USER_TYPE),"");
        if (!StringUtil.isEmpty(userType)){
            LoginInfo loginInfo = JSON.parseObject(userType,LoginInfo.class);
            userName = loginInfo.getUserName();
        }
        Intent mIntent = getIntent();
        // shipNO goes into every new submission; billnbr is used in the query and is set on every
        // added or edited row.
        shipNO = mIntent.getStringExtra("shipNO");
        billnbr = mIntent.getStringExtra("tidan");
        tvBillNbr.setText(billnbr);

        initVGM();
    }

    private void initVGM(){
        Type type = new TypeToken<ArrayList<VGMBean>>() {
        }.getType();
        OkHttpUtils.get().url(Api.GET_FINDVGM)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("username", userName)
                .addParams("billnbr", billnbr)
                .build()
                .execute(new DialogCallback<ArrayList<VGMBean>>(this, type) {
                    @Override
                    public void onResponse(ArrayList<VGMBean> alist,int id) {
                        // A null or empty reply leaves listVgms unchanged, but showHideView still
                        // runs so that the empty view appears.
                        if (alist != null && alist.size() > 0){
                            listVgms.addAll(alist);
                            mAdapter.addItems(listVgms);
                        }
                        showHideView();
                    }
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        super.onError(call, e,id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * 显示隐藏内容
     */
    private void showHideView(){
        // Chooses between the list and the empty view from listVgms alone, so callers must change
        // that list before calling.
        int len = listVgms.size();
        if (len > 0){
            lvList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_vgm_commit,R.id.btn_add})
    void query(View v){
        switch (v.getId()){
            case R.id.rl_vgm_commit:
                String authorName = etAuthorname.getText().toString();
                if (StringUtil.isEmpty(authorName)){
                    ToastUtil.showShortToast("请输入授权人姓名");
                    return;
                }

                // The authoriser name is written into every pending submission at commit time, not
                // when each entry is added. With nothing pending, the loop does nothing and the
                // size check below stops the commit.
                for (int i=0; i < listVgmCommits.size(); i++){
                    listVgmCommits.get(i).setAuthorname(authorName);
                }
                if (listVgmCommits.size() == 0){
                    ToastUtil.showShortToast("请添加新的VGM");
                    return;
                }
                requestVGMCommit();
                break;
            case R.id.btn_add:
                isAdd = true;
                Intent mIntent = new Intent(this,VGMAddActivity.class);
                // Only the bill number goes across; the new entry comes back through
                // onActivityResult with RESULT_ADD_CODE.
                mIntent.putExtra("tidan",billnbr);
                startActivityForResult(mIntent,REQUEST_ADD_CODE);
                break;
        }
    }

    @Override
    public void updateClick(int position, VGMBean vgmBean) {
        // Kept for onActivityResult, which reads and replaces the row at this index when the edit
        // returns.
        selPosition = position;
        isAdd = false;
        Intent mIntent = new Intent(this,VGMAddActivity.class);
        // The row's current values are passed as extras so the edit screen receives them.
        mIntent.putExtra("isRightTvShow",true);
        mIntent.putExtra("cntrvgmNO",vgmBean.getCNTRVGM_NO());
        mIntent.putExtra("authorName",vgmBean.getAUTHORIZER_NAME());
        mIntent.putExtra("cntrNO",vgmBean.getCNTR_NO());
        mIntent.putExtra("cntrVgm",vgmBean.getCNTR_VGM());
        mIntent.putExtra("tidan",vgmBean.getBILL_NBR());
        mIntent.putExtra("vgmVerify",vgmBean.getVGM_VERIFY());
        startActivityForResult(mIntent,REQUEST_UPDATE_CODE);
    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        // Leaving always asks first, and only a confirmed choice dismisses the dialog and goes
        // back.
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "确定要离开此页面吗", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    superOnBack();
                }
            }
        });
        commomDialog.show();
    }

    /**
     * Inside the anonymous listener, super would refer to the listener, so this helper reaches the
     * activity's inherited back handling.
     */
    private void superOnBack() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned Intent is handled, whatever the request code; a null Intent changes
        // nothing.
        if (data != null){
            // The trust code comes from the logged-in user's info and is placed on the submission
            // together with the bill, ship and user name.
            String trustCod = UserUtils.getInstance().getUserInfo().getTRUST_COD();

            String cntrNo = data.getStringExtra("cntrNo");
            String cntrVgm = data.getStringExtra("cntrVgm");
            String vgmVerify = data.getStringExtra("vgmVerify");

            // The submission and the row are built from the same returned values so they stay in
            // step; resultCode decides which of them are kept.
            AddVGMBean addVgmBean = new AddVGMBean("",billnbr,cntrNo,cntrVgm,"",shipNO,trustCod,userName,vgmVerify);

            VGMBean vgmBean = new VGMBean();
            vgmBean.setCNTR_NO(cntrNo);
            vgmBean.setCNTR_VGM(cntrVgm);
            vgmBean.setVGM_VERIFY(vgmVerify);
            vgmBean.setBILL_NBR(billnbr);

            // A new row has an empty CNTRVGM_NO until a successful commit fills it in. It is added
            // to the adapter, listVgms, the pending list and the map so that later edits or
            // deletes can find its submission.
            if (resultCode == RESULT_ADD_CODE){
                //添加
                vgmBean.setCNTRVGM_NO("");
                mAdapter.additem(vgmBean);
                listVgms.add(vgmBean);
                listVgmCommits.add(addVgmBean);
                pendingCommits.put(vgmBean, addVgmBean);
                showHideView();
            }else if (resultCode == RESULT_UPDATE_CODE){
               //修改
                VGMBean selVgmBean = listVgms.get(selPosition);
                String cntrVgmNo = selVgmBean.getCNTRVGM_NO();
                vgmBean.setCNTRVGM_NO(cntrVgmNo);
                addVgmBean.setCntrVgmNo(cntrVgmNo);
                listVgms.set(selPosition,vgmBean);
                mAdapter.updateAdapter(selPosition,vgmBean);
                AddVGMBean oldCommit = pendingCommits.remove(selVgmBean);
                if (oldCommit != null){
                    listVgmCommits.set(listVgmCommits.indexOf(oldCommit),addVgmBean);
                }else{
                    listVgmCommits.add(addVgmBean);
                }
                // The map is re-keyed to the new row object, since the old object has just left
                // listVgms.
                pendingCommits.put(vgmBean, addVgmBean);
            }else if (resultCode == RESULT_DELETE_CODE){
                //删除
                listVgmCommits.remove(pendingCommits.remove(listVgms.remove(selPosition)));
                mAdapter.removeAdapter(selPosition);
                showHideView();
            }

        }
    }

    //提交添加的VGM
    private void requestVGMCommit(){
        // The body carries the token, a fixed result "1" and resultinfo value, and the pending
        // submissions as resultObj, serialised by fastjson.
        Map<String,Object> params = new HashMap<>();
        params.put("token",TokenUtils.createdtoken());
        params.put("result","1");
        params.put("resultinfo","添加");
        params.put("resultObj",listVgmCommits);

        String paramsJson = JSON.toJSONString(params);
        OkHttpUtil.getInstance().postAsync(Api.WEB_VGM_UPDATE, paramsJson, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                // Shown here and cancelled only by mHandler, so every outcome has to post one of
                // the two messages.
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_REQUEST_FAILD);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);

                // Only HTTP 200 with result "1" counts as success; any other status or result
                // posts the failure message.
                if (response.code() == 200){
                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);
                    if (json.getString("result").equals("1")){

                        //获得返回的cntrVgmNo字段
                        listVgmCommits.clear();//清空数据
                        // Both pending collections are cleared together so the map never points at
                        // submissions that are gone.
                        pendingCommits.clear();
                        // The reply array is read under reslutObj. Element i's CNTRVGM_NO is
                        // written onto listVgms row i, so returned numbers are matched to rows by
                        // position, starting from the first row.
                        JSONArray array = json.getJSONArray("reslutObj");
                        for (int i=0;i<array.size();i++){
                            String cntrVgmNo = array.getJSONObject(i).getString("CNTRVGM_NO");
                            VGMBean vgmBean = listVgms.get(i);
                            vgmBean.setCNTRVGM_NO(cntrVgmNo);
                            listVgms.set(i,vgmBean);
                        }
                        // The dialog and toast are left to mHandler instead of being handled in
                        // this callback.
                        mHandler.sendEmptyMessage(HANDLER_REQUEST_SUCCESS);
                    }else{
                        //失败
                       mHandler.sendEmptyMessage(HANDLER_REQUEST_FAILD);
                    }

                }else{
                    mHandler.sendEmptyMessage(HANDLER_REQUEST_FAILD);
                }
            }
        });
    }
}

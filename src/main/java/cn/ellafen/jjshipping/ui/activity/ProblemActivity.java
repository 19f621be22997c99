/*
 * Collects feedback text and posts it to the FEED_BACK endpoint. onViewClicked rejects empty input
 * with a toast; otherwise subProblem sends a JSON body with a fresh token, the user id and the
 * text. The request callback shows the loading dialog on prepare and reports the outcome to
 * mHandler only as a message code. The handler cancels the dialog, shows a toast, and finishes the
 * activity only on success.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.view.TopView;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ProblemActivity extends BaseActivity {

    /**
     * Message codes sent to mHandler; only these two are handled.
     */
    public static final int HANDLER_FEEDBACK_SUCCESS = 10;
    public static final int HANDLER_FEEDBACK_FAILD = 11;
    @BindView(R.id.editView_problem)
    EditText etProblem;

    private UserBean userBean;         //用户信息
    private LoadingDialog loadingDialog;


    /**
     * Created in a field initializer with the no-argument constructor, so it runs on the thread
     * that builds the activity; callbacks post codes here instead of touching the UI directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cancels the dialog before branching, so both outcomes close it.
            loadingDialog.cancel();
            switch (msg.what) {
                case HANDLER_FEEDBACK_SUCCESS:
                    ToastUtil.showShortToast("反馈成功");
                    finish();
                    break;
                case HANDLER_FEEDBACK_FAILD:
                    ToastUtil.showShortToast(getString(R.string.web_request_faild));
                    break;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        // May be null; subProblem then sends an empty user id.
        userBean = UserUtils.getInstance().getUserInfo();//获取用户信息
        TopView toView = (TopView) findViewById(R.id.top_view);
        toView.setTitle(getString(R.string.feedback))
                .setLeftButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }

    @OnClick(R.id.btn_problemSub)
    public void onViewClicked(View view) {
        String comment = etProblem.getText().toString();
        if (StringUtil.isEmpty(comment)) {
            ToastUtil.showShortToast("请输入反馈内容");
        } else {
            subProblem(comment);
        }
    }


    private void subProblem(String comment) {
        Map<String, Object> params = new HashMap<>();
        // A new token is generated for each submission.
        params.put("token", TokenUtils.createdtoken());
        params.put("userid", userBean == null ? "" : userBean.getUSER_ID());
        params.put("comment", comment);


        // fastjson turns the map into one JSON object with the keys token, userid and comment.
        String paramsJson = JSON.toJSONString(params);
        OkHttpUtil.getInstance().postAsync(Api.FEED_BACK, paramsJson, new RequestCallback() {
            @Override
            public void onPrepare() {
                super.onPrepare();
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_FEEDBACK_FAILD);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Success needs both HTTP 200 and a JSON body whose "result" string equals "1". A
                // body such as {"result":"0"}, or any other status code, sends
                // HANDLER_FEEDBACK_FAILD.
                if (response.code() == 200) {
                    String result = response.body().string();
                    String res = JSON.parseObject(result).getString("result");
                    if (res.equals("1")) {
                        mHandler.sendEmptyMessage(HANDLER_FEEDBACK_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(HANDLER_FEEDBACK_FAILD);
                    }
                } else {
                    mHandler.sendEmptyMessage(HANDLER_FEEDBACK_FAILD);
                }
            }
        });
    }
}

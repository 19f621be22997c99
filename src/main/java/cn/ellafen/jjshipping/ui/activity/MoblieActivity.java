/*
 * Lets the user replace the account's phone number. It checks the new number, asks the server for
 * a verification code and compares the code the user types with the code the server returned. It
 * then submits the change and updates the stored user. Network callbacks and the once-per-second
 * Timer never update views themselves; they post messages to mHandler, which runs every UI change
 * and dialog or toast call. A code request must come first, because the change is sent only when
 * the typed code equals phoneCode and the number equals codePhone, and both are set by that
 * request.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.view.ClearEditText;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MoblieActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_changePhone)
    Button btnChangePhone;
    @BindView(R.id.btn_phone_code)
    Button btnCode;
    @BindView(R.id.editView_phone)
    ClearEditText etPhone;
    @BindView(R.id.editView_code)
    ClearEditText etCode;

    /**
     * Number passed in the "phone" extra; requesting a code for this same number is refused. If
     * the extra is absent this is null, and the equals check in onClick is then always false.
     */
    private String curPhone = "";
    /**
     * Seconds left in the countdown shown on btnCode; mHandler counts it down and stopTimer puts
     * it back to 60.
     */
    private int timeLen = 60;
    private LoadingDialog loadingDialog;

    /**
     * Message codes for mHandler; each case in handleMessage is chosen by these values, so they
     * must stay distinct.
     */
    public static final int HANDLER_TIMER = 1;
    public static final int HANDLER_PHONE_CODE_SUCCESS = 21;
    public static final int HANDLER_PHONE_CODE_FAILD = 22;
    public static final int HANDLER_CHECK_PHONE_SUCCESS = 11;
    public static final int HANDLER_CHECK_PHONE_FAILD = 12;
    public static final int HANDLER_CHECK_PHONE_ERROR = 13;


    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Code returned in reslutObj by the last successful code request; it is written in the network
     * callback and read in onClick.
     */
    private String phoneCode = "";
    /**
     * Number the last code was requested for; editing the number after requesting a code makes the
     * change check fail until a new code is requested.
     */
    private String codePhone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_updatemobile);
        ButterKnife.bind(this);
        init();
        setOnViewListener();
    }

    private void init() {
        titleBarView.setTitle(getString(R.string.update_tel));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        curPhone = getIntent().getStringExtra("phone");
        loadingDialog = new LoadingDialog(this);
    }

    private void setOnViewListener() {
        btnChangePhone.setOnClickListener(this);
        btnCode.setOnClickListener(this);
    }

    //开启倒计时
    private void startTimer() {
        // The task runs on the Timer's own thread with no delay and a 1000 ms period, so the first
        // tick reaches the handler at once and shows 60. onClick disables btnCode before calling
        // this, and only the end of the countdown enables it again.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = HANDLER_TIMER;
                message.obj = timeLen;
                mHandler.sendMessage(message);
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    //结束倒计时
    private void stopTimer() {
        // The null checks let this run when no countdown was started, as it does from onDestroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        // Reset so that the next countdown starts again from 60.
        timeLen = 60;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TIMER://定时执行
                    // Worked run: ticks at 0 s, 1 s and so on show 60, 59 down to 1 (at 59 s). The
                    // tick at 60 s finds 0, stops the timer and enables the button again.
                    if (timeLen == 0) {
                        stopTimer();
                        btnCode.setEnabled(true);
                        btnCode.setText("点击重试");
                    } else {
                        btnCode.setText(timeLen + "秒后重试");
                        timeLen--;
                    }
                    break;

                case HANDLER_PHONE_CODE_SUCCESS:
                    loadingDialog.cancel();
                    //验证码请求成功
                    ToastUtil.showShortToast("验证码请求成功");
                    break;

                case HANDLER_PHONE_CODE_FAILD://验证码请求失败
                    loadingDialog.cancel();
                    ToastUtil.showShortToast("验证码请求失败");
                    break;

                // msg.obj holds the server's resultinfo text, which is shown as the toast.
                case HANDLER_CHECK_PHONE_SUCCESS://校验手机号成功

                    loadingDialog.cancel();
                    String message = (String) msg.obj;
                    ToastUtil.showShortToast(message);

                    //更新用户信息
                    UserBean userBean = UserUtils.getInstance().getUserInfo();
                    //修改手机号
                    userBean.setMOBILE(etPhone.getText().toString());
                    LogUtils.i("aaa","修改后："+userBean);
                    //保存数据,判断是否记住密码
                    UserUtils.getInstance().saveUser(userBean, (Boolean) SPUtils.getParam("is_remember_pwd", false));


                    // Subscribers to UserBean receive the updated user and can refresh their copy
                    // of it.
                    EventBus.getDefault().post(userBean);


                    Intent intent = new Intent(MoblieActivity.this, PersonInfoActivity.class);
                    // CLEAR_TOP closes any activities above an existing PersonInfoActivity in the
                    // task. finish closes this screen in either case.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("phone",etPhone.getText().toString());
                    startActivity(intent);

                    finish();

                    break;
                case HANDLER_CHECK_PHONE_FAILD://校验手机号失败

                    loadingDialog.cancel();
                    ToastUtil.showShortToast(getString(R.string.web_request_faild));
                    break;
                // Reached when the server reports vertify "0"; its resultinfo text is shown, and
                // the screen stays open so the user can try another number.
                case HANDLER_CHECK_PHONE_ERROR://校验手机号重复 0是重复
                    loadingDialog.cancel();
                    String message2 = (String) msg.obj;
                    ToastUtil.showShortToast(message2);
                    break;
            }
        }
    };

    //  Activity或者Fragment销毁时一定要先关闭Timer
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the Timer here keeps its thread from posting ticks to the handler after the
        // screen is gone.
        stopTimer();
    }

    @Override
    public void onClick(View v) {

        // Both fields are read up front; only the change button uses code.
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        switch (v.getId()) {
            case R.id.btn_phone_code://验证码

                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号不能为空");
                    return;
                }

                if (!StringUtil.isPhone(phone)) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                // Compares exact strings, so the same number typed in another format is not caught
                // here.
                if (phone.equals(curPhone)) {
                    ToastUtil.showShortToast("改手机号已使用");
                    return;
                }

                // The countdown starts whatever the request's outcome. After a failure the button
                // stays disabled until the 60 seconds run out.
                btnCode.setEnabled(false);
                startTimer();

                // codePhone is recorded before the request is sent, so it is set even if the
                // request fails.
                codePhone = phone;
                requestPhoneCode(phone);

                break;
            case R.id.btn_changePhone:

                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号不能为空");
                    return;
                }

                if (StringUtil.isEmpty(code)) {
                    ToastUtil.showShortToast("验证码不能为空");
                    return;
                }

                String pCode = etCode.getText().toString();

                // The change is sent only if the typed code equals the code the server returned
                // and the number is still the one the code was requested for; any other case only
                // shows a toast.
                if (pCode.equals(phoneCode) && phone.equals(codePhone)) {

                    requestChangePhone(phone);

                } else {
                    ToastUtil.showShortToast("输入的验证码不正确");
                }
                break;
        }
    }


    /**
     * Sends token and mobile to Api.REGISTER_CODE. Every outcome is passed to mHandler as a
     * message, and the returned code is kept in phoneCode for the comparison in onClick.
     */
    private void requestPhoneCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("mobile", phone);
        OkHttpUtil.getInstance().getAsync(Api.REGISTER_CODE, params, new RequestCallback() {

            @Override
            public void onPrepare() {
                super.onPrepare();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_PHONE_CODE_FAILD);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Only an HTTP 200 body is parsed; any other status, and any result other than
                // "1", is reported the same way as a network failure.
                if (response.code() == 200) {

                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);

                    if (json.getString("result").equals("1")) {
                        //请求成功
                        phoneCode = json.getString("reslutObj");
                        mHandler.sendEmptyMessage(HANDLER_PHONE_CODE_SUCCESS);
                    } else {
                        //请求失败
                        mHandler.sendEmptyMessage(HANDLER_PHONE_CODE_FAILD);
                    }
                } else {
                    mHandler.sendEmptyMessage(HANDLER_PHONE_CODE_FAILD);
                }
            }
        });
    }

    /**
     * Sends the new number and the stored user's id to Api.WEB_MODIFY_MOBILE. onPrepare shows the
     * loading dialog, and each handler case this request leads to cancels it.
     */
    private void requestChangePhone(String phone) {

        String userId = UserUtils.getInstance().getUserInfo().getUSER_ID();
        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("newmobile", phone);
        params.put("userid", userId);
        OkHttpUtil.getInstance().getAsync(Api.WEB_MODIFY_MOBILE, params, new RequestCallback() {

            @Override
            public void onPrepare() {
                super.onPrepare();
                loadingDialog.show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mHandler.sendEmptyMessage(HANDLER_CHECK_PHONE_FAILD);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                if (response.code() == 200) {

                    String result = response.body().string();
                    JSONObject json = JSON.parseObject(result);

                    // With result "1", vertify from the first element of the reslutObj array picks
                    // the case: "0" goes to HANDLER_CHECK_PHONE_ERROR, and any other value goes to
                    // success. Both messages carry resultinfo.
                    if (json.getString("result").equals("1")) {
                        //请求成功
                        String verify = json.getJSONArray("reslutObj").getJSONObject(0).getString("vertify");
                        Message msgHandler = new Message();
                        msgHandler.obj = json.getString("resultinfo");
                        if (verify.equals("0")) {
                            msgHandler.what = HANDLER_CHECK_PHONE_ERROR;
                        } else {
                            msgHandler.what = HANDLER_CHECK_PHONE_SUCCESS;
                        }

                        mHandler.sendMessage(msgHandler);
                    } else {
                        //请求失败
                        mHandler.sendEmptyMessage(HANDLER_CHECK_PHONE_FAILD);
                    }
                } else {
                    mHandler.sendEmptyMessage(HANDLER_CHECK_PHONE_FAILD);
                }
            }
        });
    }
}

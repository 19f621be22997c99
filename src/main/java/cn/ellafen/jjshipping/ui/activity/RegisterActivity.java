/*
 * Runs the phone sign-up step: the user enters a number, requests an SMS code, types it in, and
 * moves on to choosing a password. Tapping the code button validates the number and asks the
 * server through editPhoneChange whether it may register. On approval, btnCodeClick disables the
 * button, starts a 60-second countdown whose Timer ticks reach the UI through the Handler, and
 * requests the code. The code the server returns is kept with the number it was sent for, and
 * btnNextClick proceeds only when both typed values match them.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * register 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.btn_top_leftBtn)
    Button btn_leftBtn;
    @BindView(R.id.textView_top_title)
    TextView tv_topTitle;

    @BindView(R.id.editView_phone)
    EditText editView_phone;
    @BindView(R.id.editView_code)
    EditText editView_code;
    @BindView(R.id.btn_register_code)
    Button btn_Code;
    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.textView_phone)
    TextView tv_phone;
    @BindView(R.id.textView_code)
    TextView tv_code;
    @BindView(R.id.btn_agreement)
    TextView btn_agreement;
    @BindView(R.id.ll_register_bottom)
    LinearLayout ll_registerBottom;
    @BindView(R.id.imageView_register_phone)
    ImageView iv_left_1;
    @BindView(R.id.imageView_register_code)
    ImageView iv_left_2;

    /**
     * Countdown length in seconds; startTimer copies it into timeInt so each run starts from the
     * full value.
     */
    private int delayInt = 60;
    Timer timer;
    /**
     * Seconds left; decremented on the Timer's thread and read by the Handler to label the button.
     */
    private int timeInt;
    /**
     * Captured when a code is requested; changing the number afterwards makes btnNextClick reject
     * it until a new code is requested.
     */
    private String currentPhone;
    private String currentCode;

    private RequestCall call;
    /**
     * Set by updateView; true when the check response's result was "0".
     */
    private boolean isUser = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();

    }

    private void initListener() {
        // register phone changed
        editView_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Only an 11-character number goes on; any other length disables the code button and sends
     * nothing. Otherwise it sends a GET to the registration-check endpoint with a fresh token and
     * the number, tagged with this activity, and hands the parsed BaseEntity to updateView. A
     * failed request only shows a load-failure toast.
     */
    private void editPhoneChange(String phone) {
        if (phone.length() != 11) {
            setBtnCodeEnable(false);
            return;
        }
        // 检测可不可以注册
        if (call != null) {
            call.cancel();
            call = null;
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.createdtoken());
        params.put("mobile", phone);

        RequestCall call = OkHttpUtils.get()
                .url(Api.REGISTER_CHECK)
                .tag(this)
                .params(params)
                .build();
        call.execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                updateView(baseEntity);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showLongToast("数据加载失败");
            }
        });

    }

    /**
     * A result of "0" marks the number as registered and shows the server's message. Any other
     * result is parsed as a JSON array, and the first object's "vertify" value decides the
     * outcome: "1" also means registered and stops here, while anything else requests a code. For
     * example, a reslutObj of [{"vertify":"0"}] leads to btnCodeClick.
     */
    private void updateView(BaseEntity baseEntity) {
        if ("0".equals(baseEntity.getResult())) {
            isUser = true;
            ToastUtil.showShortToast(baseEntity.getResultInfo());//该手机号已注册
        } else {
            isUser = false;

            String vertify = JSON.parseArray(baseEntity.getReslutObj()).getJSONObject(0).getString("vertify");
            if (vertify.equals("1")) {
                ToastUtil.showShortToast("手机号已注册");
                return;
            }

            btnCodeClick();
        }
    }

    /**
     * Returns early when the button already has the requested state, so the label and colour are
     * reset only on a real change. For example, the countdown's last tick enables the disabled
     * button, which replaces "0秒后重试" with "获取验证码".
     */
    protected void setBtnCodeEnable(boolean enable) {
        if (enable == btn_Code.isEnabled()) {
            return;
        }

        btn_Code.setEnabled(enable);
        btn_Code.setText("获取验证码");
        if (enable) {
            btn_Code.setTextColor(getResources().getColor(R.color.default_blue));
        } else {
            btn_Code.setTextColor(getResources().getColor(R.color.default_text_gray));
        }
    }

    private void initView() {

    }

    /**
     * Fills the shared layout's labels, hints and icons for this form and shows the code button.
     */
    private void initData() {
        tv_topTitle.setText(getString(R.string.register));
        btn_next.setText(getString(R.string.next));
        tv_phone.setText(getString(R.string.phone));
        tv_code.setText(getString(R.string.code));

        iv_left_1.setImageResource(R.mipmap.icon_yonghuming);
        iv_left_2.setImageResource(R.mipmap.icon_mima);

        editView_phone.setHint(getString(R.string.input_phone));
        editView_code.setHint(getString(R.string.sms_code));
        btn_Code.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for all four clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_top_leftBtn, R.id.btn_register_code, R.id.btn_next, R.id.btn_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_top_leftBtn:
                onBackPressed();
                break;
            case R.id.btn_next:
                btnNextClick();
                break;
            // Opens AboutUsActivity with a title and a user-agreement page bundled in the app's
            // assets.
            case R.id.btn_agreement:
                Intent intent = new Intent(this, AboutUsActivity.class);
                intent.putExtra("title", "示例应用用户协议");
                intent.putExtra("webUrl", "file:///android_asset/agreement.html");
                startActivity(intent);

                break;
            case R.id.btn_register_code:

                String phone = editView_phone.getText().toString();
                // An invalid number stops here with a toast and sends no request.
                if (!StringUtil.isPhone(phone)) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }
                editPhoneChange(phone);
                break;
            default:
                break;
        }
    }

    /**
     * 注册按钮的点击
     */
    protected void btnNextClick() {

        String phone = editView_phone.getText().toString().trim();
        String code = editView_code.getText().toString().trim();

        // Checks run in order (empty number, malformed number, empty code), and the first failure
        // shows its toast and stops.
        if (phone.isEmpty()) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        } else {

            if (!StringUtil.isPhone(phone)) {

                ToastUtil.showShortToast("请输入正确的手机号");
                return;
            }
        }

        if (code.isEmpty()) {

            ToastUtil.showShortToast("请输入验证码");
            return;
        }

        // Both values must equal what the code request recorded, so the right code typed for a
        // different number still fails. On success this screen finishes, so Back does not return
        // to it.
        if (phone.equals(currentPhone) && code.equals(currentCode)) {
            Intent intent = new Intent(this, InputPWDActivity.class);
            intent.putExtra("phone", currentPhone);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showShortToast("请输入正确的手机号和验证码");
        }

    }


    /**
     * Disables the button and starts the countdown before the request goes out, so taps during the
     * countdown cannot send another request. currentPhone is read from the same field the request
     * reads.
     */
    protected void btnCodeClick() {
        if (isUser) {
            ToastUtil.showShortToast("该手机号已注册");
        } else {
            setBtnCodeEnable(false);
            startTimer();
            // 获取验证码
            requestGetCode();
            currentPhone = editView_phone.getText().toString().trim();
        }
    }

    /**
     * timer task
     */
    protected void startTimer() {
        // Cancels any running countdown first, so two timers never decrement the same counter.
        stopTimer();
        // The first tick fires at once and decrements before posting, so the label starts at 59
        // and reaches 0 on the sixtieth tick, about 59 seconds after the start.
        timeInt = delayInt;
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                --timeInt;
                // The tick runs on the Timer's thread, so the label change is posted through the
                // Handler instead of being done here.
                Message msg = new Message();
                msg.what = 0x3423;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    protected void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Created as a field initialiser while the activity is built, so handleMessage runs on that
     * thread, where btn_Code is updated.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 开始倒数
                case 0x3423:
                    btn_Code.setText(timeInt + "秒后重试");
                    // At zero the button is enabled again, which also restores its label, and the
                    // timer is cancelled so no further ticks arrive.
                    if (timeInt == 0) {
                        setBtnCodeEnable(true);
                        stopTimer();
                    }

                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no ticks are posted to the Handler after the activity is
        // destroyed.
        stopTimer();
    }

    /**
     * Sends the trimmed number with a fresh token to the code endpoint. A "0" result shows the
     * server's message and stores nothing; any other result stores reslutObj as the code
     * btnNextClick expects.
     */
    protected void requestGetCode() {

        Map<String, String> map = new HashMap<>();
        map.put("token", TokenUtils.createdtoken());
        map.put("mobile", editView_phone.getText().toString().trim());

        RequestCall call = OkHttpUtils.get()
                .url(Api.REGISTER_CODE)
                .tag(this)
                .params(map)
                .build();
        call.execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                         @Override
                         public void onResponse(BaseEntity baseEntity, int id) {
                             // the response carries the verification code, so only the result is logged
                             LogUtils.e(TAG, "getCode.." + baseEntity.getResult());
                             if ("0".equals(baseEntity.getResult())) {
                                 ToastUtil.showShortToast(baseEntity.getResultInfo());
                             } else {
                                 currentCode = baseEntity.getReslutObj();
                             }

                         }

                         @Override
                         public void onError(Call call, Exception e, int id) {
                             super.onError(call, e, id);
                             ToastUtil.showLongToast("数据加载失败");
                             // Re-enabling the button after a failed request lets the user ask for
                             // a code again.
                             setBtnCodeEnable(true);
                         }
                     }
        );
    }

}

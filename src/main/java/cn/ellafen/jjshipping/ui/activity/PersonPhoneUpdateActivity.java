/*
 * Confirms the user's current login password before the phone number is changed: the phone number
 * comes in through the launching intent, the typed password is posted with it and a generated
 * token as a JSON body, and the reply decides whether the next screen opens. The HTTP callback
 * only sends message codes to mHandler, which closes the loading dialog and then either starts
 * MoblieActivity with the same phone number or shows a "wrong password" toast. The loading dialog
 * is shown in onPrepare, and every reply path sends exactly one handler message, so each path
 * dismisses it. Leaving with a typed password first asks for confirmation.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.http.okhttp.OkHttpUtil;
import cn.ellafen.jjshipping.http.okhttp.RequestCallback;
import cn.ellafen.jjshipping.ui.dialog.LoadingDialog;
import cn.ellafen.jjshipping.ui.view.PwdEditText;
import cn.ellafen.jjshipping.utils.Dialog.CommomDialog;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PersonPhoneUpdateActivity extends BaseActivity{
    /**
     * Message codes sent to mHandler from the request callback; each network outcome maps to
     * exactly one of these two.
     */
    public static final int HANDLER_CHECK_PWD_SUCCESS = 10;
    public static final int HANDLER_CHECK_PWD_FAILD = 11;
    @BindView(R.id.editView_pwd)
    PwdEditText pwd;
    private LoadingDialog loadingDialog;
    /**
     * Read once in initData, then used twice: as the "mobile" field of the check request and as
     * the "phone" extra handed to MoblieActivity.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_person_changephone);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleBarView.setTitle(getString(R.string.input_pwd));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        titleBarView.setRightTvVisiable(View.GONE);
        loadingDialog = new LoadingDialog(this);
        phone =getIntent().getStringExtra("phone");
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
               // Only an empty field is rejected here; whitespace is not trimmed, so "  " is still
               // sent to the server.
               String pwdStr =pwd.getText().toString();
               if (TextUtils.isEmpty(pwdStr)){
                   ToastUtil.showLongToast("密码不能为空");
                   return;
               }
               requestCheckPhonePwd(phone,pwdStr);
                break;
            default:
        }
    }
    @Override
    public void onBackPressed() {
        // The confirmation dialog appears only when the field can take focus and holds at least
        // one character; otherwise the back press is handled normally at once.
        if (pwd.isFocusable() && !TextUtils.isEmpty(pwd.getText())
                && pwd.getText().toString().length() > 0) {
            String message = "确定要离开此页面吗";
            CommomDialog dialog = new CommomDialog(
                    this, R.style.dialog, message,
                    new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                // Calls the inherited back handling directly, so this override's
                                // confirmation check is not run a second time.
                                PersonPhoneUpdateActivity.super.onBackPressed();
                            }
                        }
                    });
            dialog.show();
        } else {
            super.onBackPressed();
        }

    }
    /**
     * Created during field initialisation on the activity's construction thread, so handleMessage
     * runs there, which lets it touch dialogs and start activities whatever thread the HTTP
     * callback used.
     */
    private  Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch, so the loading dialog closes for both success and failure
            // codes.
            loadingDialog.cancel();
            switch (msg.what) {
                case HANDLER_CHECK_PWD_SUCCESS:
                    Intent intent = new Intent(PersonPhoneUpdateActivity.this,MoblieActivity.class);
                    intent.putExtra("phone",phone);
                    startActivity(intent);
                    break;
                case HANDLER_CHECK_PWD_FAILD:
                    ToastUtil.showShortToast("密码错误，请重新输入");
                    break;
                default:
            }
        }
    };
   // 调接口
   private void requestCheckPhonePwd(String phone,String pwdstr) {
       Map<String, Object> params = new HashMap<>();
       params.put("token", TokenUtils.createdtoken());
       params.put("mobile", phone);
       params.put("password", pwdstr);
       // The body is the JSON text of params, e.g. {"token":…,"mobile":…,"password":…}; the key
       // order follows the HashMap, not the order of the put calls.
       OkHttpUtil.getInstance()
               .postAsync(Api.WEB_CHECK_MOBILE_PWD, JSON.toJSONString(params), new RequestCallback() {
                   @Override
                   public void onPrepare() {
                       super.onPrepare();
                       loadingDialog.show();
                   }

                   @Override
                   public void onFailure(Call call, IOException e) {
                       super.onFailure(call, e);
                       mHandler.sendEmptyMessage(HANDLER_CHECK_PWD_FAILD);
                   }
                   @Override
                   public void onResponse(Call call, Response response) throws IOException {
                       super.onResponse(call, response);
                       // Success needs three checks in a row: HTTP 200, top-level "result" equal
                       // to "1", and "vertify" equal to "1" in the first element of "reslutObj".
                       // Any other status, result or vertify value is reported as a wrong
                       // password.
                       if (response.code() == 200) {
                           String result = response.body().string();
                           JSONObject jsob = JSON.parseObject(result);
                           String res =jsob.getString("result");
                           if (res.equals("1")) {
                               JSONArray jsonArray = jsob.getJSONArray("reslutObj");
                               // Only index 0 of the array is read; any later elements are
                               // ignored.
                               JSONObject obj = (JSONObject) jsonArray.get(0);
                              String vertify= obj.getString("vertify");
                               if (vertify.equals("1")){
                                   mHandler.sendEmptyMessage(HANDLER_CHECK_PWD_SUCCESS);
                               }else {
                                   mHandler.sendEmptyMessage(HANDLER_CHECK_PWD_FAILD);
                               }
                           }else {
                               mHandler.sendEmptyMessage(HANDLER_CHECK_PWD_FAILD);
                           }
                       } else {
                           mHandler.sendEmptyMessage(HANDLER_CHECK_PWD_FAILD);
                       }
                   }
               });
   }
}

/*
 * Collects a password twice for a phone number handed over by the previous screen, checks that
 * both entries match, and posts a registration request. initData reads the "phone" extra into
 * currentPhone, the next button runs nextClick, which stores the confirmed password in currentPwd,
 * and then requestRegister sends both with a token. A result of "1" opens the main screen and
 * closes this one. The back key asks for confirmation first.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.view.PwdEditText;
import cn.ellafen.jjshipping.utils.Dialog.CommomDialog;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class InputPWDActivity extends BaseActivity {
    @BindView(R.id.textView_new_pwd)
    TextView textViewNewPwd;
    @BindView(R.id.editView_new_pwd)
    PwdEditText editViewNewPwd;
    @BindView(R.id.editView_again_pwd)
    PwdEditText editViewAgainPwd;
    /**
     * Stays null when the starting intent carries no "phone" extra.
     */
    private String currentPhone;
    /**
     * Set only by nextClick once both fields match, so requestRegister must run after it.
     */
    private String currentPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_cpwd);
        // Binding follows baseContentView so the bound IDs exist in the inflated layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleBarView.setTitle(getString(R.string.input_pwd));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        titleBarView.setRightTvVisiable(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            currentPhone = intent.getStringExtra("phone");
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next://点击下一步
                nextClick();
                break;
            case R.id.btn_agreement://查看协议
                startActivity(AgreementActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        new CommomDialog(this, R.style.dialog, "温馨提示\n确定要取消注册吗", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    // The qualified super call is needed inside the anonymous listener, because a
                    // plain onBackPressed() would open this dialog again. A cancel leaves the
                    // screen in place.
                    InputPWDActivity.super.onBackPressed();
                }
            }
        }).show();
    }

    protected void nextClick() {
        // Both entries are trimmed, so "  abc " matches "abc", and whitespace-only input counts as
        // empty.
        String pwd = editViewNewPwd.getText().toString().trim();
        String again_pwd = editViewAgainPwd.getText().toString().trim();
        // The empty check comes first, so the mismatch toast appears only when both fields are
        // filled.
        if (!pwd.isEmpty() && !again_pwd.isEmpty()) {
            if (!pwd.equals(again_pwd)) {//两次密码不一致
                ToastUtil.showShortToast("两次密码,应该一致");
            } else {//两次密码一致,做网络请求
                currentPwd = pwd;
                requestRegister();
            }
        } else {
            ToastUtil.showShortToast("请输入密码");
        }
    }

    protected void requestRegister() {
        Map<String, String> map = new HashMap<>();
        // A new token is made for each request.
        map.put("token", TokenUtils.createdtoken());
        map.put("username", currentPhone);
        map.put("password", currentPwd);

        OkHttpUtils.post()
                .url(Api.REGISTER_SAVE)
                .tag(this)
                .params(map)
                .build()
                .execute(new DialogCallback<BaseEntity>(InputPWDActivity.this, BaseEntity.class) {

                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        // The constant-first comparison tolerates a null result. Any value other
                        // than "1" only shows the server message and keeps this screen open.
                        if ("1".equals(baseEntity.getResult())) {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // DialogCallback's own error handling runs before the failure toast.
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }
}

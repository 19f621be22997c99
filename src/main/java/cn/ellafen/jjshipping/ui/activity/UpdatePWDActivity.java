/*
 * Lets a user set a new password for the phone number handed over by the launching screen.
 * onCreate sets the layout through the base class and binds views, then initData configures the
 * title bar and reads the "phone" extra into mobile. Tapping next runs nextClick, which checks
 * both password fields, then requestUpdatePWD posts token, mobile and password; the screen closes
 * only when the server reports result "1".
 */
package cn.ellafen.jjshipping.ui.activity;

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
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UpdatePWDActivity extends BaseActivity {

    @BindView(R.id.textView_new_pwd)
    TextView textViewNewPwd;
    @BindView(R.id.editView_new_pwd)
    PwdEditText editViewNewPwd;
    @BindView(R.id.editView_again_pwd)
    PwdEditText editViewAgainPwd;
    /**
     * Filled from the "phone" extra in initData, where getStringExtra yields null rather than this
     * empty default when the extra is absent.
     */
    private String mobile = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_cpwd);
        // Binding must follow baseContentView, since the bound views only exist once the layout is
        // set.
        ButterKnife.bind(this);
        initData();


    }

    private void initData() {
        titleBarView.setTitle(getString(R.string.set_new_pwd));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        titleBarView.setRightTvVisiable(View.GONE);

        Intent mIntent = getIntent();
        if (mIntent != null) {
            mobile = mIntent.getStringExtra("phone");
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                nextClick();

                break;
            case R.id.btn_agreement:

                startActivity(AgreementActivity.class);

                break;
            default:
                break;
        }
    }

    protected void nextClick() {

        // Trimming makes a password of only spaces count as empty and makes " abc " match "abc".
        String pwd = editViewNewPwd.getText().toString().trim();
        String againPwd = editViewAgainPwd.getText().toString().trim();

        if (pwd.isEmpty() || againPwd.isEmpty()) {
            ToastUtil.showShortToast("请输入密码");

            return;
        }

        // The empty check runs first, so this comparison only sees two non-empty strings.
        if (!pwd.equals(againPwd)) {
            ToastUtil.showShortToast("两次密码,应该一致");
            return;
        }

        requestUpdatePWD(pwd);

    }

    protected void requestUpdatePWD(String pwd) {

        Map<String, String> map = new HashMap<>();
        map.put("token", TokenUtils.createdtoken());
        map.put("mobile", mobile);
        map.put("password", pwd);

        // DialogCallback parses the reply into a BaseEntity before onResponse runs.
        OkHttpUtils.post()
                .url(Api.REGISTER_CHANGEPWD)
                .tag(this)
                .params(map)
                .build()
                .execute(new DialogCallback<BaseEntity>(this, BaseEntity.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int id) {
                        // The server message is shown for any result; on anything but "1" the
                        // screen stays open so the user can retry.
                        ToastUtil.showShortToast(baseEntity.getResultInfo());
                        if ("1".equals(baseEntity.getResult())) {
                            finish();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Calling super keeps the base callback's error handling before the extra
                        // long toast.
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");

                    }
                });


    }
}

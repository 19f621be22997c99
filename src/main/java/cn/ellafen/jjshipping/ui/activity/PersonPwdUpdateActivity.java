/*
 * Changes the logged-in user's password in three steps. First it checks that the new password and
 * its repeat match. Then it compares the typed old password with the copy cached in the stored
 * UserBean. Only after that does it post token, user id, old and new password as form parameters.
 * When the server answers result "1", the cached bean gets the new password and is saved again,
 * and the screen closes.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.BaseEntity;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.view.PwdEditText;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PersonPwdUpdateActivity extends BaseActivity{
    @BindView(R.id.editView_old_pwd)
    PwdEditText editViewOldPwd;
    @BindView(R.id.editView_new_pwd)
    PwdEditText editViewNewPwd;
    @BindView(R.id.editView_again_pwd)
    PwdEditText editViewAgainPwd;

    /**
     * Loaded once in initData; nextClick reads its cached password, and the success callback
     * updates and saves it.
     */
    private UserBean userBean;

    /**
     * Set in nextClick just before requestUpdatePWD is called. They carry the values into the
     * request and into the callback, which writes currentPwd back into userBean.
     */
    private String currentPwd;
    private String oldPwd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_person_pwdupdate);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        userBean = UserUtils.getInstance().getUserInfo();
        titleBarView.setTitle(getString(R.string.update_pwd));
        titleBarView.setRightIvVisiable(View.INVISIBLE);
        titleBarView.setRightTvVisiable(View.GONE);
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                nextClick();
                break;
            default:
        }
    }

    protected void nextClick() {
        // Trimmed, so whitespace-only input counts as empty, and leading or trailing spaces never
        // become part of the new password.
        String pwd = editViewNewPwd.getText().toString().trim();
        String again_pwd = editViewAgainPwd.getText().toString().trim();
        if (pwd.isEmpty()||again_pwd.isEmpty()) {
            ToastUtil.showShortToast("请输入密码");
            return;
        } else if (!pwd.equals(again_pwd)) {
            ToastUtil.showShortToast("两次密码,应该一致");
            return;
        }
        oldPwd = editViewOldPwd.getText().toString().trim();
        currentPwd = pwd;
        // The old password is checked locally against the cached value; a mismatch stops here and
        // sends no request.
        if (!userBean.getPWD().equals(oldPwd)) {
            ToastUtil.showShortToast("原密码不正确");
            return;
        }
        requestUpdatePWD();
    }

    protected void requestUpdatePWD() {
        Map<String, String> map = new HashMap<>();
        map.put("token", TokenUtils.createdtoken());
        map.put("userid",userBean == null ? "" : userBean.getUSER_ID() );
        map.put("oldpwd",oldPwd );
        map.put("newpwd",currentPwd );
        OkHttpUtils.post().url(Api.UPDATE_PWD).tag(this).params(map).build().execute(new DialogCallback<BaseEntity>(this,  BaseEntity.class) {

            @Override
            public void onResponse(BaseEntity baseEntity, int i) {
                // The server's message is shown whatever the result; only result "1" changes the
                // cached user and closes the screen.
                ToastUtil.showShortToast(baseEntity.getResultInfo());
                if ("1".equals(baseEntity.getResult())) {//1：执行成功
                    userBean.setPWD(currentPwd);
                    // The user is saved again with the stored "is_remember_pwd" flag, defaulting
                    // to false, so the remember-password choice stays as it was.
                    UserUtils.getInstance().saveUser(userBean, (Boolean) SPUtils.getParam("is_remember_pwd", false));
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                ToastUtil.showLongToast("数据加载失败");
            }
        });

    }
}

/*
 * Runs a login screen for two account kinds, type 0 and type 1, chosen by two tab buttons and held
 * in the shared static Constants.USER_TYPE. Picking a tab refills the fields from a stored JSON
 * LoginInfo read from preferences under the type number, and shows the dynamic-password row only
 * for type 1. Pressing login checks the fields, then posts a form to Api.LOGIN with a freshly
 * generated token. When the response is accepted, the login info goes to UserUtils under the type
 * number, and the user is saved with that token and password. It then posts a MessageEvent, opens
 * MainActivity and finishes.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.LoginInfo;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.eventbus.MessageEvent;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.view.ClearEditText;
import cn.ellafen.jjshipping.ui.view.PwdEditText;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.StringUtil;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.btn_user_register)
    Button btn_register;
    @BindView(R.id.btn_login_forgetPWD)
    Button btn_forgetPWD;
    @BindView(R.id.btn_login_dUser)
    Button btn_dUser;
    @BindView(R.id.imageView_login_dUser)
    ImageView iv_dUser;
    @BindView(R.id.btn_login_xUser)
    Button btn_xUser;
    @BindView(R.id.imageView_login_xUser)
    ImageView iv_xUser;
    @BindView(R.id.cet_login_userName)
    ClearEditText cet_userName;
    @BindView(R.id.cet_login_userPWD)
    PwdEditText cet_userPWD;
    @BindView(R.id.cet_login_actionPWD)
    ClearEditText cet_actionPWD;
    @BindView(R.id.ll_login_actionPWD)
    LinearLayout ll_cet_actionPWD;
    @BindView(R.id.view_line_login)
    View view_line;
    @BindView(R.id.checkbox_login_PWD)
    CheckBox cbRememberPwd;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    private boolean isChecked = false;
    /**
     * Token created in requestLogin for the latest attempt; saveUserInfo later attaches it to the
     * returned user, since the response's own token is not used.
     */
    private String loginToken;
    /**
     * Trimmed password captured at submission, later stored on the user; LoginInfo instead gets
     * the untrimmed field text.
     */
    private String loginPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before initView, which reads and writes them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The screen always opens on type 0, which also resets the shared USER_TYPE to 0.
        dUserVisible();
    }

    @OnClick({R.id.tv_right_cancle, R.id.btn_login_dUser, R.id.btn_login_forgetPWD, R.id.btn_login,
            R.id.btn_login_xUser, R.id.btn_user_register, R.id.ll_rememberpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_cancle:
                finish();
                break;
            case R.id.ll_rememberpwd:
                // Tapping the whole row flips the checkbox: the new state is the inverse of its
                // current one.
                isChecked = !cbRememberPwd.isChecked();
                cbRememberPwd.setChecked(isChecked);
                break;
            case R.id.btn_login_forgetPWD:
                startActivity(ForgetPWDActivity.class);
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_user_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.btn_login_dUser:
                // USER_TYPE is set here and set again at the end of userVisible.
                Constants.USER_TYPE = 0;
                LogUtils.i(TAG, "btn_login_dUser");
                dUserVisible();
                break;
            case R.id.btn_login_xUser:
                LogUtils.i(TAG, "btn_login_xUser");
                Constants.USER_TYPE = 1;
                xUserVisible();
                break;
            default:
                break;
        }
    }

    private void login() {
        String name = cet_userName.getText().toString().trim();
        String pwd = cet_userPWD.getText().toString().trim();
        String actionPwd = "";
        // There is no early return, so empty name and empty password both toast one after the
        // other; the request only goes out when both are filled.
        if (name.isEmpty()) {
            ToastUtil.showShortToast("请输入用户名");
        }
        if (pwd.isEmpty()) {
            ToastUtil.showShortToast("请输入密码");
        }
        if (!name.isEmpty() && !pwd.isEmpty()) {
            // Only type 1 needs the dynamic password, and a blank one stops before any request;
            // for type 0 actionPwd stays "".
            if (Constants.USER_TYPE == 1) {
                actionPwd = cet_actionPWD.getText().toString().trim();
                if (actionPwd.isEmpty()) {
                    ToastUtil.showShortToast("请输入动态密码");
                    return;
                }
            }
            // Kept so saveUserInfo stores the exact password that was sent.
            loginPwd = pwd;
            //启动登录任务
            requestLogin(name, pwd, actionPwd, Constants.USER_TYPE == 0);
        }
    }

    //登录
    private void requestLogin(String name, String pwd, String actionPwd, boolean isDUser) {
        Map<String, String> map = new HashMap<>();
        // A new token per attempt overwrites the previous one.
        loginToken = TokenUtils.createdtoken();
        map.put("token", loginToken);
        map.put("username", name);
        map.put("password", pwd);
        // Type 0 (isDUser true) sends "O" and type 1 sends "A"; xypassword is added only for type
        // 1.
        map.put("userType", isDUser ? "O" : "A");
        if (!isDUser)
            map.put("xypassword", actionPwd);
        // DialogCallback parses the body into UserBean, and the tag ties the request to this
        // activity.
        OkHttpUtils.post().url(Api.LOGIN).tag(this).params(map).build().execute(new DialogCallback<UserBean>(this, UserBean.class) {
            @Override
            public void onResponse(UserBean userBean, int id) {
                if (userBean == null) {
                    ToastUtil.showShortToast("登录失败");
                } else {
                    LogUtils.e(LoginActivity.this.TAG, "success..." + userBean.toString());
                    responseLogin(userBean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback's error handling runs before the log and the toast.
                super.onError(call, e, id);
                LogUtils.e(LoginActivity.this.TAG, "failed...");
                ToastUtil.showShortToast("数据加载失败。");
            }
        });
    }

    //登录获取结果
    private void responseLogin(UserBean userBean) {
        if (userBean == null) {
            ToastUtil.showShortToast("登录失败,服务器异常,请联系客服");
        } else {
            // A result of "0" means rejected, and the server's resultInfo is shown; any other
            // result, including null, counts as success.
            if ("0".equals(userBean.getResult())) {
                ToastUtil.showShortToast(userBean.getResultInfo());
            } else {
                saveUserInfo(userBean);
            }
        }
    }

    protected void saveUserInfo(UserBean userBean) {
        String userType;
        // Reads the fields again at response time, untrimmed, rather than the values validated in
        // login().
        String name = cet_userName.getText().toString();
        String pwd = cet_userPWD.getText().toString();
        String actionPwd = cet_actionPWD.getText().toString();
        boolean rememberPwd = cbRememberPwd.isChecked();
        LoginInfo loginInfo = new LoginInfo(name, pwd, actionPwd, rememberPwd);
        String longInfoStr = JSON.toJSONString(loginInfo);
        // The type number as text ("0" or "1") is what userVisible later uses as the preferences
        // key.
        userType = String.valueOf(Constants.USER_TYPE);
        UserUtils.getInstance().saveLoginInfo(userType, longInfoStr);
        //保存登录成功之后用户的信息:token
        userBean.setToken(loginToken);
        userBean.setPWD(loginPwd);
        // If saving the user reports false, the screen stays open with an error toast.
        boolean flag = UserUtils.getInstance().saveUser(userBean, cbRememberPwd.isChecked());
        if (!flag) {
            ToastUtil.showShortToast("登录出错,无token信息");
        } else {
            // The event is posted before MainActivity starts and this screen finishes.
            EventBus.getDefault().post(new MessageEvent());
            startActivity(MainActivity.class);
            finish();
        }
    }

    private void dUserVisible() {
        LogUtils.i(TAG, "dUserVisible");
        userVisible(0);
    }

    private void xUserVisible() {
        LogUtils.i(TAG, "xUserVisible");
        userVisible(1);
    }

    private void userVisible(int userType) {
        // Making the root layout focusable and focusing it pulls focus off the edit texts before
        // the keyboard is hidden.
        rlAll.setFocusable(true);
        rlAll.setFocusableInTouchMode(true);
        rlAll.requestFocus();
        showHideSoftkeyboard();
        // For example, type 1 reads key "1"; the "" default means no saved login, so the else
        // branch clears every field and unchecks the box.
        String userByString = (String) SPUtils.getParam(String.valueOf(userType), "");
        if (!StringUtil.isEmpty(userByString)) {
            LoginInfo loginInfo = JSON.parseObject(userByString,LoginInfo.class);
            String userName = loginInfo.getUserName();
            String userPwd = loginInfo.getPassword();
            String actionPwd = loginInfo.getActionPwd();
            boolean isRememberPwd = loginInfo.isRememberPwd();
            cet_userName.setText(userName);
            // Without remember-password the username is still filled, but both password fields are
            // cleared.
            if (isRememberPwd) {//记住密码
                cet_userPWD.setText(userPwd);
                cet_actionPWD.setText(actionPwd);
            } else {
                cet_userPWD.setText("");
                cet_actionPWD.setText("");
            }
            cbRememberPwd.setChecked(isRememberPwd);
        } else {
            cet_userName.setText("");
            cet_userPWD.setText("");
            cet_actionPWD.setText("");
            cbRememberPwd.setChecked(false);
        }
        // Type 0 shows its indicator and hides the dynamic-password row and its divider line; type
        // 1 does the reverse.
        iv_dUser.setVisibility(userType == 0 ? View.VISIBLE : View.GONE);
        iv_xUser.setVisibility(userType == 0 ? View.GONE : View.VISIBLE);
        ll_cet_actionPWD.setVisibility(userType == 0 ? View.GONE : View.VISIBLE);
        view_line.setVisibility(userType == 0 ? View.GONE : View.VISIBLE);
        btn_dUser.setTextColor(userType == 0 ? getResources().getColor(R.color.user_type_select) : getResources().getColor(R.color.user_type_null));
        btn_xUser.setTextColor(userType == 0 ? getResources().getColor(R.color.user_type_null) : getResources().getColor(R.color.user_type_select));
        // The shared type is set last, so a later login() and saveUserInfo use the tab just shown.
        Constants.USER_TYPE = userType;
    }

    //隐藏输入法键盘
    private void showHideSoftkeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Hides the keyboard through the root layout's window token, and only when the input
        // method reports itself active.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(rlAll.getWindowToken(), 0);
        }
    }
}

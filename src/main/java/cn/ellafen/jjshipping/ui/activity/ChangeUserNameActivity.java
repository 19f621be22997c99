/*
 * Lets the signed-in user edit their display name. onCreate sets the layout and init fills the
 * field from the cached user, then wires the title bar's save text to changUsername. changUsername
 * checks the length and sends a GET with the token, user id, new name and current image URL. On a
 * non-empty reply it writes the returned name into the shared userBean, saves it locally and posts
 * it on EventBus, then closes the screen.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PersonBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.ui.view.ClearEditText;
import cn.ellafen.jjshipping.utils.LogUtils;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户昵称
 */
public class ChangeUserNameActivity extends BaseActivity {

    /**
     * Cached user read once in init; when it is null the field starts empty and changUsername
     * returns without sending anything.
     */
    private UserBean userBean;

    @BindView(R.id.et_username)
    ClearEditText etUsername;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_ch_user);
        init();
    }

    private void init() {
        userBean = UserUtils.getInstance().getUserInfo();
        LogUtils.i("aaa", "修改前：" + userBean);
        etUsername.setText(userBean == null ? "" : userBean.getDISPLAY_NAME());

        titleBarView.setTitle(getString(R.string.update_username));
        titleBarView.setRightIvVisiable(View.GONE);
        titleBarView.setRightTvVisiable(View.VISIBLE);
        titleBarView.setRightTextViewText(getString(R.string.save));
        titleBarView.setRightTextViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存数据
                changUsername();
            }
        });
    }

    private void changUsername() {
        if (userBean == null) {
            return;
        }
        String uName = etUsername.getText().toString();
        // String length counts UTF-16 chars, so a 24-character name is sent while a 25-character
        // one only shows the toast and makes no request.
        if (uName.length() > 24) {
            ToastUtil.showShortToast("用户昵称仅限24个字符长度以内");
        } else {
            // The current image URL is sent as userimg alongside the new name, since this screen
            // edits only the name.
            String imgUrl = userBean.getUSER_IMG();
            OkHttpUtils
                    .get()
                    .url(Api.GET_UODATAUSER)
                    .tag(this)
                    .addParams("token", TokenUtils.createdtoken())
                    .addParams("userid", userBean.getUSER_ID() == null ? "" : userBean.getUSER_ID())
                    .addParams("displayname", uName)
                    .addParams("userimg", imgUrl)
                    .build()
                    .execute(new DialogCallback<ArrayList<PersonBean>>(this, new TypeToken<ArrayList<PersonBean>>() {
                    }.getType()) {
                        @Override
                        public void onResponse(ArrayList<PersonBean> datas, int i) {
                            // Only the first element's DISPLAY_NAME is used; a null or empty list
                            // skips the save and the event, but the screen still closes below.
                            if (datas != null && datas.size() > 0) {
                                ChangeUserNameActivity.this.userBean.setDISPLAY_NAME(datas.get(0).getDISPLAY_NAME());
                                LogUtils.i("aaa", "修改后：" + userBean);
                                // The stored is_remember_pwd preference, false when unset, is
                                // passed through to saveUser together with the updated bean.
                                UserUtils.getInstance().saveUser(ChangeUserNameActivity.this.userBean, (Boolean) SPUtils.getParam("is_remember_pwd", false));
                                // Posts the same mutated userBean instance, so subscribers receive
                                // the object that now holds the new name.
                                EventBus.getDefault().post(ChangeUserNameActivity.this.userBean);
                            }
                            onBackPressed();
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // super.onError runs first, then a long toast; unlike onResponse, this
                            // path does not close the screen, so the user can try again.
                            super.onError(call, e, i);
                            ToastUtil.showLongToast("数据加载失败");
                        }
                    });
        }
    }

}

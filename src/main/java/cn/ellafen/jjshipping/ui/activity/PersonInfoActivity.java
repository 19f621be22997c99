/*
 * Shows the logged-in user's nickname, mobile number and avatar, and opens an edit screen for each
 * row. onCreate binds the views, registers with EventBus and calls init, which loads the cached
 * user and requests the current profile from GET_PERSON. The response overwrites the name, mobile
 * and image both in memory and in the saved user, then refreshes the three views. A UserBean
 * posted on the bus refreshes the same views on the main thread. The registration made in onCreate
 * is released in onDestroy.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PersonBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.http.callback.DialogCallback;
import cn.ellafen.jjshipping.utils.ImgUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息页面
 */
public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_usernickname)
    TextView tvNickName;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    private UserBean userBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_person);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without that call the bus
        // keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        // Must be set before getbaranchQuery, because the request reads the user id from it.
        userBean = UserUtils.getInstance().getUserInfo();
        titleBarView.setTitle(getString(R.string.person_info));
        getbaranchQuery();
    }

    @OnClick({R.id.rl_head, R.id.rl_username, R.id.rl_mobile, R.id.rl_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                startActivity(HeadActivity.class);
                break;
            case R.id.rl_username:
                startActivity(ChangeUserNameActivity.class);
                break;
            case R.id.rl_mobile:
                // Passes the mobile number currently shown as the "phone" extra. That is whatever
                // the last response or bus event set, or the layout's text if neither has arrived.
                Intent intent = new Intent(this, PersonPhoneUpdateActivity.class);
                intent.putExtra("phone", tvMobile.getText().toString());
                startActivity(intent);
                break;
            case R.id.rl_pwd:
                startActivity(PersonPwdUpdateActivity.class);
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getbaranchQuery() {
        // The request carries a token and the user id, or an empty id when no cached user exists.
        OkHttpUtils.get().url(Api.GET_PERSON)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("userid", userBean == null ? "" : userBean.getUSER_ID())
                .build()
                .execute(new DialogCallback<ArrayList<PersonBean>>(this,
                        new TypeToken<ArrayList<PersonBean>>() {}.getType()) {
                    @Override
                    public void onResponse(ArrayList<PersonBean> datas, int id) {
                        if (datas != null && datas.size() > 0) {
                            LogUtils.e(TAG, "personInfo...." + datas.get(0).toString());
                            // Only the first element of the returned list is used.
                            PersonBean pBean = datas.get(0);
                            String displayName = pBean.getDISPLAY_NAME();
                            String mobile = pBean.getMOBILE();
                            String imgUrl = pBean.getUSER_IMG();
                            //更新内存用户信息
                            userBean.setDISPLAY_NAME(displayName);
                            // These setters change the same UserBean object that init loaded, so
                            // the in-memory copy and the saved copy stay in step.
                            userBean.setMOBILE(mobile);
                            userBean.setUSER_IMG(imgUrl);
                            //更新缓存用户信息
                            UserUtils.getInstance().saveUser(userBean, (Boolean) SPUtils.getParam("is_remember_pwd", false));
                            //更新个人信息页面显示
                            tvNickName.setText(displayName);
                            tvMobile.setText(mobile);
                            // The image value is mapped to a local drawable resource id rather
                            // than loaded as a picture.
                            ivHead.setImageResource(ImgUtils.getAvaImg(imgUrl));
                        } else {
                            LogUtils.e(TAG, "personInfo is null....");
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A long toast is shown in addition to DialogCallback's own error
                        // handling, and the views keep their previous text.
                        ToastUtil.showLongToast("\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
                    }
                });
    }

    //EventBus接收用户更新消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBean info) {
        LogUtils.e("xlee", "personInfo...change,," + info);
        // Runs on the main thread because of ThreadMode.MAIN, so the views can be updated
        // directly.
        updateUserBean(info);
    }

    /**
     * 更新UI显示
     */
    private void updateUserBean(UserBean info) {
        // Only the views change here; the userBean field is not updated from the event.
        tvNickName.setText(info.getDISPLAY_NAME());
        tvMobile.setText(info.getMOBILE());
        ivHead.setImageResource(ImgUtils.getAvaImg(info.getUSER_IMG()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }

}

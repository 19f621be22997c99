/*
 * Lets the user pick a new avatar from two tabbed fragments and saves the choice on the server.
 * onCreate sets the layout and configures the title bar, whose right-hand text calls changHead. It
 * then places the boy and girl head fragments into the pager and links the pager to the tabs.
 * While the activity is started it listens on EventBus, so a pick in one fragment resets the
 * other. A successful save updates the stored user, broadcasts it and closes the screen.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.ellafen.jjshipping.http.Api;
import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.bean.PersonBean;
import cn.ellafen.jjshipping.bean.UserBean;
import cn.ellafen.jjshipping.constant.SPKey;
import cn.ellafen.jjshipping.eventbus.HeadClearEvent;
import cn.ellafen.jjshipping.http.callback.JsonCallback;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;
import cn.ellafen.jjshipping.ui.adapter.TabAdapter;
import cn.ellafen.jjshipping.ui.fragment.BoyHeadFragment;
import cn.ellafen.jjshipping.ui.fragment.GirlHeadFragment;
import cn.ellafen.jjshipping.utils.SPUtils;
import cn.ellafen.jjshipping.utils.ToastUtil;
import cn.ellafen.jjshipping.utils.TokenUtils;
import cn.ellafen.jjshipping.utils.UserUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeadActivity extends BaseActivity {

    @BindView(R.id.tablayout_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_fragment)
    NoScrollViewPager mScrollView;

    private BoyHeadFragment boyHeadFragment;
    private GirlHeadFragment girlHeadFragment;

    private UserBean userBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.fragment_query);
        init();
        addFragment();
    }

    private void init() {
        // Read once at creation, so changHead sends the user as it was when this screen opened.
        userBean = UserUtils.getInstance().getUserInfo();
        titleBarView.setTitle(getResources().getString(R.string.change_head));
        titleBarView.setRightIvVisiable(View.GONE);
        titleBarView.setRightTvVisiable(View.VISIBLE);
        titleBarView.setRightTextViewText(getString(R.string.finish));
        titleBarView.setRightTextViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完成
                changHead();
            }
        });
    }

    private void addFragment() {
        boyHeadFragment = new BoyHeadFragment();
        girlHeadFragment = new GirlHeadFragment();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(boyHeadFragment);
        fragments.add(girlHeadFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.boy_head));
        titles.add(getString(R.string.girl_head));


        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));

        // The adapter gets the same fragment list and titles, and setupWithViewPager ties tab
        // selection to the pager's pages.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mScrollView.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mScrollView);
    }

    private void changHead() {
        // When the image value is empty, nothing is sent and a toast asks the user to choose a
        // head.
        if (TextUtils.isEmpty(SPKey.USERIMG)){
            ToastUtil.showLongToast("请选择头像");
            return;
        }

        OkHttpUtils
                .get()
                .url(Api.GET_UODATAUSER)
                .tag(this)
                .addParams("token", TokenUtils.createdtoken())
                .addParams("userid", userBean == null ? "" : userBean.getUSER_ID())
                .addParams("displayname", userBean.getDISPLAY_NAME())
                .addParams("userimg", SPKey.USERIMG)
                .build()
                .execute(new JsonCallback<ArrayList<PersonBean>>(new TypeToken<ArrayList<PersonBean>>() {}.getType()) {
                    @Override
                    public void onResponse(ArrayList<PersonBean> datas, int id) {
                        // Only a non-empty list updates the user. The first entry's image is
                        // copied in, and the user is saved with the remembered-password flag read
                        // from preferences, which is false when unset. The user is then posted so
                        // other subscribers can refresh.
                        if (datas != null && datas.size() > 0) {
                            userBean.setUSER_IMG(datas.get(0).getUSER_IMG());
                            boolean paramName = (boolean) SPUtils.getParam("is_remember_pwd",false);
                            UserUtils.getInstance().saveUser(userBean, paramName);
                            EventBus.getDefault().post(userBean);
                        }
                        // Closes the screen after any successful response, even an empty list; on
                        // error the screen stays open.
                        onBackPressed();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showLongToast("数据加载失败");
                    }
                });
    }

    /**
     * Delivered on the main thread. Picking a boy head resets the girl fragment and the reverse,
     * so only one selection stands across both tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadClearEvent(HeadClearEvent event) {
        switch (event.getTypeEnum()){
            case HEAD_BOY:
                girlHeadFragment.setDefault();
                break;
            case HEAD_GIRL:
                boyHeadFragment.setDefault();
                break;
            default:
                break;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so head events are handled only while the
        // activity is started and the bus does not keep a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

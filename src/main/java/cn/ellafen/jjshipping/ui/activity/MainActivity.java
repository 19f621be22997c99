/*
 * Runs the app's tabbed home screen. In onCreate the four fragments are created or recovered and
 * all hidden, and then the saved or default tab is shown. selectTab is the only place that changes
 * which fragment is visible and which label is highlighted. currentTab records that choice for
 * onSaveInstanceState, and taps reach selectTab through onTabClicked, which maps each tab view id
 * to its index.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.fragment.MineFragment;
import cn.ellafen.jjshipping.ui.fragment.NewsFragment;
import cn.ellafen.jjshipping.ui.fragment.QueryFragment;
import cn.ellafen.jjshipping.ui.fragment.homeFragment.HomeFragment;

import java.io.Serializable;

/**
 * 主界面: 底部四个标签(首页、查询、资讯、我的)切换四个fragment。
 * 四个fragment只添加一次, 切换时只做show/hide; 各fragment自己画标题栏, 所以这里隐藏BaseActivity的标题栏。
 * 继承BaseActivity, 因为HomeFragment.onActivityResult把getActivity()强转成BaseActivity。
 */
public class MainActivity extends BaseActivity {
    private static final int TAB_HOME = 0;
    private static final int TAB_QUERY = 1;
    private static final int TAB_NEWS = 2;
    private static final int TAB_MINE = 3;
    /**
     * Fragment tags indexed like the TAB_ constants. Their order must match tabViews and
     * createFragment, and their length sets the size of the fragments array.
     */
    private static final String[] TAGS = {"home", "query", "news", "mine"};
    private static final String STATE_TAB = "currentTab";

    @BindView(R.id.tv_main_home)
    TextView tvHome;
    @BindView(R.id.tv_main_query)
    TextView tvQuery;
    @BindView(R.id.tv_main_news)
    TextView tvNews;
    @BindView(R.id.tv_main_mine)
    TextView tvMine;

    private TextView[] tabViews;
    private Fragment[] fragments = new Fragment[TAGS.length];
    /**
     * -1 means no tab has been shown yet, so the first selectTab call always goes through, even
     * for tab 0.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.activity_main);
        titleBarView.setVisibility(View.GONE);
        // The order must follow TAB_HOME to TAB_MINE, because selectTab colours tabViews[i] for
        // fragment i.
        tabViews = new TextView[]{tvHome, tvQuery, tvNews, tvMine};
        initFragments();
        // After recreation the saved index is reused; for example, 2 brings the news tab back. A
        // missing key falls back to home.
        int tab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(STATE_TAB, TAB_HOME);
        selectTab(tab);
    }

    /**
     * 添加四个fragment(重建时沿用FragmentManager里已有的), 全部先隐藏。
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // After a restore, FragmentManager already holds fragments under these tags. Reusing
            // them avoids a second copy of each stacked in fl_main_content.
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = createFragment(i);
                ft.add(R.id.fl_main_content, fragments[i], TAGS[i]);
            }
            // Every fragment, whether recovered or newly created, is hidden here, so only
            // selectTab decides which one shows.
            ft.hide(fragments[i]);
        }
        // Commits run asynchronously but in order, so this hide-all transaction is applied before
        // the show committed by selectTab.
        ft.commit();
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_QUERY:
                return new QueryFragment();
            case TAB_NEWS:
                return new NewsFragment();
            case TAB_MINE:
                return new MineFragment();
            // Any index not matched above, TAB_HOME included, yields a HomeFragment.
            default:
                HomeFragment home = new HomeFragment();
                // 启动页可能带来推荐航线列表"recomDatas", 原样作为参数交给首页
                Serializable recomDatas = getIntent().getSerializableExtra("recomDatas");
                if (recomDatas != null) {
                    Bundle args = new Bundle();
                    args.putSerializable("recomDatas", recomDatas);
                    home.setArguments(args);
                }
                return home;
        }
    }

    /**
     * 显示第index个fragment, 隐藏其余的, 并刷新底部标签的颜色。
     */
    private void selectTab(int index) {
        // Out-of-range indexes and the tab already shown are ignored, so repeated taps on the
        // current tab cause no fragment work.
        if (index < 0 || index >= TAGS.length || index == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
        currentTab = index;
        for (int i = 0; i < tabViews.length; i++) {
            // Both the selected state and the text colour are set: blue for the active tab and
            // gray for the rest.
            tabViews[i].setSelected(i == index);
            tabViews[i].setTextColor(getResources().getColor(i == index ? R.color.default_blue : R.color.default_text_gray));
        }
    }

    @OnClick({R.id.tv_main_home, R.id.tv_main_query, R.id.tv_main_news, R.id.tv_main_mine})
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_main_home:
                selectTab(TAB_HOME);
                break;
            case R.id.tv_main_query:
                selectTab(TAB_QUERY);
                break;
            case R.id.tv_main_news:
                selectTab(TAB_NEWS);
                break;
            case R.id.tv_main_mine:
                selectTab(TAB_MINE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved; the fragments themselves come back through FragmentManager
        // under their tags.
        outState.putInt(STATE_TAB, currentTab);
    }
}

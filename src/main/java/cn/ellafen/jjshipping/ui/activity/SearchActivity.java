/*
 * Hosts two tabbed fragments, a voyage view and a time view, in one container and switches between
 * them from a bottom radio group. onCreate recovers fragments already in the fragment manager by
 * tag, attaches the check listener, then checks the default tab. onCheckedChanged and
 * onViewClicked both hide every known fragment, add the chosen one on first use or show it
 * otherwise, recolour the two tabs and commit. voyageFragment and timeFragment stay null until a
 * fragment is created or found, and that null test decides between add and show.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.constant.Constants;
import cn.ellafen.jjshipping.constant.SPKey;
import cn.ellafen.jjshipping.ui.fragment.TimeFragment;
import cn.ellafen.jjshipping.ui.fragment.VoyageFragment;

/**
 * 查找界面
 */
public class SearchActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.main_activity_fragment_container)
    FrameLayout mainActivityFragmentContainer;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.view_center_line)
    View viewCenterLine;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_my_search_bottom)
    RadioGroup rlMySearchBottom;

    TimeFragment timeFragment;
    VoyageFragment voyageFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Looking up by the same tags used in add lets a recreated activity reuse fragments the
        // manager restored, instead of adding new copies over them.
        voyageFragment = (VoyageFragment) getSupportFragmentManager().findFragmentByTag("voyage");
        timeFragment = (TimeFragment) getSupportFragmentManager().findFragmentByTag("time");
        // The listener must be attached before initView calls check, so that the initial check
        // runs onCheckedChanged and displays a fragment.
        initListener();
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // USER_TYPE 1 hides the tab bar, but the default tab below is still checked, so a fragment
        // is shown.
        if (Constants.USER_TYPE == 1) {
            rlMySearchBottom.setVisibility(View.GONE);
        }

        // SPKey.STYLE equal to "1" selects the voyage tab; any other value, including null,
        // selects the time tab.
        if ("1".equals(SPKey.STYLE)) {
            rlMySearchBottom.check(R.id.rl_left);
        } else {
            rlMySearchBottom.check(R.id.rl_right);

        }
    }

    /**
     * 隐藏fragment
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        // Either fragment may still be null before its tab is first opened, so each is hidden only
        // if it exists.
        if (voyageFragment != null) {
            transaction.hide(voyageFragment);
        }
        if (timeFragment != null) {
            transaction.hide(timeFragment);
        }
    }

    private void initListener() {
        rlMySearchBottom.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(beginTransaction);
        switch (checkedId) {
            case R.id.rl_left:
                if (voyageFragment == null) {
                    voyageFragment = new VoyageFragment();
                    beginTransaction.add(R.id.main_activity_fragment_container, voyageFragment, "voyage");
                } else {
                    beginTransaction.show(voyageFragment);
                }
                // The selected tab gets 0xFF485B77 and the other tab gets 0xFF394B65.
                rlLeft.setBackgroundColor(0xFF485B77);
                rlRight.setBackgroundColor(0xFF394B65);
                break;
            case R.id.rl_right:
                if (timeFragment == null) {
                    timeFragment = new TimeFragment();
                    beginTransaction.add(R.id.main_activity_fragment_container, timeFragment, "time");
                } else {
                    beginTransaction.show(timeFragment);
                }
                rlLeft.setBackgroundColor(0xFF394B65);
                rlRight.setBackgroundColor(0xFF485B77);
                break;
            default:
                break;
        }
        // commit schedules the transaction to run later on the main thread, so the fragments
        // change after this method returns.
        beginTransaction.commit();
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void onViewClicked(View view) {
        //开启一个事物
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏所有的界面
        hideAllFragment(beginTransaction);
        // Uses the same switch as onCheckedChanged, so a tab click and a check change leave the
        // same fragment shown and the same colours.
        switch (view.getId()) {
            case R.id.rl_left:
                if (voyageFragment == null) {
                    voyageFragment = new VoyageFragment();
                    beginTransaction.add(R.id.main_activity_fragment_container, voyageFragment, "voyage");
                } else {
                    beginTransaction.show(voyageFragment);
                }
                rlLeft.setBackgroundColor(0xFF485B77);
                rlRight.setBackgroundColor(0xFF394B65);
                break;
            case R.id.rl_right:
                if (timeFragment == null) {
                    timeFragment = new TimeFragment();
                    beginTransaction.add(R.id.main_activity_fragment_container, timeFragment, "time");
                } else {
                    beginTransaction.show(timeFragment);
                }
                rlLeft.setBackgroundColor(0xFF394B65);
                rlRight.setBackgroundColor(0xFF485B77);
                break;
            default:
                break;
        }
        beginTransaction.commit();
    }
}

/*
 * Shows two tabs, one holding ShipVoyageFragment and one holding ApplyDateFragment, both given the
 * remindStatus passed in the intent. onCreate sets the layout and binds the views. It then reads
 * the title and remindStatus in init and builds the fragments and tabs in addFragment. init must
 * run first so that remindStatus is set before the fragments are created.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;
import cn.ellafen.jjshipping.ui.adapter.TabAdapter;
import cn.ellafen.jjshipping.ui.fragment.ApplyDateFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageFragment;

import java.util.ArrayList;
import java.util.List;

public class CommArgmentActivity extends BaseActivity {

    private String remindStatus;


    @BindView(R.id.tablayout_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_fragment)
    NoScrollViewPager mScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.fragment_query);
        ButterKnife.bind(this);
        init();
        addFragment();
    }

    private void init() {
        Intent intent = getIntent();

        titleBarView.setTitle(intent == null ? "" : intent.getStringExtra("TITLE_NAME"));
        remindStatus = intent.getStringExtra("remindStatus");
    }

    private void addFragment() {
        // The true flag goes only to ShipVoyageFragment; ApplyDateFragment receives remindStatus
        // alone.
        ShipVoyageFragment shipVoyageFragment = new ShipVoyageFragment(true, remindStatus);
        ApplyDateFragment applyDateFragment = new ApplyDateFragment(remindStatus);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(shipVoyageFragment);
        fragments.add(applyDateFragment);
        //添加数据源
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.shipname_vorage));
        titles.add(getString(R.string.apply_date));
        //添加tablayout的默认tab选项
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mScrollView.setAdapter(adapter);
        // Runs after the adapter is set, so the pager already has its two pages when the tabs are
        // linked to it.
        mTabLayout.setupWithViewPager(mScrollView);
    }

}

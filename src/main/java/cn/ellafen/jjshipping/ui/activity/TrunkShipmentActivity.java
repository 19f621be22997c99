/*
 * Sets the screen title and fills a tab bar and a pager with three fragments and their matching
 * titles. onCreate must bind views before addFragment, because that method uses mTabLayout and
 * mScrollView.
 */
package cn.ellafen.jjshipping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;
import cn.ellafen.jjshipping.ui.adapter.TabAdapter;
import cn.ellafen.jjshipping.ui.fragment.PortFragment;
import cn.ellafen.jjshipping.ui.fragment.ScheduleFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageForLineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 干线船期查询
 */
public class TrunkShipmentActivity extends BaseActivity {


    @BindView(R.id.tablayout_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_fragment)
    NoScrollViewPager mScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.fragment_query);
        init();
        // Binding comes after init, which touches only titleBarView, and before addFragment, whose
        // field accesses would otherwise hit null.
        ButterKnife.bind(this);
        addFragment();
    }

    private void init() {
        titleBarView.setTitle(getResources().getString(R.string.trunk_shipment_query));
    }


    //顶部标签页
    private void addFragment() {
        // Fragments, titles and tabs are built in the same order, so index 0, 1 and 2 of each list
        // refer to the same page.
        PortFragment mPortFragment = new PortFragment(1);
        ScheduleFragment mScheduleFragment = new ScheduleFragment();
        ShipVoyageForLineFragment mShipVoyageFragment = new ShipVoyageForLineFragment("0");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mPortFragment);
        fragments.add(mScheduleFragment);
        fragments.add(mShipVoyageFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.port_query));
        titles.add(getString(R.string.schedule_query));
        titles.add(getString(R.string.shipname_voyage_query));

        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(2)));

        // TabAdapter is given the support fragment manager and both lists, which must keep the
        // same length and order.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mScrollView.setAdapter(adapter);

        // Runs after setAdapter, so the pager already has its adapter when the two are linked.
        mTabLayout.setupWithViewPager(mScrollView);//将TabLayout和ViewPager关联起来。

    }

}

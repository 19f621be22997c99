/*
 * Shows the ship dynamic screen: three query fragments (port, ship name and voyage, in-port state)
 * paged by a NoScrollViewPager under a TabLayout. onCreate sets the layout, binds the views and
 * sets the title, and only then builds the pages, because addFragment uses the bound mTabLayout
 * and mScrollView.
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
import cn.ellafen.jjshipping.ui.fragment.ShipDynamicPortFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipInPortStateFragment;
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 船队动态
 */

public class ShipDynamicActivity extends BaseActivity {

    @BindView(R.id.tablayout_fragment)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager_fragment)
    NoScrollViewPager mScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContentView(this, R.layout.fragment_query);
        // Binding runs after the content is set so that R.id.tablayout_fragment and
        // R.id.viewpager_fragment can be found; the binder throws if either view is missing.
        ButterKnife.bind(this);
        init();
        addFragment();
    }

    private void init() {
        titleBarView.setTitle(getResources().getString(R.string.ship_dynamic));
    }

    private void addFragment() {
        ShipDynamicPortFragment portFragment = new ShipDynamicPortFragment();
        ShipVoyageFragment scheduleFragment = new ShipVoyageFragment(false, "1");
        ShipInPortStateFragment shipInPortStateFragment = new ShipInPortStateFragment();
        // fragments and titles are parallel lists: index 0 is the port query, 1 the ship name and
        // voyage query, and 2 the in-port state. TabAdapter receives both, so a new page must be
        // added to both lists at the same position.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(portFragment);
        fragments.add(scheduleFragment);
        fragments.add(shipInPortStateFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.port_query));
        titles.add(getString(R.string.shipname_voyage_query));
        titles.add(getString(R.string.ship_inport_state));

        // setupWithViewPager, called last, removes these tabs and creates one tab per adapter
        // page, using the adapter's page titles.
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(2)));

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        // The adapter is set first because setupWithViewPager reads the pager's current adapter to
        // build the tabs.
        mScrollView.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mScrollView);
    }

}

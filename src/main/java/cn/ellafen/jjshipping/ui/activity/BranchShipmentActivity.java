/*
 * Branch-route lookup screen with two tabs, port query and ship-name voyage query, each backed by
 * a fragment in a pager. onCreate builds the shared frame, binds views, sets the title and then
 * wires the fragments to the tabs. This order matters because the tab and pager fields stay null
 * until binding.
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
import cn.ellafen.jjshipping.ui.fragment.ShipVoyageForLineFragment;
import cn.ellafen.jjshipping.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

//分支航线查询
public class BranchShipmentActivity extends BaseActivity {

    @BindView(R.id.tablayout_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_fragment)
    NoScrollViewPager mScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG, "BranchShipmentActivity for onCreate....");
        // Must run before init and addFragment: it creates titleBarView and inflates
        // fragment_query, whose tab strip and pager the next steps use.
        baseContentView(this, R.layout.fragment_query);
        ButterKnife.bind(this);
        init();
        addFragment();
    }

    private void init() {
        titleBarView.setTitle(getResources().getString(R.string.branch_shipment_query));

    }

    private void addFragment() {
        //初始化港口查询
        PortFragment portFragment = new PortFragment(2);

        //初始化船名航次查询
        ShipVoyageForLineFragment shipVoyageForLineFragment = new ShipVoyageForLineFragment("1");

        // Fragments and titles are kept in the same order, so the adapter pairs index 0 with the
        // port tab and index 1 with the voyage tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(portFragment);
        fragments.add(shipVoyageForLineFragment);

        List<String> titles = new ArrayList<>();
        titles.add("港口查询");
        titles.add("船名航次查询");
        //添加链接跳转的名字,
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mScrollView.setAdapter(adapter);
        // Fills the tab strip from the adapter's titles and keeps the selected tab and the shown
        // page in step.
        mTabLayout.setupWithViewPager(mScrollView);

    }

}

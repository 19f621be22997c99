/*
 * Hosts the information query screen. It inflates the layout, binds the tab strip, header and
 * pager, and pads the header for the status bar. It then fills the pager with two child pages,
 * lading bill info and then route query, and links the pager to the tabs. A click on the right
 * header button opens the message screen.
 */
package cn.ellafen.jjshipping.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ellafen.jjshipping.R;
import cn.ellafen.jjshipping.ui.NoScrollViewPager;
import cn.ellafen.jjshipping.ui.activity.MessageActivity;
import cn.ellafen.jjshipping.ui.adapter.TabAdapter;
import cn.ellafen.jjshipping.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息查询界面
 */

public class QueryFragment extends BaseFragment {
    @BindView(R.id.tablayout_fragment)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager_fragment)
    NoScrollViewPager mScrollView;
    @BindView(R.id.ll_queryHeader)
    LinearLayout queryHeader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_infoquery, container, false);
        // Binding must come before the next two calls, which use queryHeader, mTabLayout and
        // mScrollView; until this line those fields are null.
        ButterKnife.bind(this, view);
        StatusBarUtils.setStatusBarPaddingTop(getActivity(),queryHeader);
        addFragment();
        return view;
    }

    /**
     * Builds the pages and their titles as two parallel lists in the same order. Index 0 pairs the
     * lading bill page with its title, and index 1 pairs the route query page with its title.
     */
    private void addFragment() {
        LadingBillInfoFragment inforCorrectFragment = new LadingBillInfoFragment();
        RouteQueryFragment routeQueryFragment = new RouteQueryFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(inforCorrectFragment);
        fragments.add(routeQueryFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.ladbill_info));
        titles.add(getString(R.string.route_query));

        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));

        // The child fragment manager ties the two pages to this fragment's lifecycle rather than
        // to the activity's.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), fragments, titles);
        mScrollView.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mScrollView);

    }
    @OnClick(R.id.ib_right)
    void rightClick(View v){
        startActivity(MessageActivity.class);
    }

}

/*
 * Supplies a ViewPager with fragments and tab titles from two lists matched by index. The page
 * count comes from fragments alone, so a titles list that is shorter or missing only leaves some
 * tabs without text.
 */
package cn.ellafen.jjshipping.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * <p>Description: 标签页适配器，fragments 与 titles 按下标一一对应</p>
 * getPageTitle 返回标题，TabLayout.setupWithViewPager 据此显示标签文字。
 */
public class TabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment list is used as given; position must be within its size.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list means no pages rather than a crash.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null, so the tab shows no text, when titles is null or shorter than the fragment
        // list.
        if (titles == null || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }
}

/*
 * Serves a ViewPager its pages from a fixed fragment list, with each page's title taken from the
 * same index of the titles array; only the shown page is moved on to resumed.
 */
package com.sky.sea.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a title each (the two lists share one order).
 */
public class SaveHistoryPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public SaveHistoryPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array, or one shorter than the fragment list, gives the extra pages a null
        // title rather than an index error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}

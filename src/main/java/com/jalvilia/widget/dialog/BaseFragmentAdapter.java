/*
 * Serves a list of fragments to a ViewPager by position through FragmentPagerAdapter, and tells
 * the pager to rebuild every page whenever notifyDataSetChanged is called.
 */
package com.jalvilia.widget.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Fragment适配器
*/
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;


    public BaseFragmentAdapter(List<Fragment> pFragments, FragmentManager pFragmentManager) {
        super(pFragmentManager);
        // The list is kept as passed, not copied, so edits to it appear after
        // notifyDataSetChanged.
        this.fragments = pFragments;
    }

    // ViewPager需要这个
    @Override
    public int getItemPosition(Object object) {
        // 让适配器在调用notifyDataSetChanged()时总是刷新所有Fragment
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each fragment's hashCode, so a different fragment at the same position
        // gets a new id and is not mistaken for the old one.
        return fragments.get(position).hashCode();
    }
}

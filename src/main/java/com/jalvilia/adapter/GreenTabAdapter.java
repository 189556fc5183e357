/*
 * Provides a navigator adapter with one non-bold title per list entry, colored color777777
 * normally and color_019118 when selected, plus an underline in that same selected color. The
 * navigator calls getCount, getTitleView and getIndicator to assemble the strip. Tapping a title
 * sets the paired ViewPager2 to that index, so items must list the titles in page order.
 */
package com.jalvilia.adapter;

import app.ui.DimensionUtils;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GreenTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    /**
     * Each element must be a CharSequence for the cast in getTitleView, and its size drives
     * getCount.
     */
    public List items;
    public ViewPager2 pager;

    public GreenTabAdapter(Context context, List items, ViewPager2 pager) {
        this.context = context;
        this.items = items;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText((CharSequence) items.get(index));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.color777777));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.color_019118));
        // No typeface is set, so titles keep the SimplePagerTitleView default rather than bold.
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final index parameter binds each listener to its own page.
                pager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY fixes the line at the width given to setLineWidth, independent of title
        // length.
        lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        lineIndicator.setYOffset(DimensionUtils.dpToPixels(context,3));
        lineIndicator.setColors(this.context.getResources().getColor(R.color.color_019118));
        lineIndicator.setLineWidth(DimensionUtils.dpToPixels(this.context, 32));
        return lineIndicator;
    }
}

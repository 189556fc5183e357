/*
 * Gives a MagicIndicator CommonNavigator one title view per entry of titles and one line
 * indicator, and links each title click to the ViewPager2 page at the same index. The raw titles
 * list is cast element by element to CharSequence when views are built, so every element must be
 * one.
 */
package com.jalvilia.page.video.adapter;

import app.ui.DimensionUtils;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.PagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ViewPagerTitleAdapter extends CommonNavigatorAdapter {

    public Context context;
    /**
     * getCount returns this list's size, so an empty list gives no tabs.
     */
    public List titles;
    public ViewPager2 pager;

    public ViewPagerTitleAdapter(Context context, List titles, ViewPager2 viewPager2) {
        this.context = context;
        this.titles = titles;
        this.pager = viewPager2;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        PagerTitleView simplePagerTitleView = new PagerTitleView(context);
        simplePagerTitleView.setText((CharSequence) titles.get(index));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.color828282));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.color_white_ffffff));
        simplePagerTitleView.setSelectedsize(14);
        simplePagerTitleView.setNormalSize(13);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator's exact-width mode, which makes the 30dp setLineWidth below
        // take effect. The line sits 3dp up from the bottom with 3dp rounded corners.
        indicator.setMode(2);
        indicator.setYOffset(DimensionUtils.dpToPixels(context, 3.0));
        indicator.setColors(this.context.getResources().getColor(R.color.color_009018));
        indicator.setLineWidth(DimensionUtils.dpToPixels(this.context, 30.0));
        indicator.setRoundRadius(DimensionUtils.dpToPixels(context, 3.0));
        return indicator;
    }
}

/*
 * Supplies a MagicIndicator navigator with one bold title per list entry and a fixed-width
 * underline, and ties each title to a ViewPager2 page. The navigator sizes the strip with
 * getCount, asks getTitleView for each index and calls getIndicator for the line. Tapping a title
 * moves the pager to the same index, so the list order must match the page order.
 */
package com.jalvilia.adapter;

import app.ui.DimensionUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    /**
     * Raw list whose elements must each be a CharSequence, because getTitleView casts them; a null
     * list fails in getCount.
     */
    public List items;
    public ViewPager2 pager;

    public BoldTabAdapter(Context context, List items, ViewPager2 pager) {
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
        // Colors are read through the stored context, while the view itself is built with the
        // context the navigator passes in.
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.color999999));
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.color01C57D));
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is captured per title, so the third tab always calls setCurrentItem(2).
                pager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width set below rather than the width of the
        // title.
        lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        lineIndicator.setYOffset(DimensionUtils.dpToPixels(context,3));
        lineIndicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        lineIndicator.setLineWidth(DimensionUtils.dpToPixels(this.context, 35));
        return lineIndicator;
    }
}

/*
 * Supplies title and indicator views to a MagicIndicator CommonNavigator that is linked to a
 * ViewPager. Each entry in titles becomes a bold 14sp title with separate normal and selected
 * colors, and tapping a title moves the pager to that index. getIndicator returns a fixed-width
 * line in the selected color.
 */
package com.jalvilia.page.read.commentAndErrorDialog;

import app.ui.DimensionUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter {

    public Context context;
    /**
     * A raw List whose elements are cast to CharSequence in getTitleView, so an element of another
     * type throws ClassCastException when its title is built.
     */
    public List titles;
    public ViewPager viewPager;
    public int normalColor;
    public int selectedColor;

    public TitleNavigatorAdapter(Context context, List titles, ViewPager viewPager, int normalColor, int selectedColor) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // index runs from 0 to getCount() - 1, so titles and pager pages line up by position.
        simplePagerTitleView.setText((CharSequence) this.titles.get(index));
        simplePagerTitleView.setNormalColor(this.normalColor);
        simplePagerTitleView.setSelectedColor(this.selectedColor);
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured index is used directly as the page number, which is why the title
                // order must match the pager's page order.
                TitleNavigatorAdapter.this.viewPager.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }


    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator.MODE_EXACTLY, so the width set below is used instead of the
        // title's width.
        linePagerIndicator.setMode( 2);
        linePagerIndicator.setYOffset(DimensionUtils.dpToPixels(context, 5.0));
        linePagerIndicator.setColors( selectedColor);
        // The 35dp width is converted with the adapter's stored context, while the offset above
        // uses the context the navigator passes in.
        linePagerIndicator.setLineWidth(DimensionUtils.dpToPixels(this.context, 35.0));
        return linePagerIndicator;
    }
}

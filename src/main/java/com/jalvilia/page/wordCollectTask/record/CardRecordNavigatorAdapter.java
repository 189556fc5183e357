/*
 * Supplies the tab strip for a ViewPager: one title view per entry in the titles list plus a
 * single fixed-width underline indicator. Each title moves the pager to its own position when
 * tapped. During a swipe the navigator feeds progress to the title views, which flip their text
 * color at a threshold, while selection changes set their text size. Colors and the indicator
 * width come from the context passed to the constructor, not the one the navigator passes in.
 */
package com.jalvilia.page.wordCollectTask.record;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvilia.storyon.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CardRecordNavigatorAdapter extends CommonNavigatorAdapter {
    public Context context;
    public List<String> titles;
    public ViewPager viewPager;

    public CardRecordNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager) {
        this.context = context;
        this.titles = titles;
        this.viewPager = viewPager;
    }

    // 标签数量
    @Override
    public int getCount() {
        // The list is held by reference, so the tab count follows its current size and must match
        // the number of pages in the pager.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        TitleView titleView = new TitleView(context);
        titleView.setText(titles.get(position));
        // These set the mNormalColor and mSelectedColor fields that onLeave and onEnter switch
        // between.
        titleView.setNormalColor(this.context.getResources().getColor(R.color.colorACABC5));
        titleView.setSelectedColor(this.context.getResources().getColor(R.color.colorCAC8F7));
        // Starts at the selected size; onSelected and onDeselected then set 15 or 14 as the pager
        // changes page.
        titleView.setTextSize(15);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        return titleView;
    }

    public class TitleView extends SimplePagerTitleView {
        /**
         * Swipe progress at which the text color flips; at the default 0.5 a tab changes color
         * once the swipe passes halfway.
         */
        public float changePercent = 0.5f;

        public TitleView(Context context) {
            super(context);
            // Side padding is converted from dp, while the bottom padding of 5 is passed as raw
            // pixels.
            int dp10 = UIUtil.dip2px(context, 10.0);//定义左右padding
            int dp5 = 5;
            setPadding(dp10, 0, dp10, dp5);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextSize(14);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        @Override
        public void onSelected(int index, int totalCount) {
            setTextSize(15);
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // 按滑动进度切换文字颜色
        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            // Example: swiping from tab 0 to tab 1, a leavePercent of 0.3 keeps tab 0 in the
            // selected color and 0.6 turns it to the normal color.
            if (leavePercent >= changePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        // 按滑动进度切换文字颜色
        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            if (enterPercent >= changePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }
        }

        public float getChangePercent() {
            return changePercent;
        }

        public void setChangePercent(float changePercent) {
            this.changePercent = changePercent;
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int dp3 = 3;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode draws the line at the width set below instead of the tab's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        //线底部距离底部的距离
        indicator.setYOffset(UIUtil.dip2px(context, dp3));
        indicator.setColors(this.context.getResources().getColor(R.color.colorCAC8F7));
        int width = 34;
        indicator.setLineWidth(UIUtil.dip2px(this.context, width));//线条长度 dp
        return indicator;
    }
}

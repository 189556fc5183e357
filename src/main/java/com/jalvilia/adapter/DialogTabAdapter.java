/*
 * Builds a tab strip of bold titles, one per list entry, with a thin fixed-width underline. Unlike
 * the pager-bound adapters, it holds no pager: each tap is reported to an
 * InviteAndAskCardDialog.TabSelectListener, which decides what switching tabs means. The navigator
 * calls getCount, getTitleView per index and getIndicator to assemble the strip.
 */
package com.jalvilia.adapter;

import app.ui.DimensionUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.dialog.InviteAndAskCardDialog;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DialogTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    public List items;
    /**
     * Must be non-null by the time a title is clicked, since onClick calls it without a check.
     */
    public InviteAndAskCardDialog.TabSelectListener listener;

    public DialogTabAdapter(Context context, List items, InviteAndAskCardDialog.TabSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Each list element must be a CharSequence, or this cast throws ClassCastException.
        simplePagerTitleView.setText((CharSequence) items.get(index));
        simplePagerTitleView.setNormalColor(this.context.getResources().getColor(R.color.color333333));
        // Normal and selected colors are both color333333, so the selected tab is marked only by
        // the underline, not by its text color.
        simplePagerTitleView.setSelectedColor(this.context.getResources().getColor(R.color.color333333));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tab's 0-based position, which matches its place in items.
                listener.onTabSelected(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        lineIndicator.setYOffset(DimensionUtils.dpToPixels(context,1));
        // Only this adapter overrides the line height, passing 1.5 to dpToPixels; the other
        // adapters keep the library default.
        lineIndicator.setLineHeight(DimensionUtils.dpToPixels(context,1.5));
        lineIndicator.setColors(this.context.getResources().getColor(R.color.color01C57D));
        lineIndicator.setLineWidth(DimensionUtils.dpToPixels(this.context, 20));
        return lineIndicator;
    }
}

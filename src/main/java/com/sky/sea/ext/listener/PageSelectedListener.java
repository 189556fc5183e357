/*
 * Adapts a ViewPager page-change callback to one Kotlin function. Only page selection is
 * forwarded, as the boxed position; scroll events are ignored.
 */
package com.sky.sea.ext.listener;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectedListener implements ViewPager.OnPageChangeListener {
    public final Function1<Integer, Unit> action;

    public PageSelectedListener(Function1<? super Integer, Unit> action) {
        // The cast narrows the wildcard type so that invoke can take an Integer.
        this.action = (Function1<Integer, Unit>) action;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        this.action.invoke(Integer.valueOf(position));
    }
}

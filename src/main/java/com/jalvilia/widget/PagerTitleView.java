/*
 * A single-line, centered tab title for the MagicIndicator pager navigator. It changes color and
 * text size when its tab is selected or deselected. It also reports the bounds of its visible
 * text, so the indicator can be sized to the text rather than to the whole view. The colors and
 * sizes are plain fields that start at 0 and must be set through the setters before the navigator
 * calls onSelected or onDeselected. The scroll progress callbacks do nothing, so the switch
 * happens at once instead of blending.
 */
package com.jalvilia.widget;

import app.ui.DimensionUtils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    public int selectedColor;
    public int normalColor;
    public int selectedSize;
    public int normalSize;

    public PagerTitleView(Context context) {
        // There is only a context constructor, so this view is created in code and cannot be
        // inflated from XML.
        super(context, null);
        initView(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    public final void initView(Context context) {
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding on each side, converted to pixels for the current screen
        // density.
        int padding10 = DimensionUtils.dpToPixels(context, 10.0);
        setPadding(padding10, 0, padding10, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // setTextSize(float) reads its value as sp, so selectedSize and normalSize are sp values,
        // not pixels.
        setTextSize(selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(normalSize);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        // Centers the measured text width on the middle of the view in parent coordinates. For
        // example, left 100, width 200 and text width 80 give 100 + 100 - 40 = 160.
        return getLeft() + getWidth() / 2 - bound.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses the font's full top-to-bottom height rather than the glyph bounds, so the result
        // doesn't change with the characters shown. For example, view height 60 and font height 30
        // give 30 - 15 = 15.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        // Same centering as getContentLeft; the same numbers give 100 + 100 + 40 = 240.
        return getLeft() + getWidth() / 2 + bound.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Mirrors getContentTop; view height 60 and font height 30 give 30 + 15 = 45.
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getSelectedsize() {
        return selectedSize;
    }

    public int getNormalSize() {
        return normalSize;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedsize(int selectedsize) {
        this.selectedSize = selectedsize;
    }


}

/*
 * A clickable text span that passes taps to an optional listener and colors its text from a color
 * resource looked up through the stored Activity. The text is underlined only when the flag is
 * set.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableColorSpan extends ClickableSpan {
    public View.OnClickListener listener;
    public Activity activity;
    public boolean underline;
    public int colorRes;
    public int color = Color.BLUE;

    public ClickableColorSpan(View.OnClickListener listener, Activity activity, boolean underline, int colorRes) {
        this.listener = listener;
        this.activity = activity;
        this.underline = underline;
        this.colorRes = colorRes;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the span do nothing on tap instead of failing.
        if (null != listener) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The resource is looked up on every redraw, so activity must be non-null and colorRes
        // must be a valid color resource id whenever the span is drawn.
        ds.setColor(activity.getResources().getColor(colorRes));
        ds.setUnderlineText(underline);
    }
}

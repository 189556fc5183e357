/*
 * A clickable text span that passes taps to an optional listener and draws its text in a fixed
 * color resource looked up through the given Activity, underlined only if asked for at
 * construction.
 */
package com.jalvilia.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvilia.storyon.R;

public class ActivityClickableSpan extends ClickableSpan {

    public View.OnClickListener listener = null;
    public boolean underlined = false;
    public int linkColor = Color.BLUE;
    public Activity activity;

    public ActivityClickableSpan(View.OnClickListener listener, Activity activity,boolean shouldUnderline) {
        this.listener = listener;
        this.activity=activity;
        underlined = shouldUnderline;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is read from resources on every draw, so activity must be non-null by the time
        // the span is rendered.
        ds.setColor(activity.getResources().getColor(R.color.color_009018));
        ds.setUnderlineText(underlined);
    }
}

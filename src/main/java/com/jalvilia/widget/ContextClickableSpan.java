/*
 * A clickable text span that passes taps to an optional listener and colors its text from a fixed
 * color resource resolved through ContextCompat with any Context, underlined only if asked for at
 * construction.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvilia.storyon.R;

public class ContextClickableSpan extends ClickableSpan {

    public View.OnClickListener listener = null;
    public boolean underlined = false;
    public int linkColor = Color.BLUE;
    public Context context;

    public ContextClickableSpan(View.OnClickListener listener, Context context,boolean shouldUnderline) {
        this.listener = listener;
        this.context=context;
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
        // ContextCompat.getColor resolves the color on every API level and applies the context's
        // theme where the platform supports it; context must be non-null when the span draws.
        ds.setColor(ContextCompat.getColor(context, R.color.color_019118));
        ds.setUnderlineText(underlined);
    }
}

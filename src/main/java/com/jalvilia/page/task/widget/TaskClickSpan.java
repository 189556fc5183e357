package com.jalvilia.page.task.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that hands the tap to a listener and keeps the text's own colour, without
 * underline.
 */
public class TaskClickSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public TaskClickSpan(Context context, View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}

package com.sky.sea.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows a notice text in which two phrases (the terms and the privacy policy) can be tapped, each
 * with its own listener.
 */
public final class CommentNoticeUtils {

    private CommentNoticeUtils() {
    }

    public static void setClickableText(Context context, TextView textView, String text, String first, String second,
                                        View.OnClickListener firstListener, View.OnClickListener secondListener) {
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, first, firstListener);
        link(spannable, text, second, secondListener);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString spannable, String text, String phrase, View.OnClickListener listener) {
        int start = phrase == null || phrase.isEmpty() ? -1 : text.indexOf(phrase);
        if (start < 0 || listener == null) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setUnderlineText(true);
            }
        }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

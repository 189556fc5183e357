package com.sky.sea.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pointsculture.funflip.R;

/**
 * Shows a notice text in which two phrases (the terms and the privacy policy) can be tapped, each
 * with its own listener; and the comment-rules notice under a comment box, its rules phrase drawn in
 * the accent colour (the caller opens the rules on a tap of the notice).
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

    public static void setNotice(Context context, TextView view, String notice, String link) {
        if (view == null || notice == null) {
            return;
        }
        SpannableString text = new SpannableString(notice);
        int start = link == null || link.isEmpty() ? -1 : notice.indexOf(link);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.invite_code)),
                    start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}

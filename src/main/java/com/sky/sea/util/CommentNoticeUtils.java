package com.sky.sea.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pointsculture.funflip.R;

/**
 * The comment-rules notice under a comment box: the notice text with the part that names the rules
 * (the link the caller opens on a tap) drawn in the accent colour.
 */
public final class CommentNoticeUtils {

    private CommentNoticeUtils() {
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

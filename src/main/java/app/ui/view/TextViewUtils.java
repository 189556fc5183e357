/*
 * Null-tolerant helpers for reading and styling a TextView: each method does nothing when the view
 * is null, except getTrimmedText, which returns an empty string.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public abstract class TextViewUtils {
    public static void setEndDrawable(TextView textView, int drawableID) {
        if (textView != null) {
            Drawable endDrawable = textView.getContext().getResources().getDrawable(drawableID);
            // Passing null for left, top and bottom clears any drawables there; the drawable goes
            // on the right, sized to its intrinsic bounds.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null);
        }
    }

    public static String getTrimmedText(TextView textView) {
        if (textView != null) {
            // Trims leading and trailing whitespace, so "  ab " returns "ab".
            return textView.getText().toString().trim();
        }

        return "";
    }

    public static void setBackgroundFromRes(TextView textView, int drawableID) {
        if (textView != null) {
            Context context = textView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, drawableID);
            textView.setBackground(drawable);
        }
    }
    /**
     * colorID is a color resource id resolved through the view's Context, unlike setTextColor
     * below, which takes a color value.
     */
    public static void setTextColorRes(TextView textView, int colorID) {
        if (textView != null) {
            Context context = textView.getContext();
            textView.setTextColor(context.getResources().getColor(colorID));
        }
    }
    /**
     * Null or empty text leaves the view unchanged.
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }
        }

    }

    public static void setTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

}

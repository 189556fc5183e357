/*
 * Shows short toasts. Every public method hands its argument to one of two private helpers: text
 * for a CharSequence, res for a string resource id. The public names differ only in what callers
 * wrote. Nothing is kept between calls, so any overload can be called from any place that holds a
 * context.
 */
package com.sky.sea.util;

import android.content.Context;
import android.widget.Toast;

/**
 * The other version's short toasts; its callers name the same two calls (a text, a string resource)
 * under several names.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * A null context or a null text shows nothing and throws nothing. Otherwise the toast is made
     * with Toast.LENGTH_SHORT.
     */
    private static void text(Context context, CharSequence text) {
        if (context != null && text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the context is checked. The resId is handed to Toast.makeText as it is.
     */
    private static void res(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Java picks the overload by argument type when compiling: show(context, "x") comes here,
     * while show(context, R.string.x) goes to the int overload below.
     */
    public static void show(Context context, CharSequence text) {
        text(context, text);
    }

    public static void show(Context context, int resId) {
        res(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        text(context, text);
    }

    public static void showToast(Context context, int resId) {
        res(context, resId);
    }

    public static void showText(Context context, CharSequence text) {
        text(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        text(context, text);
    }

    public static void showTextToast(Context context, CharSequence text) {
        text(context, text);
    }

    public static void showResource(Context context, int resId) {
        res(context, resId);
    }

    public static void showRes(Context context, int resId) {
        res(context, resId);
    }

    public static void showTextRes(Context context, int resId) {
        res(context, resId);
    }

    public static void showResMessage(Context context, int resId) {
        res(context, resId);
    }

    public static void showMessageRes(Context context, int resId) {
        res(context, resId);
    }
}

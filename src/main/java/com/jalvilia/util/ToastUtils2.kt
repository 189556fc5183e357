/*
 * Every overload ends in showShort or showLong with a String, and resource ids are first resolved
 * with context.getString. The show, showMessage, showMessageRes, showResult and showToastRes
 * methods are all aliases for showShort.
 */
package com.jalvilia.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toasts with a text or a string resource; show and showShort are short, showLong is long.
 */
object ToastUtils2 {
    @JvmStatic
    fun show(context: Context, text: String?) = showShort(context, text)

    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) = showShort(context, resId)

    @JvmStatic
    fun showShort(context: Context, text: String?) {
        // Each call builds a new Toast and shows it at once, and no reference is kept, so an
        // earlier toast is not cancelled.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolving the string here lets the resource and text paths share one toast call.
     */
    @JvmStatic
    fun showShort(context: Context, @StringRes resId: Int) = showShort(context, context.getString(resId))

    @JvmStatic
    fun showLong(context: Context, text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showLong(context: Context, @StringRes resId: Int) = showLong(context, context.getString(resId))

    @JvmStatic
    fun showMessage(context: Context, text: String?) = showShort(context, text)

    @JvmStatic
    fun showMessageRes(context: Context, @StringRes resId: Int) = showShort(context, resId)

    @JvmStatic
    fun showResult(context: Context, @StringRes resId: Int) = showShort(context, resId)

    @JvmStatic
    fun showToastRes(context: Context, @StringRes resId: Int) = showShort(context, resId)
}

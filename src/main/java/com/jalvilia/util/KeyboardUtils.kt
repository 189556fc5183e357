package com.jalvilia.util

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    @JvmStatic
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of whatever view has the focus in this window, if any. */
    @JvmStatic
    fun hideSoftInput(window: Window) {
        val view = window.currentFocus ?: window.peekDecorView() ?: return
        hideSoftInput(view)
    }
}

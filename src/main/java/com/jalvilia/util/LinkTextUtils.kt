package com.jalvilia.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes words inside a text view's sentence clickable.
 */
object LinkTextUtils {

    /**
     * Shows [text] in [textView] with [firstLink] and [secondLink] (their first occurrence in [text])
     * as clickable spans calling [firstListener] and [secondListener]. A link word not found in
     * [text] stays plain.
     */
    @JvmStatic
    fun setTwoLinkTexts(
        context: Context?,
        textView: TextView?,
        text: String,
        firstLink: String,
        secondLink: String,
        firstListener: View.OnClickListener,
        secondListener: View.OnClickListener
    ) {
        if (context == null || textView == null) return
        val spannable = SpannableString(text)
        addClick(spannable, text, firstLink, firstListener)
        addClick(spannable, text, secondLink, secondListener)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addClick(spannable: SpannableString, text: String, link: String, listener: View.OnClickListener) {
        val start = text.indexOf(link)
        if (link.isEmpty() || start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

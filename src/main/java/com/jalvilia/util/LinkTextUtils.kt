package com.jalvilia.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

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

    /**
     * Shows [text] in [textView] with [span] on [link]: on its first occurrence in [text], or on
     * [link] written after [text] when [text] does not contain it.
     */
    @JvmStatic
    fun applySpan(textView: TextView?, span: ClickableSpan, text: String, link: String) {
        if (textView == null) return
        val full = if (text.contains(link)) text else "$text $link"
        val start = full.indexOf(link)
        val spannable = SpannableString(full)
        if (link.isNotEmpty()) {
            spannable.setSpan(span, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows [text] in [textView] with [link] (its first occurrence) clickable and drawn in the
     * colour resource [colorRes].
     */
    @JvmStatic
    fun setColoredLinkText(
        context: Context?,
        textView: TextView?,
        text: String,
        link: String,
        colorRes: Int,
        listener: View.OnClickListener
    ) {
        if (context == null || textView == null) return
        val spannable = SpannableString(text)
        addClick(spannable, text, link, listener, ContextCompat.getColor(context, colorRes))
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** [setTwoLinkTexts] with both links drawn in the colour resource [colorRes]. */
    @JvmStatic
    fun setTwoColoredLinkText(
        context: Context?,
        textView: TextView?,
        text: String,
        firstLink: String,
        secondLink: String,
        colorRes: Int,
        firstListener: View.OnClickListener,
        secondListener: View.OnClickListener
    ) {
        if (context == null || textView == null) return
        val color = ContextCompat.getColor(context, colorRes)
        val spannable = SpannableString(text)
        addClick(spannable, text, firstLink, firstListener, color)
        addClick(spannable, text, secondLink, secondListener, color)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun addClick(
        spannable: SpannableString,
        text: String,
        link: String,
        listener: View.OnClickListener,
        color: Int? = null
    ) {
        val start = text.indexOf(link)
        if (link.isEmpty() || start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (color != null) ds.color = color
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

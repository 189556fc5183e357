package com.jalvilia.util

import android.text.Html

/**
 * Turns the HTML of server texts (book summaries) into plain text for display.
 */
object HtmlUtils {

    fun fromHtml(html: String): String =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()

    fun formatText(text: String): String = fromHtml(text).trim()
}

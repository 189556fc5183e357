package com.jalvilia.util

/**
 * Masks part of a text (an email address) for display.
 */
object StringMaskUtils {

    /** Replaces the characters from start (inclusive) to end (exclusive) with '*'; "" for null. */
    @JvmStatic
    fun maskString(text: String?, start: Int, end: Int): String {
        if (text == null) return ""
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        return text.substring(0, from) + "*".repeat(to - from) + text.substring(to)
    }
}

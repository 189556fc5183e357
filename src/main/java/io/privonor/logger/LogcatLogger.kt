/*
 * Sends logger items to Android logcat. Items that pass the filter get a text of bracketed tag
 * labels, the message and the log data, and CRITICAL items are written with Log.wtf.
 */
package io.privonor.logger

import android.util.Log

fun logToLogcat(
    filter: (io.privonor.logger.JoeLogger.LogItem) -> Boolean,
    tag: String,
    item: io.privonor.logger.JoeLogger.LogItem,
) {

    if (!filter(item)) return

    // Tags "net.http" and "auth" with message "failed" give "[net.http, auth] failed " followed by
    // the log data text. Empty tags or empty data add nothing.
    val amendedMessage = buildString {
        append(item.tags.takeIf { it.isNotEmpty() }?.joinToString(", ", prefix = "[", postfix = "] ") { it.fullLabel } ?: "")
        append(item.message)
        append(' ')
        append(item.logData.takeIf { it.isNotEmpty() }?.toString() ?: "")
    }

    when (item.level) {
        LogLevel.CRITICAL -> Log.wtf(tag, amendedMessage, item.throwable)
        else -> Unit
    }

}

fun io.privonor.logger.JoeLogger.withLogCatLogging(
    logcatTag: String,
    predicate: (io.privonor.logger.JoeLogger.LogItem) -> Boolean = { true},
) {
    // Each later item goes through the predicate, which accepts every item by default.
    addListener { item ->
        logToLogcat(predicate, logcatTag, item)
    }
}

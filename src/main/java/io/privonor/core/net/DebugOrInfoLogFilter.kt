package io.privonor.core.net

import io.privonor.logger.JoeLogger
import io.privonor.logger.LogLevel
import io.privonor.utils.debug

/**
 * A [JoeLogger] predicate that selects which log items are processed.
 *
 * In debug mode every log item passes; otherwise only items with the log level `INFO` pass.
 */
object DebugOrInfoLogFilter : Function1<JoeLogger.LogItem, Boolean> {
    /**
     * Checks if a [JoeLogger.LogItem] should be logged.
     *
     * The predicate returns `true` if debugging is enabled or if the log level is `INFO`.
     * Otherwise, it returns `false`.
     *
     * @param it The [JoeLogger.LogItem] to be evaluated.
     * @return `true` if the log item should be logged, `false` otherwise.
     */
    override fun invoke(it: JoeLogger.LogItem): Boolean {
        // The match is exact: outside debug mode, items at every level other than INFO are
        // dropped.
        return debug || it.level == LogLevel.INFO
    }
}

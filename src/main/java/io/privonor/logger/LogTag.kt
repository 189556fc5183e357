/*
 * Hierarchical log tag whose full label joins ancestor labels with dots.
 */
package io.privonor.logger

public class LogTag(
    public val label: String,
    public val parent: LogTag? = null,
) {
    /**
     * Cached after the first read; a parent "net" with label "http" gives "net.http".
     */
    val fullLabel: String by lazy {
        (parent?.fullLabel?.plus(".") ?: "") + label
    }
}

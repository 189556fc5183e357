package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeResponseError

/**
 * A [Function1] that reports an [Exception] to an [OpenCampaignListener] as a [PlaytimeResponseError].
 *
 * @property listener The [OpenCampaignListener] to notify.
 */
internal class ReportErrorAction(
    private val listener: OpenCampaignListener
) : Function1<Exception, Unit> {
    /**
     * Notifies the listener of an error.
     *
     * @param exception The exception that occurred.
     */
    override fun invoke(exception: Exception) {
        // The exception is wrapped unchanged; nothing else is done with it.
        listener.onError(PlaytimeResponseError(exception))
    }
}

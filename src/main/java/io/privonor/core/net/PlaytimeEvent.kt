package io.privonor.core.net

import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.formatTimestamp

/**
 * Represents a single piece of data to be tracked.
 *
 * @property name The name of the event.
 * @property channel The channel to which the event will be sent.
 * @property extras Additional key-value pairs to be included in the event's payload.
 * @property contexts Additional key-value pairs to be included in the event's context.
 * @property params The [PlaytimeParams] to be included in the event's payload.
 * @property timestamp The timestamp of the event.
 */
data class PlaytimeEvent(
    val name: String,
    val channel: EventChannel = EventChannel.USER,
    val extras: Map<String, Any?> = emptyMap(),
    val contexts: Map<String, Any?> = emptyMap(),
    val params: PlaytimeParams? = null,
    val timestamp: String? = formatTimestamp(System.currentTimeMillis())
) {
    /**
     * Secondary constructor for [PlaytimeEvent] with empty extras and contexts, no params
     * and a timestamp generated from the current system time.
     *
     * @param name The name of the event.
     * @param channel The channel on which the event is tracked.
     */
    constructor(
        name: String,
        channel: EventChannel,
    ) : this(
        name = name,
        channel = channel,
        extras = emptyMap(),
        contexts = emptyMap(),
    )
    /**
     * Generic secondary constructor to handle [HashMap] inputs by casting them to [Map].
     */
    constructor(
        name: String,
        channel: EventChannel,
        extras: HashMap<String, Any?>,
        contexts: HashMap<String, Any?>,
        params: PlaytimeParams?
    ) : this(name, channel, extras as Map<String, Any?>, contexts as Map<String, Any?>, params)
}

/*
 * Immutable record of counters and timestamps for one app id and event name. The constructor
 * validates identifiers and counts, and each with-method builds a new instance with a few fields
 * replaced and the rest copied, so the original is never changed and every copy passes the same
 * checks.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class EventAggregate {
    public final String appId;
    public final Boolean enabled;
    public final long firstTimestamp;
    public final long lastTimestamp;
    public final Long lastSeenCount;
    public final Long lastSeenTime;
    public final Long lastSeenValue;
    public final String name;
    public final long sequence;
    public final long sessionId;
    public final long timestamp;

    /**
     * Preconditions throws on an empty appId or name, or a negative timestamp, sessionId,
     * firstTimestamp or sequence; lastTimestamp is not checked and may be negative, and the boxed
     * fields may be null.
     */
    public EventAggregate(String appId, String name, long timestamp, long sessionId, long firstTimestamp, long lastTimestamp, long sequence, Long lastSeenCount, Long lastSeenValue, Long lastSeenTime, Boolean enabled) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkArgument(timestamp >= 0);
        Preconditions.checkArgument(sessionId >= 0);
        Preconditions.checkArgument(firstTimestamp >= 0);
        Preconditions.checkArgument(sequence >= 0);
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.sequence = sequence;
        this.lastSeenCount = lastSeenCount;
        this.lastSeenValue = lastSeenValue;
        this.lastSeenTime = lastSeenTime;
        this.enabled = enabled;
    }

    /**
     * Replaces lastSeenValue, lastSeenTime and enabled; lastSeenCount and every other field are
     * copied from this instance.
     */
    public final EventAggregate withLastSeen(Long lastSeenValue, Long lastSeenTime, Boolean enabled) {
        EventAggregate eventAggregate = new EventAggregate(this.appId, this.name, this.timestamp, this.sessionId, this.firstTimestamp, this.lastTimestamp, this.sequence, this.lastSeenCount, lastSeenValue, lastSeenTime, enabled);
        return eventAggregate;
    }


    /**
     * Replaces only lastTimestamp with the argument; sessionId and every other field are copied
     * unchanged.
     */
    public final EventAggregate withSessionId(long lastTimestamp) {
        EventAggregate eventAggregate = new EventAggregate(this.appId, this.name, this.timestamp, this.sessionId, this.firstTimestamp, lastTimestamp, this.sequence, this.lastSeenCount, this.lastSeenValue, this.lastSeenTime, this.enabled);
        return eventAggregate;
    }

    /**
     * Replaces sequence and lastSeenCount; for example, withSequence(5, 3) yields sequence 5 and a
     * non-null lastSeenCount of 3, while a negative sequence throws in the constructor.
     */
    public final EventAggregate withSequence(long sequence, long lastSeenCount) {
        EventAggregate eventAggregate = new EventAggregate(this.appId, this.name, this.timestamp, this.sessionId, this.firstTimestamp, this.lastTimestamp, sequence, lastSeenCount, this.lastSeenValue, this.lastSeenTime, this.enabled);
        return eventAggregate;
    }
}

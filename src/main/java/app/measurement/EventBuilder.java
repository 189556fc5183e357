/*
 * Mutable fluent builder for a zzpj: each setter stores one value and returns the same builder so
 * calls can be chained, and build passes all the stored values to the zzpj constructor.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzpj;

import java.util.Map;

/**
 * Fields that are never set keep Java defaults, null for object fields and 0 for numeric ones, and
 * build passes them on as they are.
 */
public final class EventBuilder {
    public zzls source;
    public String name;
    public long startTime;
    public zzib metadata;
    public long endTime;
    public long duration;
    public long timestamp;
    public int level;
    public Map params;

    public final EventBuilder setParams(Map params) {
        // The builder keeps the caller's map reference, so changes made to that map before build
        // are what build passes on.
        this.params = params;
        return this;
    }

    public final EventBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final EventBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public final EventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public final EventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final EventBuilder setSource(zzls source) {
        this.source = source;
        return this;
    }

    public final EventBuilder setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public final EventBuilder setMetadata(zzib metadata) {
        this.metadata = metadata;
        return this;
    }

    public final EventBuilder setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public final zzpj build() {
        // Arguments follow a fixed order that differs from the field order, with null last;
        // endTime, duration and startTime are all long, so swapping any two still compiles but
        // mixes up the values. Nothing is reset, so calling build again makes another zzpj from
        // the same values.
        return new zzpj(this.timestamp, this.metadata, this.name, this.params, this.source, this.endTime, this.duration, this.startTime, this.level, null);
    }
}

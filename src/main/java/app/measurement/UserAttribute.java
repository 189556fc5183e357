package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class UserAttribute {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public UserAttribute(String name, String origin, String appId, long timestamp, Object value) {
        // name and appId must be non-empty and value must be non-null; origin and
        // timestamp are not checked.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}

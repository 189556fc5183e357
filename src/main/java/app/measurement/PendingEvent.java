/*
 * Immutable value holder pairing an event name with an enabled flag and a time.
 */
package app.measurement;

public final class PendingEvent {
    public final boolean enabled;
    public final String name;
    public final long time;

    public PendingEvent(String name, boolean enabled, long time) {
        this.name = name;
        this.enabled = enabled;
        this.time = time;
    }
}

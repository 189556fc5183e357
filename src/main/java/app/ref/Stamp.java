/*
 * Immutable holder for a single long stamp value.
 */
package app.ref;

public final class Stamp {
    public final long value;

    public Stamp(long value) {
        this.value = value;
    }
}

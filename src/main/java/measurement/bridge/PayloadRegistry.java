/*
 * Holds a Payload built once at class load for Payload.create().
 */
package measurement.bridge;

public abstract class PayloadRegistry {

    public static final Payload SHARED = new Payload(null);

    public static Payload getShared() {
        return SHARED;
    }
}

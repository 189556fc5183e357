/*
 * Lets callers get a Payload through create(), which returns PayloadRegistry's shared instance.
 */
package measurement.bridge;

public final class Payload {
    public Payload(byte[] buffer) {
    }

    public static Payload create() {
        return PayloadRegistry.getShared();
    }

    public final Handle getHandle() {
        return null;
    }
}

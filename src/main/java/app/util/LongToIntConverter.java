package app.util;

/**
 * Signals that a byte count does not fit within an {@code int}.
 */
public final class LongToIntConverter {
    /**
     * Fail the long to int cast.
     */
    public static void failIntOverflow(long byteCount) {
        // Always throws; the message carries the byte count that did not fit.
        throw new ArithmeticException(
                "The byte count " + byteCount + " is too large to be converted to an int");
    }
}

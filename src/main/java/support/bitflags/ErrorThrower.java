package support.bitflags;

import java.io.IOException;

public final class ErrorThrower {
    /**
     * Always throws; value is appended to message with no separator.
     */
    public static void throwWithMessage(String message, int value) throws IOException {
        StringBuilder stringBuilder = new StringBuilder(message);
        stringBuilder.append(value);
        throw new IOException(stringBuilder.toString());
    }
}

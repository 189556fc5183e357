package app.core.support;

import java.io.IOException;

public final class IoErrors {
    /**
     * Always throws. The exception message is message with value joined straight on, e.g. "size: " and 5 give
     * "size: 5".
     */
    public static final void throwIoError(String message, Object value) throws IOException {
        StringBuilder builder = new StringBuilder(message);
        builder.append(value);
        throw new IOException(builder.toString());
    }
}

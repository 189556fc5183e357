package app.core.support;

import java.io.IOException;

public final class IoErrors {
    /**
     * Always throws. The message is str with obj joined straight on, e.g. "size: " and 5 give
     * "size: 5".
     */
    public static final void throwIoError(String str, Object obj) throws IOException {
        StringBuilder append = new StringBuilder(str);
        append.append(obj);
        throw new IOException(append.toString());
    }
}

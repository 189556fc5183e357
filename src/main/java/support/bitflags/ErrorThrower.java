package support.bitflags;

import java.io.IOException;

public final class ErrorThrower {
    /**
     * Always throws; i is appended to str with no separator.
     */
    public static void throwWithMessage(String str, int i) throws IOException {
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(i);
        throw new IOException(stringBuilder.toString());
    }
}

/*
 * Throws an IllegalArgumentException whose message is the detail text followed directly by the
 * three values, each appended as by String.valueOf, so null reads "null".
 */
package app.util;

/** Helper methods to build fail-fast {@link IllegalArgumentException}s. */
public final class ArgumentChecks {

    public static void throwIllegalArgument(String detailMessage, Object a1, Object a2, Object a3) {
        StringBuilder sb = new StringBuilder(detailMessage);
        sb.append(a1);
        sb.append(a2);
        sb.append(a3);
        throw new IllegalArgumentException(sb.toString());
    }

}

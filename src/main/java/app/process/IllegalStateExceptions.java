/*
 * Throws an IllegalStateException whose message joins reason, preThrowable and throwable with no
 * separator; it never returns normally.
 */
package app.process;

public final class IllegalStateExceptions {
    public static void throwIllegalState(String reason, Object preThrowable, Object throwable) {
        throw new IllegalStateException(
                new StringBuilder(reason).append(preThrowable).append(throwable).toString());
    }
}

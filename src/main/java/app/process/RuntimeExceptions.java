/*
 * Same as throwIllegalState but throws a RuntimeException; null arguments append as "null".
 */
package app.process;

public final class RuntimeExceptions {
    public static void throwRuntime(String reason, Object preThrowable, Object throwable) {
        throw new RuntimeException(
                new StringBuilder(reason).append(preThrowable).append(throwable).toString());
    }
}

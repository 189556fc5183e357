package app.core.support;

public final class ArgumentErrors {
    /**
     * Always throws. The message is str followed directly by obj, with no separator.
     */
    public static final void throwArgumentError(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }
}

package app.core.support;

public final class ArgumentErrors {
    /**
     * Always throws. The exception message is message followed directly by value, with no separator.
     */
    public static final void throwArgumentError(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }
}

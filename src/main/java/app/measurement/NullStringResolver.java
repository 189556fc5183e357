/*
 * StringResolver that ignores both arguments and always returns null, never the fallback.
 */
package app.measurement;

public final class NullStringResolver implements StringResolver {
    public static final NullStringResolver INSTANCE = new NullStringResolver();

    @Override
    public final String resolve(String key, String fallback) {
        return null;
    }
}

package app.measurement;

/**
 * Looks up a string by key, with a fallback (NullStringResolver implements it).
 */
public interface StringResolver {
    String resolve(String key, String fallback);
}

/*
 * Declares three constants naming ways a cache can be consulted.
 */
package cache;

public enum CacheMode {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION;

    private CacheMode() {}

    /**
     * Builds a new array in declaration order on every call, so a caller may change it without
     * affecting other callers.
     */
    public static CacheMode[] allModes() {
        return new CacheMode[] {
                USE_CACHE,
                SKIP_CACHE_LOOKUP,
                IGNORE_CACHE_EXPIRATION
        };
    }
}

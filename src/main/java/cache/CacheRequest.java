/*
 * Carries the inputs of one request through the cache layer as final public fields set once in the
 * constructor. ResponseFetcher.fetchJson takes one of these as its input.
 */
package cache;

import common.RequestConfig;

public class CacheRequest {
    public final String apiName;
    public final String path;
    public final String query;
    public final String body;
    public final RequestConfig config;
    public final String cacheKey;
    public final String cacheGroup;
    public final String userId;
    public final int timeoutSeconds;

    /**
     * Stores every argument unchanged. Nothing is checked, so null strings or a zero or negative
     * timeout reach whoever reads the fields.
     */
    public CacheRequest(String apiName,
                        String path,
                        String query,
                        String body,
                        RequestConfig config,
                        String cacheKey,
                        String cacheGroup,
                        String userId,
                        int timeoutSeconds) {
        this.apiName = apiName;
        this.path = path;
        this.query = query;
        this.body = body;
        this.config = config;
        this.cacheKey = cacheKey;
        this.cacheGroup = cacheGroup;
        this.userId = userId;
        this.timeoutSeconds = timeoutSeconds;
    }
}

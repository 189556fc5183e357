/*
 * Fetches a JSON response for a CacheRequest, with a flag marking a silent refresh.
 */
package cache;

import org.json.JSONObject;

public interface ResponseFetcher {
    JSONObject fetchJson(CacheRequest req, boolean silentRefresh);
}

/*
 * Source of query parameters that RequestUrlBuilder merges into each URL it builds.
 */
package ads.request;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> a();
}

/*
 * Turns a clock and a JSON object into a CachePolicy, and may fail with a JSONException.
 */
package cache;

import common.Clock;

import org.json.JSONException;
import org.json.JSONObject;

public interface PolicyFactory {
    CachePolicy createPolicy(Clock config, JSONObject json) throws JSONException;
}

/*
 * Supplies request parameters: a timezone id fixed at construction and a timestamp in seconds
 * refreshed on every getParams call.
 */
package ads.request;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class TimestampParamsProvider implements ParamsProvider {
    public Map params;

    public TimestampParamsProvider() {
        HashMap hashMap = new HashMap(2);
        params = hashMap;
        hashMap.put("timezone_id", TimeZone.getDefault().getID());
    }

    @Override
    public Map a() {
        return getParams();
    }

    /**
     * Every caller gets the same map, so each call overwrites the timestamp earlier callers hold.
     */
    public synchronized Map getParams() {
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        return params;
    }
}

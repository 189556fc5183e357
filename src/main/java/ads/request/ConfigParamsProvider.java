/*
 * Supplies the query parameters held in the SDK's shared configuration map. When that map is
 * empty, it returns an immutable empty map, so callers always get a map to merge.
 */
package ads.request;

import com.fyber.Fyber;

import java.util.Collections;
import java.util.Map;

public class ConfigParamsProvider implements ParamsProvider {
    @Override
    public synchronized Map<String, String> a() {
        Map<String, String> params;
        params = Fyber.IL1Iii().IL1Iii.IL1Iii;
        if (MapUtils.isEmpty(params)) {
            params = Collections.emptyMap();
        }
        return params;
    }
}

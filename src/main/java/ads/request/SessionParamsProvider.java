/*
 * Supplies one session_id parameter whose random UUID is fixed for each provider instance, so
 * every URL built with it shares that id.
 */
package ads.request;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class SessionParamsProvider implements ParamsProvider {
    public final Map<String, String> sessionParams = Collections.singletonMap("session_id", UUID.randomUUID().toString());

    public SessionParamsProvider() {
    }

    @Override
    public synchronized Map<String, String> a() {
        return this.sessionParams;
    }
}

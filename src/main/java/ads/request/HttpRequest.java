/*
 * Carries one request's URL builder, the URL it produced, and headers added by request steps.
 */
package ads.request;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public String url;
    public RequestUrlBuilder transport;
    public Map headers = new HashMap(3);

    public HttpRequest(RequestUrlBuilder request) {
        transport = request;
    }
}

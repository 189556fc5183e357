/*
 * Collects parameters for an ad request and turns an endpoint into an HttpRequest. build() wraps a
 * RequestUrlBuilder, lets registered RequestStep processors alter the request and builder, then
 * stores the URL the builder produces. getOption reads local params first and falls back to
 * SDK-wide values for two known keys. getRequest builds lazily on first access.
 */
package ads.request;

import com.fyber.Fyber;
import com.fyber.utils.FyberBaseUrlProvider;

import java.util.HashMap;
import java.util.Map;

import util.TextChecks;

public class AdRequestBuilder {
    public String endpoint;
    public String placementId;
    public String method;
    public Map params;
    public boolean secure;
    public HttpRequest request;
    public int[] interceptorIds;

    /**
     * A non-null local value always wins; any key other than the two below that is missing from
     * params yields null.
     */
    public Object getOption(String str) {
        if (params != null && params.get(str) != null) {
            return params.get(str);
        }
        com.fyber.IL1Iii_2 sdkInstance = Fyber.IL1Iii();
        if (str.equals("CLOSE_ON_REDIRECT")) {
            return sdkInstance.IL1Iii.I1I;
        }
        if (str.equals("NOTIFY_USER_ON_REWARD")) {
            return sdkInstance.IL1Iii.ILil;
        }
        return null;
    }

    public AdRequestBuilder build() {
        RequestUrlBuilder requestURLBuilder = new RequestUrlBuilder(FyberBaseUrlProvider.IL1Iii(endpoint), Fyber.IL1Iii().I丨L);
        request = new HttpRequest(requestURLBuilder);
        // When this SDK check fails, no steps run and the URL is built undecorated.
        if (Fyber.IL1Iii().IL1Iii()) {
            ProcessorRegistry registry = Fyber.IL1Iii().l丨Li1LL;
            HttpRequest request2 = request;
            // each configured step may decorate the request before its URL is built
            if(interceptorIds != null){
                for (int i : interceptorIds) {
                    ((RequestStep) registry.processors.get(i)).apply(this, request2);
                }
            }
        }
        // Built only after the steps so that any change they make to the transport ends up in the
        // URL.
        request.url = request.transport.build();
        return this;
    }

    public AdRequestBuilder addParam(String str, Object obj) {
        // Keys rejected by the check are dropped silently; the builder is still returned for
        // chaining.
        if (TextChecks.isNotEmpty(str)) {
            ensureParams().put(str, obj);
        }
        return this;
    }

    public Map getCustomParams() {
        if (params != null) {
            // With no params map this returns null without creating one.
            return (Map) ensureParams().get("CUSTOM_PARAMS_KEY");
        }
        return null;
    }

    public Map ensureParams() {
        if (params == null) {
            params = new HashMap();
        }
        return params;
    }

    public HttpRequest getRequest() {
        // A later explicit build() replaces the stored request.
        if (request == null) {
            build();
        }
        return request;
    }
}

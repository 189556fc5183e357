/*
 * Request step that makes sure the options carry an id, generating a random UUID when none is set.
 * It copies that id, the method, the user-id flag and any extra options into the URL builder.
 */
package ads.request;

import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RequestIdProcessor implements RequestStep {
    public RequestIdProcessor() {
    }

    @Override
    public void apply(AdRequestBuilder options, HttpRequest request) {
        String id = options.placementId;
        if (StringUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            options.placementId = id;
        }
        RequestUrlBuilder urlBuilder = request.transport;
        // The builder's placementId receives the options' method value, while the id read from the
        // options' placementId becomes the request id.
        urlBuilder.placementId = options.method;
        urlBuilder.includeUid = true;
        urlBuilder.requestId = id;
        Map<String, String> extraParams = options.getExtraParams();
        if (MapUtils.isNotEmpty(extraParams)) {
            // Extra options are merged into any params already on the builder, and these values
            // win on key clashes.
            if (urlBuilder.extraParams == null) {
                urlBuilder.extraParams = new HashMap();
            }
            urlBuilder.extraParams.putAll(extraParams);
        }
    }
}

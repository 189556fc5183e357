/*
 * Request step that adds the offer-wall ad format to the request options under the key AD_FORMAT.
 */
package ads.request;

import com.fyber.ads.AdFormat;

public class AdFormatStep implements RequestStep {
    @Override
    public void apply(AdRequestBuilder options, HttpRequest request) {
        options.addParam("AD_FORMAT", AdFormat.OFFER_WALL);
    }
}

/*
 * Request step that turns on the extra-parameter provider in the built URL.
 */
package ads.request;

public class ExtraParamsEnabler implements RequestStep {
    @Override
    public void apply(AdRequestBuilder creds, HttpRequest request) {
        request.transport.includeExtraParams = true;
    }
}

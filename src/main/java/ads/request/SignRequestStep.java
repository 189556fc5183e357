/*
 * Request step that makes the URL builder append a signature.
 */
package ads.request;

public class SignRequestStep implements RequestStep {
    @Override
    public void apply(AdRequestBuilder options, HttpRequest request) {
        request.transport.signRequest = true;
    }
}

/*
 * One step that adjusts an outgoing HTTP request from the ad request options.
 */
package ads.request;

public interface RequestStep {
    void apply(AdRequestBuilder adRequestBuilder, HttpRequest httpRequest);
}

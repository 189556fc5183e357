/*
 * Request step that makes the URL builder append the device parameters when the URL is built.
 */
package ads.request;

public class DeviceParamsEnabler implements RequestStep {
    public DeviceParamsEnabler() {
    }

    @Override
    public void apply(AdRequestBuilder creds, HttpRequest request) {
        request.transport.includeDeviceParams = true;
    }
}

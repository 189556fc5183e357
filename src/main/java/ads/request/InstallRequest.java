/*
 * Requester that reports an install to the installs endpoint under the name InstallReporter. It
 * uses the SDK's current credentials, always adds the user id to the URL and returns a response
 * parser with no behaviour of its own.
 */
package ads.request;

import app.network.BaseRequester;

import com.fyber.Fyber;

public class InstallRequest extends BaseRequester {
    public InstallRequest(String url) {
        super(url);
    }

    @Override
    public Credentials createOptions() {
        return Fyber.IL1Iii().I丨L;
    }

    @Override
    public RequestUrlBuilder decorate(RequestUrlBuilder urlBuilder) {
        urlBuilder.includeUid = true;
        return urlBuilder;
    }

    @Override
    public String getBaseUrl() {
        return "installs";
    }

    @Override
    public String getName() {
        return "InstallReporter";
    }

    @Override
    public ResponseParser getCallback() {
        return new ResponseParser() {
        };
    }
}

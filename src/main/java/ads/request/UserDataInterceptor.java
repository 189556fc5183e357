/*
 * Request step that adds the user's data string as the X-User-Data header, only when it is
 * non-empty.
 */
package ads.request;

import com.fyber.user.User;

import util.TextChecks;

public class UserDataInterceptor implements RequestStep {

    @Override
    public void apply(AdRequestBuilder adRequestBuilder, HttpRequest httpRequest) {
        String userData = User.mapToString();
        if (TextChecks.isNotEmpty(userData)) {
            httpRequest.headers.put("X-User-Data", userData);
        }
        User.getLocation();
    }
}

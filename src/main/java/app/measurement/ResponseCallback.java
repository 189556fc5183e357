/*
 * Callback that receives a request's source, status code, error, body bytes and headers in a
 * single call.
 */
package app.measurement;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String source, int status, Throwable error, byte[] body, Map headers);
}

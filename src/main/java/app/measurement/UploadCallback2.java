/*
 * Callback receiving one upload outcome: a key, a status code, an error, response bytes and
 * headers.
 */
package app.measurement;

import java.util.Map;

public interface UploadCallback2 {
    void onResult(String key, int statusCode, Throwable error, byte[] content, Map headers);
}

/*
 * Singleton holding one OkHttpClient, created on the first getClient call and returned unchanged
 * afterwards.
 */
package app.image;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();
    public OkHttpClient client;

    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}

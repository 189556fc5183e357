// Stand-in for the Facebook SDK (sign-in service): a Graph request; "/me" answers the local account's profile (id, name, email) without any network.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                callback == null ? null : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getGraphPath() {
        return graphPath;
    }

    /**
     * No network call here: a path starting with "me" gets an id, name and email made from the
     * token's user id, and any other path an empty object.
     */
    public GraphResponse executeAndWait() {
        JSONObject json = new JSONObject();
        AccessToken token = accessToken != null ? accessToken : AccessToken.getCurrentAccessToken();
        String path = graphPath == null ? "" : graphPath.replaceFirst("^/", "");
        if (token != null && path.startsWith("me")) {
            try {
                json.put("id", token.getUserId());
                json.put("name", "Facebook user " + token.getUserId().substring(0, 6));
                json.put("email", token.getUserId() + "@example.com");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new GraphResponse(this, json);
    }

    public void executeAsync() {
        // Runs the request on the main thread as well, where the SDK works in the background.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) {
                callback.onCompleted(response);
            }
        });
    }
}

/*
 * Wraps a Facebook Graph callback that turns a profile answer into a User and hands it to the
 * caller's IGetUserResponse. Pass getCallback() to the GraphRequest; the listener is called only
 * for an answer whose JSON holds an id.
 */
package com.sky.sea.callback;

import android.net.Uri;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.sky.sea.net.User;

import org.json.JSONObject;

/**
 * Reads the Facebook profile out of the Graph "/me" answer (id, name, e-mail, picture.data.url) and
 * hands it to the screen that asked; an answer without a profile hands nothing.
 */
public class GetUserCallback {

    public interface IGetUserResponse {
        void onCompleted(User user);
    }

    private final IGetUserResponse mGetUserResponse;
    private final GraphRequest.Callback mCallback;

    public GetUserCallback(final IGetUserResponse getUserResponse) {
        mGetUserResponse = getUserResponse;
        mCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                JSONObject object = response == null ? null : response.getJSONObject();
                // A null response, a response with no JSON, or JSON without an id ends here, and
                // the listener is never told.
                if (object == null || !object.has("id")) {
                    return;
                }
                mGetUserResponse.onCompleted(jsonToUser(object));
            }
        };
    }

    public GraphRequest.Callback getCallback() {
        return mCallback;
    }

    private static User jsonToUser(JSONObject user) {
        Uri picture = null;
        // The picture URL sits two levels deep, under picture and then data; if either level is
        // missing, the picture stays null.
        JSONObject data = user.optJSONObject("picture") == null ? null : user.optJSONObject("picture").optJSONObject("data");
        if (data != null && data.has("url")) {
            picture = Uri.parse(data.optString("url"));
        }
        // A missing e-mail stays null, while name falls back to the empty string that optString
        // gives for an absent key.
        String email = user.has("email") ? user.optString("email") : null;
        return new User(picture, user.optString("name"), user.optString("id"), email);
    }
}

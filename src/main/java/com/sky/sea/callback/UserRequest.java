/*
 * Asks the Graph API, as a GET on the /me node with the current access token, for a 1080-wide
 * picture, name, id, email and permissions; executeAsync delivers the response to the given
 * callback.
 */
package com.sky.sea.callback;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import com.facebook.HttpMethod;

public class UserRequest {
    private static final String ME_ENDPOINT = "/me";

    public static void makeUserRequest(GraphRequest.Callback callback) {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "picture.width(1080),name,id,email,permissions");
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                ME_ENDPOINT,
                parameters,
                HttpMethod.GET,
                callback
        );
        request.executeAsync();
    }

}

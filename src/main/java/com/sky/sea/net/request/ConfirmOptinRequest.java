/*
 * Goes through the shared "appToUserCenter" entry, version "1.0", with targetMethod set to
 * "confirmOptin". The constructor fills the session user id and token.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ConfirmOptinRequest extends BaseRequest {
    private String userid;

    private String token;

    private String targetMethod = "confirmOptin";

    public ConfirmOptinRequest() {
        super("appToUserCenter", "1.0");
        userid = UserSession.getUserId();
        token = UserSession.getToken();
    }
}

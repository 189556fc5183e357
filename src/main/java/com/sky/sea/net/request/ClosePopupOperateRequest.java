/*
 * Goes through the shared "appToUserCenter" entry, version "1.0", with targetMethod set to
 * "closePopupOperate". The constructor fills the session user id and token and stores the popup
 * id.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ClosePopupOperateRequest extends BaseRequest {
    private String userid;

    private String token;

    private String targetMethod = "closePopupOperate";

    private String popid;

    public ClosePopupOperateRequest(String popid) {
        super("appToUserCenter", "1.0");
        userid = UserSession.getUserId();
        token = UserSession.getToken();
        this.popid = popid;
    }
}

/*
 * Sends the session user id to "deleteNovelReadRecord", version "1.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class DeleteNovelReadRecordReq extends BaseRequest {
    public DeleteNovelReadRecordReq() {
        super("deleteNovelReadRecord", "1.0");
    }

    private String userid = UserSession.getUserId();
}

/*
 * Builds the request that marks one message read, with the caller supplying both the user and the
 * message id.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Marks one of a user's messages read (UpdateMessageInfo).
 */
public class UpdateMessageInfoRequest extends BaseRequest {
    private String userid;
    private String messageid;

    public UpdateMessageInfoRequest(String userid, String messageid) {
        super("UpdateMessageInfo", "1.0");
        this.userid = userid;
        this.messageid = messageid;
    }
}

package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class UserPasswordEditRequest extends BaseRequest {

    private String userid;
    private String oldPassword;
    private String newPassword;

    /**
     * Changes the user's password from the old one to the new one.
     */
    public UserPasswordEditRequest(String userid, String oldPassword, String newPassword) {
        super("UserPasswordEdit", "1.0");
        this.userid = userid;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}

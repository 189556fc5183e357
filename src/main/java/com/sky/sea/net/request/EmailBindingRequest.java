package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EmailBindingRequest extends BaseRequest {

    private String userid;
    private String email;

    /**
     * Binds the e-mail address to the given user's account.
     */
    public EmailBindingRequest(String userid, String email) {
        super("EmailBinding", "1.0");
        this.userid = userid;
        this.email = email;
    }
}

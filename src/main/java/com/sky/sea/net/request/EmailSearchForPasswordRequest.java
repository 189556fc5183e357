package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EmailSearchForPasswordRequest extends BaseRequest {

    private String email;

    /**
     * Asks for the password-reset mail to the given address.
     */
    public EmailSearchForPasswordRequest(String email) {
        super("EmailSearchForPassword", "1.0");
        this.email = email;
    }
}

/*
 * Builds the request for the invitation QR code of the user the caller names.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** The user's invitation QR code. */
public class GetQRcodeRequest extends BaseRequest {

    private String userid;

    public GetQRcodeRequest(String userid) {
        super("GetQRcode", "1.0");
        this.userid = userid;
    }
}

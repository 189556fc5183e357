package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** The user's interest labels, each marked whether the user chose it. */
public class GetMyInterestLabelRequest extends BaseRequest {

    private String userid;

    public GetMyInterestLabelRequest(String userid) {
        super("getMyInterestLabel", "1.0");
        this.userid = userid;
    }
}

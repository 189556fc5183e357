package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** The packages of cheating apps to look for on the device (their list comes back encrypted). */
public class GetCheatAppListRequest extends BaseRequest {

    private String userid;

    public GetCheatAppListRequest(String userid) {
        super("getCheatAppList", "3.24");
        this.userid = userid;
    }
}

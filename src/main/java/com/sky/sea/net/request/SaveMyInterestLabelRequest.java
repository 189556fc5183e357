package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** Saves the user's interest labels: their ids joined by commas (for example "3,7"). */
public class SaveMyInterestLabelRequest extends BaseRequest {

    private String userid;
    private String labelIds;

    public SaveMyInterestLabelRequest(String userid, String labelIds) {
        super("saveMyInterestLabel", "1.0");
        this.userid = userid;
        this.labelIds = labelIds;
    }
}

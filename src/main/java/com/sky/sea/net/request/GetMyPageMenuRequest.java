package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetMyPageMenuRequest extends BaseRequest {

    private String userid;
    private String menuPosition;

    /**
     * The menu of one page (the app's GetMyPageMenu operation): menuPosition "1" the "Mine" page, "2"
     * the settings page.
     */
    public GetMyPageMenuRequest(String userid, String menuPosition) {
        super("GetMyPageMenu", "1.0");
        this.userid = userid;
        this.menuPosition = menuPosition;
    }
}

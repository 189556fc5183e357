/*
 * Builds a getAppPopupList call for the appToUserCenter service at version 1.0, sending only the
 * token read at construction.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class GetAppPopupListRequest extends BaseRequest {

    private String token;
    private String targetMethod;
    public GetAppPopupListRequest() {
        super("appToUserCenter", "1.0");
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "getAppPopupList";
    }
}

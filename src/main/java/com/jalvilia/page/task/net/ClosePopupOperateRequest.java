/*
 * Builds a closePopupOperate call for the appToUserCenter service at version 1.0 for one popup id,
 * with the token captured when the object is built.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class ClosePopupOperateRequest extends BaseRequest {

    private String popid;
    private String token;
    private String targetMethod;

    public ClosePopupOperateRequest(String popid) {
        super("appToUserCenter", "1.0");
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "closePopupOperate";
        this.popid = popid;
    }
}

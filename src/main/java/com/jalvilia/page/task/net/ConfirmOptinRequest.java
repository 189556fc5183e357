/*
 * Builds a confirmOptin call for the appToUserCenter service at version 1.0; it sends no data
 * except the user token read at construction.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class ConfirmOptinRequest extends BaseRequest {

    private String token;
    private String targetMethod;

    public ConfirmOptinRequest() {
        super("appToUserCenter", "1.0");
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "confirmOptin";
    }
}

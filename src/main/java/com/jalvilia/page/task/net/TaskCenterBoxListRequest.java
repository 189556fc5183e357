/*
 * Builds a call to the taskCenterBoxList service at version 1.0 carrying only the token read at
 * construction.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class TaskCenterBoxListRequest extends BaseRequest {

    private String token;

    public TaskCenterBoxListRequest() {
        super("taskCenterBoxList", "1.0");
        token = UserInfoUtils.getUserToken();
    }
}

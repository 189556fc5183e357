/*
 * Builds a QueryUserMyNewTaskWap call for the appToTaskCenter service at version 1.0, sending the
 * token read at construction.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class QueryUserMyNewTaskWapRequest extends BaseRequest {

    private String token;
    private String targetMethod;
    public QueryUserMyNewTaskWapRequest() {
        super("appToTaskCenter", "1.0");
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "QueryUserMyNewTaskWap";
    }
}

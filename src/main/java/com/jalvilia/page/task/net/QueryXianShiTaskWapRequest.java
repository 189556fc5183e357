/*
 * Builds a QueryXianShiTaskWap call for the appToTaskCenter service at version 1.0. The userid
 * field is transient, so Java serialization and Gson by default leave it out, while token is a
 * normal field.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class QueryXianShiTaskWapRequest extends BaseRequest {

    private transient String userid;
    private String token;
    private String targetMethod;
    public QueryXianShiTaskWapRequest() {
        super("appToTaskCenter", "1.0");
        userid = UserInfoUtils.getUserId();
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "QueryXianShiTaskWap";
    }
}

/*
 * Passes the box id to the userReceiveShiWanMultipleBox service at version 1.0 along with the
 * token read at construction; unlike several sibling requests, it sets no targetMethod.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class ReceiveShiWanMultipleBoxRequest extends BaseRequest {

    private String token;
    private String id;

    public ReceiveShiWanMultipleBoxRequest(final String id) {
        super("userReceiveShiWanMultipleBox", "1.0");
        token = UserInfoUtils.getUserToken();
        this.id = id;
    }
}

/*
 * Builds a chatAccess call for the appToUserCenter service at version 1.0, carrying the caller's
 * show position and chat type plus the user token read once at construction.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class ChatAccessRequest extends BaseRequest {

    private String showPosition;
    private String chatType;
    private String token;
    private String targetMethod;

    public ChatAccessRequest(String showPosition, String chatType) {
        super("appToUserCenter", "1.0");
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "chatAccess";
        this.showPosition = showPosition;
        this.chatType = chatType;

    }
}

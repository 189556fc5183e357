/*
 * Builds a BaseRequest under the appToTaskCenter method that sends the user id and token from
 * UserSession. targetMethod names QueryUserMyNewTaskWap as the inner query.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryUserMyNewTaskWapRequest extends BaseRequest {

    private String userid;
    private String token;
    private String targetMethod;

    public QueryUserMyNewTaskWapRequest() {
        super( "appToTaskCenter", "1.0" );
        userid = UserSession.getUserId();
        token = UserSession.getToken();
        targetMethod = "QueryUserMyNewTaskWap";
    }
}

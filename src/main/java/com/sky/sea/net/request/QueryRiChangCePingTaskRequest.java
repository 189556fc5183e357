/*
 * Builds a BaseRequest for queryRiChangCePingTask at version 1.0 whose only payload is the user id
 * read from UserSession at construction.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryRiChangCePingTaskRequest extends BaseRequest {


    private String userId;

    public QueryRiChangCePingTaskRequest( ) {
        super( "queryRiChangCePingTask", "1.0" );
        this.userId = UserSession.getUserId();
    }

}

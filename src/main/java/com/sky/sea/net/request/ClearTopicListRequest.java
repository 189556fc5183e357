/*
 * Calls "emptyTopicBrowseRecord", version "2.0", to clear topic browsing records. The user is
 * identified from the session, and toString prints fixed text with no field values.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ClearTopicListRequest extends BaseRequest {

    private String userid = UserSession.getUserId();

    private String pageindex;

    private String pagesize;

    public ClearTopicListRequest() {
        super("emptyTopicBrowseRecord", "2.0");
    }


    @Override
    public String toString() {
        return "TopicListRequest []";
    }
}

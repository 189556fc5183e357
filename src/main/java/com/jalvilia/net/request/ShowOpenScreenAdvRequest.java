/*
 * Request for the showOpenScreenAdv action, version 1.0, carrying popid and poprate in private
 * fields set only by the constructor.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ShowOpenScreenAdvRequest extends BaseRequest {

    private String popid;
    private String poprate;

    public ShowOpenScreenAdvRequest(String popid, String poprate) {
        super("showOpenScreenAdv", "1.0");
        this.popid = popid;
        this.poprate = poprate;
    }
}

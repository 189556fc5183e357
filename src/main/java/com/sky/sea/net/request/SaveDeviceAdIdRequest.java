/*
 * Builds a BaseRequest for saveDeviceAdId at version 2.0 that sends the caller's device ad id with
 * the session user id read at construction.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveDeviceAdIdRequest extends BaseRequest  {

    private String userid = UserSession.getUserId();
    private String deviceAdId;

    public SaveDeviceAdIdRequest(String deviceAdId) {
        super( "saveDeviceAdId", "2.0" );
        this.deviceAdId = deviceAdId;
    }

}

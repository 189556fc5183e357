/*
 * Sends a block request to "contentShield", version "1.0", described by a shield type, a position
 * and an item.
 */
package com.sky.sea.net.request;

import session.UserSession;

import device.DeviceUtils;

import com.sky.sea.MainApplication;

import com.example.mvvm.baseNet.BaseRequest;

public class ContentShieldRequest extends BaseRequest {
    public ContentShieldRequest(String shieldType, String shieldPosition, String shieldItem) {
        super("contentShield", "1.0");
        this.shieldType = shieldType;
        this.shieldPosition = shieldPosition;
        this.shieldItem = shieldItem;
    }

    /**
     * The device code and the user id are both captured when the instance is created, so each
     * request ties the block to this device and the session user.
     */
    private String deviceCode = DeviceUtils.getDeviceCode(MainApplication.getInstance());

    private String userid = UserSession.getUserId();

    private String shieldType;      //屏蔽类型

    private String shieldPosition;  //屏蔽对象

    private String shieldItem;

}

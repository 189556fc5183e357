/*
 * Builds the payload for an "adEvent" call, version "1.0", recording one ad action against a plan
 * id, an ad id and a material id. Session, app and device identifiers are read once, when the
 * object is created.
 */
package com.sky.sea.net.request;

import session.UserSession;

import device.PackageUtil;

import com.sky.sea.MainApplication;
import com.sky.sea.util.AppVersionUtils;

import java.util.HashMap;
import java.util.Map;

import loading.DeviceInfoUtil;
import com.example.mvvm.baseNet.BaseRequest;

public class AdEventRequest extends BaseRequest {

    public AdEventRequest(String action, String planId, String adId, int adMaterialId) {
        super("adEvent", "1.0");
        this.action = action;
        this.planId = planId;
        this.adId = adId;
        this.adMaterialId = adMaterialId;
        // The map is new for each request and gets three fixed entries: the OS tag, the session
        // user id and the app version looked up through the application instance.
        this.properties = new HashMap<>();
        properties.put("_os", "android");
        properties.put("_userId", UserSession.getUserId());
        properties.put(" _appVerson", AppVersionUtils.getAppVersion(MainApplication.getInstance()));
    }

    private String action;

    private String planId;

    private String adId;

    private int adMaterialId;

    private Map<String,String> properties;

    /**
     * The initializers for userid, appId and sourceId run after super() returns and before the
     * constructor body, so they hold the values current at construction.
     */
    private String userid = UserSession.getUserId();

    private String appId = PackageUtil.getAppId(MainApplication.getInstance());

    private String sourceId = DeviceInfoUtil.getSourceId(MainApplication.getInstance());

}

/*
 * Builds a BaseRequest for saveChannelOriginalInfo at version 1.0 that reports a device code, a
 * raw channel string with its type, the installer package name and a Google Play Instant flag
 * given as a string. No user id is included, and UserSession is not read.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveChannelOriginalInfoRequest extends BaseRequest {

    private String deviceCode;
    private String channelOriginalString;
    private String channelType;

    private String installerPackageName;
    private String isGooglePlayInstant;


    public SaveChannelOriginalInfoRequest(String deviceCode, String channelOriginalString, String channelType, String installerPackageName, String isGooglePlayInstant) {
        super( "saveChannelOriginalInfo", "1.0" );
        this.deviceCode = deviceCode;
        this.channelOriginalString = channelOriginalString;
        this.channelType = channelType;
        this.installerPackageName = installerPackageName;
        this.isGooglePlayInstant = isGooglePlayInstant;
    }

    /**
     * Prints deviceCode and the inherited Method, Infversion, appv via getAppv(), systemtype, Key
     * and UID; the channel and installer fields are not printed.
     */
    @Override
    public String toString() {
        return "saveChannelOriginalInfo [deviceCode=" + deviceCode + ", Method=" + Method
                + ", Infversion=" + Infversion + ", appv=" + getAppv() + ", systemtype="
                + systemtype + ", Key=" + Key + ", UID=" + UID + "]";
    }
}

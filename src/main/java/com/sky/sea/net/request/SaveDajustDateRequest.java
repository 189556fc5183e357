/*
 * Builds a BaseRequest for saveDajustDate at version 2.0. It sends the session user id with a gaid
 * and tracker attribution values: tracker token and name, network, campaign, adgroup, creative,
 * click label and adid.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 收集adjust的相关信息
 */
public class SaveDajustDateRequest extends BaseRequest {
    private String userid = UserSession.getUserId();
    private String gaid;

    private String trackerToken;
    private String trackerName;
    private String network;
    private String campaign;
    private String adgroup;
    private String creative;
    private String clickLabel;
    private String adid;

    /**
     * All nine parameters are strings matched by position, so the compiler cannot catch two
     * swapped arguments. Callers must pass them in the listed order.
     */
    public SaveDajustDateRequest(String gaid,
                                 String trackerToken,
                                 String trackerName,
                                 String network,
                                 String campaign,
                                 String adgroup,
                                 String creative,
                                 String clickLabel,
                                 String adid) {
        super( "saveDajustDate", "2.0" );
        this.gaid = gaid;
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.clickLabel = clickLabel;
        this.adid = adid;
    }
}

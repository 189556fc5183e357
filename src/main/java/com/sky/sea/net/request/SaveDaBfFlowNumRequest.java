/*
 * Builds a BaseRequest for saveDaBfFlowNum at version 2.0 that reports an ad code, an ad count, a
 * return flag and a message, plus the session user id taken at construction.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveDaBfFlowNumRequest extends BaseRequest  {

    private String userid = UserSession.getUserId();
    private String code;
    private String adsNum;
    private String returnFlag;
    private String returnMsg;
    /**
     * ad源，默认"facebook"
     */
    private String adSource;

    /**
     * The four-argument form always sets adSource to "facebook". The five-argument form takes any
     * source and keeps a null argument as null.
     */
    public SaveDaBfFlowNumRequest(String code, String adsNum, String returnFlag, String returnMsg) {
        super( "saveDaBfFlowNum", "2.0" );
        this.code = code;
        this.adsNum = adsNum;
        this.returnFlag = returnFlag;
        this.returnMsg = returnMsg;
        this.adSource = "facebook";
    }
    public SaveDaBfFlowNumRequest(String code, String adsNum, String returnFlag, String returnMsg, String adSource) {
        super( "saveDaBfFlowNum", "2.0" );
        this.code = code;
        this.adsNum = adsNum;
        this.returnFlag = returnFlag;
        this.returnMsg = returnMsg;
        this.adSource = adSource;
    }

}

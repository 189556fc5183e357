/*
 * Holds the opt-in dialog data returned by the server and parses it from JSON with Gson.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;

public class ConfirmOptinListResponse implements Serializable {

    public String whatsappUrl;
    public String linkUrl;
    //用户手机号
    public String defaultPhone;
    //弹框是否可选
    public String isOptIn;
    //用户手机号地区代码
    public String mobileRegionCode;
    /**
     * Returns null for null input, for an empty string, or when Gson throws on malformed JSON, so
     * callers must check for null. Keys missing from the JSON leave their fields null.
     */
    public static ConfirmOptinListResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return  gson.fromJson(result,ConfirmOptinListResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

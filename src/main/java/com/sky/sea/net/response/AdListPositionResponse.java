/*
 * Holds one ad position record parsed from JSON by Gson, with child records of the same type in
 * item, so a reply can nest positions to any depth. getclazz reads one JSON object and getclazz2
 * reads a JSON array. Both return null for a null string, and also return null after printing the
 * stack trace when Gson rejects the text, so callers must null-check either result. Gson fills the
 * fields by reflection; the getters and setters only read and write them.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AdListPositionResponse implements Serializable {
        private String adpositioncode;//广告位名称

    private String adresappid;//资源来源appid
    private String adresourceid;//广告表主键id

    private String adrespositionid;//广告位id
    /**
     * Gson sets this long from the JSON number. A value with a fraction, such as 2.5, makes Gson
     * throw, so getclazz returns null for the whole record. A missing key leaves it 0.
     */
    private long displayinterval;

    private String enableflag;
    private List<AdListPositionResponse> item;

    /**
     * These limits are kept as strings, so any numeric use needs parsing by the caller.
     */
    private String nummax;
    private String nummin;

    private String pinlv;
    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs first and the value stays 1 when the JSON has no such key.
     */
    private int usedMainFlowState = 1;

    public static AdListPositionResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        AdListPositionResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, AdListPositionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<AdListPositionResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<AdListPositionResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            // The anonymous TypeToken subclass keeps the element type at runtime. With a plain
            // List type, erasure would lose it and Gson would fill the list with maps instead of
            // AdListPositionResponse objects. A top-level JSON object instead of an array throws
            // and ends in null.
            Type collectionType = new TypeToken<List<AdListPositionResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getAdpositioncode() {
        return adpositioncode;
    }

    public String getAdresappid() {
        return adresappid;
    }

    public String getAdresourceid() {
        return adresourceid;
    }

    public String getAdrespositionid() {
        return adrespositionid;
    }

    public long getDisplayinterval() {
        return displayinterval;
    }

    public String getEnableflag() {
        return enableflag;
    }

    public List<AdListPositionResponse> getItem() {
        return item;
    }

    public String getNummax() {
        return nummax;
    }

    public String getNummin() {
        return nummin;
    }

    public String getPinlv() {
        return pinlv;
    }

    public int getUsedMainFlowState() {
        return usedMainFlowState;
    }

    public void setAdpositioncode(String adpositioncode) {
        this.adpositioncode = adpositioncode;
    }

    public void setAdresappid(String adresappid) {
        this.adresappid = adresappid;
    }

    public void setAdresourceid(String adresourceid) {
        this.adresourceid = adresourceid;
    }

    public void setAdrespositionid(String adrespositionid) {
        this.adrespositionid = adrespositionid;
    }

    public void setEnableflag(String enableflag) {
        this.enableflag = enableflag;
    }

    public void setItem(List<AdListPositionResponse> item) {
        this.item = item;
    }

    public void setNummax(String nummax) {
        this.nummax = nummax;
    }

    public void setNummin(String nummin) {
        this.nummin = nummin;
    }

    public void setPinlv(String pinlv) {
        this.pinlv = pinlv;
    }
}

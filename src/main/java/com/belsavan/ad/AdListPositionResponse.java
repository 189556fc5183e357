/*
 * Holds one ad-position record parsed from JSON with Gson. The item field nests child records of
 * the same type, so one response can form a tree. The two static helpers turn a JSON object or a
 * JSON array into these records, and they return null instead of throwing when the input is null
 * or cannot be parsed.
 */
package com.belsavan.ad;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListPositionResponse implements Serializable {
    /**
     * These two fields are public and have no accessors, unlike the private fields below.
     */
    public String adPositionName;
    public String adType;
    private String adpositioncode;
    private String adresappid;
    private String adresourceid;
    private String adrespositionid;
    /**
     * This field has a getter but no setter, so only parsing fills it; otherwise it stays 0.
     */
    private long displayinterval;
    private String enableflag;
    private List<AdListPositionResponse> item;
    private String nummax;
    private String nummin;
    private String pinlv;
    /**
     * Gson builds the object through the implicit no-arg constructor, so this stays 1 when the
     * JSON omits the field.
     */
    private int usedMainFlowState = 1;

    public String getAdpositioncode() {
        return this.adpositioncode;
    }

    public String getAdresappid() {
        return this.adresappid;
    }

    public String getAdresourceid() {
        return this.adresourceid;
    }

    public String getAdrespositionid() {
        return this.adrespositionid;
    }

    public long getDisplayinterval() {
        return this.displayinterval;
    }

    public String getEnableflag() {
        return this.enableflag;
    }

    public List<AdListPositionResponse> getItem() {
        return this.item;
    }

    public String getNummax() {
        return this.nummax;
    }

    public String getNummin() {
        return this.nummin;
    }

    public String getPinlv() {
        return this.pinlv;
    }

    public int getUsedMainFlowState() {
        return this.usedMainFlowState;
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

    /**
     * Parses a single JSON object. Any exception is printed and turned into null, so callers must
     * null-check the result.
     */
    public static AdListPositionResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, AdListPositionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<AdListPositionResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            // The anonymous TypeToken subclass keeps the element type that erasure would drop, so
            // each element becomes an AdListPositionResponse rather than a map.
            return (List) gson.fromJson(json, new TypeToken<List<AdListPositionResponse>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

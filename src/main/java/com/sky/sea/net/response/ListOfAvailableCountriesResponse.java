/*
 * Maps country entries from JSON to objects using Gson, either one object or a JSON array of them,
 * and holds the result as plain properties. Gson matches JSON keys to the field names exactly as
 * spelled. So a key such as "isSelect" would not fill isselect. Both parse methods return null
 * instead of throwing, whether the input is null or parsing fails, so callers must check for null
 * before use.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ListOfAvailableCountriesResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private String countryCode;
    private String countryName;
    private String enableMobileRegister;
    private String goldExchangeRate;
    /**
     * Only a JSON boolean under the key isselect fills this; when the key is absent it stays
     * false.
     */
    private boolean isselect;
    private String mobileRegionCode;
    private String registerMsg;

    /**
     * Returns null at once for null input; a malformed document or a value of the wrong type makes
     * Gson throw, which is caught, printed and turned into null.
     */
    public static ListOfAvailableCountriesResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, ListOfAvailableCountriesResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects a top-level JSON array; "[]" yields an empty list, while a JSON object makes Gson
     * throw, so null comes back. The TypeToken carries the element type, so each entry becomes
     * this class and not a map.
     */
    public static List<ListOfAvailableCountriesResponse> getclazz2(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            new ArrayList<>();
            return (List) serializer.fromJson(jsonString, new TypeToken<List<ListOfAvailableCountriesResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the literal 1 rather than reading the field, so the two agree only while the field
     * also holds 1.
     */
    public static long getSerialVersionUID() {
        return 1;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getEnableMobileRegister() {
        return this.enableMobileRegister;
    }

    public String getGoldExchangeRate() {
        return this.goldExchangeRate;
    }

    public String getMobileRegionCode() {
        return this.mobileRegionCode;
    }

    public String getRegisterMsg() {
        return this.registerMsg;
    }

    public boolean isIsselect() {
        return this.isselect;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEnableMobileRegister(String enableMobileRegister) {
        this.enableMobileRegister = enableMobileRegister;
    }

    public void setGoldExchangeRate(String goldExchangeRate) {
        this.goldExchangeRate = goldExchangeRate;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setMobileRegionCode(String mobileRegionCode) {
        this.mobileRegionCode = mobileRegionCode;
    }

    public void setRegisterMsg(String registerMsg) {
        this.registerMsg = registerMsg;
    }

    /**
     * Yields just countryName, so an entry parsed without that key prints as "null".
     */
    @Override
    public String toString() {
        return this.countryName;
    }
}

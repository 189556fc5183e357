/*
 * Parses the login page contact settings from JSON with Gson, as a single object or as a list, and
 * exposes them through getters and setters. A null string or text Gson rejects gives null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AppLoginPageContactResponse implements Serializable {
    /**
     * Gson matches JSON keys to field names exactly, so this field and the next one expect
     * capitalised keys. Renaming either to lower case would leave it null after parsing.
     */
    private String Line;
    private String WhatsApp;

    /**
     * This is held as a string, not a boolean, so callers must compare its text rather than test
     * it directly.
     */
    private String isShowContact;

    public static AppLoginPageContactResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        AppLoginPageContactResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, AppLoginPageContactResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<AppLoginPageContactResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<AppLoginPageContactResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            Type collectionType = new TypeToken<List<AppLoginPageContactResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getIsShowContact() {
        return isShowContact;
    }

    public String getLine() {
        return Line;
    }

    public String getWhatsApp() {
        return WhatsApp;
    }

    public void setIsShowContact(String isShowContact) {
        this.isShowContact = isShowContact;
    }

    public void setLine(String line) {
        Line = line;
    }

    public void setWhatsApp(String whatsApp) {
        WhatsApp = whatsApp;
    }
}

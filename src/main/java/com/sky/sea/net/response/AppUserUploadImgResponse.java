/*
 * Wraps a single imgUrl string parsed from JSON by Gson, as one object through getclazz or as a
 * JSON array through getclazz2. A null string or text Gson rejects yields null after the stack
 * trace is printed.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AppUserUploadImgResponse implements Serializable {

    public static AppUserUploadImgResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        AppUserUploadImgResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, AppUserUploadImgResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<AppUserUploadImgResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<AppUserUploadImgResponse> data = null;
        try {
            Gson gson = new Gson();
            // getclazz2 expects a top-level JSON array. An object there makes Gson throw, and the
            // result is null.
            new ArrayList<>();
            Type collectionType = new TypeToken<List<AppUserUploadImgResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The field is declared after the helpers, but Gson matches by name, not position, so the
     * imgUrl key still fills it. An absent key leaves it null.
     */
    private String imgUrl;


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

/*
 * Maps the JSON result of saving channel information into an object, or a list of them, using
 * Gson. The values are exposed as private strings with getters and setters. clickGold and
 * clickGoldStr both stay as text, so any number in them must be converted by the caller. The
 * parsers return null for null input or any parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SaveChannelOriginalInfoResponse implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Each field is filled only from a JSON key spelled exactly the same, so articleId needs that
     * casing and ggc that spelling.
     */
    private String articleId;
    private String channelCode;
    private String clickGold;
    private String clickGoldStr;
    private String ggc;

    /**
     * Returns null without parsing for null input; when Gson throws on malformed JSON or an
     * unexpected structure, the stack trace is printed and null returned.
     */
    public static SaveChannelOriginalInfoResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, SaveChannelOriginalInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Requires a top-level JSON array; "[{},{}]" gives two objects with all fields null, while a
     * bare object makes Gson throw and the method returns null.
     */
    public static List<SaveChannelOriginalInfoResponse> getclazz2(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            new ArrayList<>();
            return (List) serializer.fromJson(jsonString, new TypeToken<List<SaveChannelOriginalInfoResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getClickGold() {
        return this.clickGold;
    }

    public String getClickGoldStr() {
        return this.clickGoldStr;
    }

    public String getGgc() {
        return this.ggc;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setClickGold(String clickGold) {
        this.clickGold = clickGold;
    }

    public void setClickGoldStr(String clickGoldStr) {
        this.clickGoldStr = clickGoldStr;
    }

    public void setGgc(String ggc) {
        this.ggc = ggc;
    }
}

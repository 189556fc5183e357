/*
 * Maps notice list entries from JSON with Gson, either one object via getclazz or an array via
 * getclazz2, and exposes them through getters and setters. Every field is a String. So flags such
 * as isread and timestamps such as createtime keep whatever text the server sent, and callers must
 * convert them themselves. Both parsers return null on null input or on any parsing error, so
 * callers must check for null.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class NoticePageListResponse implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Gson fills each field only from a key with exactly the same spelling and case, such as
     * articleid or createtimeformat; a missing key leaves null.
     */
    private String articleid;
    private String createtime;
    private String createtimeformat;
    private String enterurl;
    private String extra;
    /**
     * Held as text, so a JSON number like 0 arrives as "0" only because Gson turns a number into a
     * String field; a JSON boolean arrives as "true" or "false".
     */
    private String isread;
    private String jumpto;
    private String photo;
    private String showurl;
    private String summary;
    private String title;

    /**
     * Null input returns null without parsing; malformed JSON or a mismatched type is caught, its
     * stack trace printed, and null returned.
     */
    public static NoticePageListResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, NoticePageListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Needs a top-level JSON array: "[{...},{...}]" gives a two-item list, "[]" an empty list, and
     * a bare object throws inside Gson and comes back as null.
     */
    public static List<NoticePageListResponse> getclazz2(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            new ArrayList<>();
            return (List) serializer.fromJson(jsonString, new TypeToken<List<NoticePageListResponse>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getArticleid() {
        return this.articleid;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public String getCreatetimeformat() {
        return this.createtimeformat;
    }

    public String getEnterurl() {
        return this.enterurl;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getIsread() {
        return this.isread;
    }

    public String getJumpto() {
        return this.jumpto;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getShowurl() {
        return this.showurl;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreatetimeformat(String createtimeformat) {
        this.createtimeformat = createtimeformat;
    }

    public void setEnterurl(String enterurl) {
        this.enterurl = enterurl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public void setJumpto(String jumpto) {
        this.jumpto = jumpto;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setShowurl(String showurl) {
        this.showurl = showurl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds a debug string with the label ArticlePageListResponse and ten of the eleven fields in
     * quotes; extra is not printed. Unset fields print as 'null'.
     */
    @Override
    public String toString() {
        return "ArticlePageListResponse{articleid='" + this.articleid + '\'' + ", title='" + this.title + '\'' + ", summary='" + this.summary + '\'' + ", showurl='" + this.showurl + '\'' + ", photo='" + this.photo + '\'' + ", enterurl='" + this.enterurl + '\'' + ", isread='" + this.isread + '\'' + ", jumpto='" + this.jumpto + '\'' + ", createtime='" + this.createtime + '\'' + ", createtimeformat='" + this.createtimeformat + '\'' + '}';
    }
}

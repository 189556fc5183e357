package com.jalvilia.service;

import com.google.gson.Gson;

/**
 * The JSON body of a push message: the link (type, url, extra) it opens and how its notification
 * looks (pushFormat 1-7, pushImage), with the time it was sent.
 */
public class PushMessageResponse {
    private String type;
    private String content;
    private String url;
    private String extra;
    private String pushImage;
    private String pushFormat;
    private String createTime;

    /** Parses a push body; null when it is not valid JSON. */
    public static PushMessageResponse getclazz(String json) {
        try {
            return new Gson().fromJson(json, PushMessageResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** This body as JSON, as getclazz reads it. */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getPushImage() {
        return pushImage;
    }

    public String getPushFormat() {
        return pushFormat;
    }

    public void setPushFormat(String pushFormat) {
        this.pushFormat = pushFormat;
    }

    public String getCreateTime() {
        return createTime;
    }
}

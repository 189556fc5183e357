/*
 * Describes one popup record parsed from JSON by Gson, either alone through getclazz or from a
 * JSON array through getclazz2. Both helpers return null for a null input, and also for JSON that
 * Gson rejects, after printing the stack trace. Several fields are public as well as having
 * accessors, so other code may read or write them directly. Gson fills the non-static fields by
 * reflection either way.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class AppPopupResponse implements Serializable {
    /**
     * Gson skips static fields, so this value is not read from or written to JSON. It only fixes
     * the class version for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Both times are kept as the raw strings from JSON; nothing here parses or compares them.
     */
    public String begintime;//开始时间
    public String endtime;//结束时间
    private String extra;//附加信息
    /**
     * Gson writes fields directly, so this and mustJumpTo are filled from JSON even though the
     * class has no setters for them. A missing key leaves 0.
     */
    private int morePopup;//是否弹出多个
    private int mustJumpTo;//是否必跳


    private String popcontent;//弹窗内容
    public String popid;//弹窗id
    /**
     * A JSON value with a fraction, such as 0.5, cannot go into this long. Gson throws, and the
     * helper returns null for the whole popup.
     */
    public long poprate;//几率

    public String popurl;//弹窗地址
    public String proptype;//类别

    public static AppPopupResponse getclazz(String jsonString) {
        if(jsonString == null) return null;
        AppPopupResponse data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(jsonString, AppPopupResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static List<AppPopupResponse> getclazz2(String jsonString) {
        if(jsonString == null) return null;
        List<AppPopupResponse> data = null;
        try {
            Gson gson = new Gson();
            new ArrayList<>();
            Type collectionType = new TypeToken<List<AppPopupResponse>>() {}.getType();
            data = gson.fromJson(jsonString, collectionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getExtra() {
        return extra;
    }

    public int getMorePopup() {
        return morePopup;
    }

    public int getMustJumpTo() {
        return mustJumpTo;
    }

    public String getPopcontent() {
        return popcontent;
    }

    public String getPopid() {
        return popid;
    }

    public long getPoprate() {
        return poprate;
    }

    public String getPopurl() {
        return popurl;
    }

    public String getProptype() {
        return proptype;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPopcontent(String popcontent) {
        this.popcontent = popcontent;
    }

    public void setPopid(String popid) {
        this.popid = popid;
    }

    public void setPoprate(long poprate) {
        this.poprate = poprate;
    }

    public void setPopurl(String popurl) {
        this.popurl = popurl;
    }

    public void setProptype(String proptype) {
        this.proptype = proptype;
    }
}

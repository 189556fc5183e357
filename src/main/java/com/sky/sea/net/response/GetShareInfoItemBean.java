/*
 * One share entry with ten public string fields, read and written either directly or through
 * getters and setters. Gson fills them from JSON keys equal to the field names.
 * GetShareInfoResponse keeps a list of these under item. getclazz parses a single object and
 * getclazz2 a JSON array; both return null for null input or any thrown exception, after printing
 * the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetShareInfoItemBean implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Fields are public, so code can change them without the setters. Names such as tesat, sapp,
     * tp and tb are the exact JSON keys Gson matches.
     */
    public String url;
    public String tesat;
    public String sapp;
    public String tp;
    public String tb;
    public String remark;
    public String sharetext;
    
    public String getSharetext() {
        return sharetext;
    }

    public void setSharetext(String sharetext) {
        this.sharetext = sharetext;
    }

    public String getSharetextopen() {
        return sharetextopen;
    }

    public void setSharetextopen(String sharetextopen) {
        this.sharetextopen = sharetextopen;
    }

    public String getSharemiddleurl() {
        return sharemiddleurl;
    }

    public void setSharemiddleurl(String sharemiddleurl) {
        this.sharemiddleurl = sharemiddleurl;
    }

    /**
     * These fields are declared below the accessors that use them. Java fields are visible
     * throughout the class and Gson matches by name, so their position does not affect parsing.
     */
    public String sharetextopen;
    public String sharemiddleurl;

    
    // 分享链接
    public String shareurl;
    
    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTesat(String tesat) {
        this.tesat = tesat;
    }

    public void setSapp(String sapp) {
        this.sapp = sapp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setTb(String tb) {
        this.tb = tb;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public String getTesat() {
        return tesat;
    }

    public String getSapp() {
        return sapp;
    }

    public String getTp() {
        return tp;
    }

    public String getTb() {
        return tb;
    }

    public String getRemark() {
        return remark;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Lists all ten fields in a fixed order, printing null for any the JSON omitted.
     */
    @Override
    public String toString() {
        return "GetShareInfoItemBean{" +
                "url='" + url + '\'' +
                ", tesat='" + tesat + '\'' +
                ", sapp='" + sapp + '\'' +
                ", tp='" + tp + '\'' +
                ", tb='" + tb + '\'' +
                ", remark='" + remark + '\'' +
                ", shareurl='" + shareurl + '\'' +
                ", sharetext='" + sharetext + '\'' +
                ", sharetextopen='" + sharetextopen + '\'' +
                ", sharemiddleurl='" + sharemiddleurl + '\'' +
                '}';
    }

    public static GetShareInfoItemBean getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            GetShareInfoItemBean clazz = jsonSerializer.fromJson(
                    (json), GetShareInfoItemBean.class);
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects a top-level array such as [{...},{...}]; a lone object throws inside Gson and ends
     * in null.
     */
    public static List<GetShareInfoItemBean> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Replaced by the parsed result on the next statement, so an empty JSON array gives an
            // empty list and a JSON null literal gives null.
            List<GetShareInfoItemBean> clazz = new ArrayList<GetShareInfoItemBean>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetShareInfoItemBean>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

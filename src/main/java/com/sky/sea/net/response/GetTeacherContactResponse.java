/*
 * Carries a teacher's contact details, all as strings, which Gson fills from JSON keys named like
 * the fields, for example qq and wechat. getclazz parses one object and getclazz2 a JSON array
 * into a list. Both give null for null input or any exception, whose stack trace is printed.
 * toString joins the five fields for logging.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetTeacherContactResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Keys absent from the JSON leave these fields null, so callers must check them before use.
     */
    private String userid;
    private String ggcode;
    private String nickname;
    private String qq;
    private String wechat;
    
    public String getUserid()
    {
        return userid;
    }
    
    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    public String getGgcode()
    {
        return ggcode;
    }

    
    public void setGgcode(String ggcode)
    {
        this.ggcode = ggcode;
    }

    public String getNickname()
    {
        return nickname;
    }
    
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }
    
    public String getQq()
    {
        return qq;
    }
    
    public void setQq(String qq)
    {
        this.qq = qq;
    }
    
    public String getWechat()
    {
        return wechat;
    }
    
    public void setWechat(String wechat)
    {
        this.wechat = wechat;
    }

    /**
     * Returns the class's fixed serialVersionUID, 1L.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    
    @Override
    public String toString()
    {
        return "GetTeacherContactResponse [userid=" + userid + ", ggcode=" + ggcode + ", nickname=" + nickname + ", qq="
                + qq + ", wechat=" + wechat + "]";
    }
    
    public static GetTeacherContactResponse getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // A top-level array or broken JSON makes Gson throw here, and the catch turns that
            // into null.
            GetTeacherContactResponse clazz = jsonSerializer.fromJson(
                    (json), GetTeacherContactResponse.class);
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetTeacherContactResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Overwritten on the next statement, so the returned list is whatever Gson builds, or
            // null for a JSON null literal.
            List<GetTeacherContactResponse> clazz = new ArrayList<GetTeacherContactResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetTeacherContactResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

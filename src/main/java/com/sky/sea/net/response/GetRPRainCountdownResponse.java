/*
 * Describes a timed group, with begin, end and current times kept as strings, parsed from JSON by
 * Gson into public fields. Unlike the sibling response classes, getclazz2 here parses a single
 * object and getclazz parses an array into a list. Both return null for null input or on any parse
 * exception, after printing the stack trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetRPRainCountdownResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Gson writes these public fields directly by name. grouptype is an Integer, so it stays null
     * when its key is absent instead of reading 0.
     */
    public String	groupid;
    public String	groupname;
    // 开始时间
    public String	begintime;
    // 结束时间
    public String	endtime;
    // 当前时间
    public String	nowtime;
    // 类型
    public Integer grouptype;
    

    @Override
    public String toString() {
        return "GetRPRainCountdownResponse{" +
                "groupid='" + groupid + '\'' +
                ", groupname='" + groupname + '\'' +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", nowtime='" + nowtime + '\'' +
                ", grouptype=" + grouptype +
                '}';
    }

    public static GetRPRainCountdownResponse getclazz2(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            // Returns Gson's result directly, which can itself be null, for example for the JSON
            // literal null.
            return jsonSerializer.fromJson(json,
                    GetRPRainCountdownResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<GetRPRainCountdownResponse> getclazz(String json) {
        if (json == null) {
            return null;
        }

        try {

            Gson jsonSerializer = new Gson();

            List<GetRPRainCountdownResponse> clazz = new ArrayList<GetRPRainCountdownResponse>();

            clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetRPRainCountdownResponse>>() {
                    }.getType());
            return clazz;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Holds four integer reading-task counters. It can be built with the constructor, or parsed from
 * JSON by getclazz, which uses Gson. getJsonString writes the same object back to JSON with HTML
 * escaping turned off. So a value parsed by getclazz and then written by getJsonString keeps the
 * same four keys.
 */
package com.sky.sea.net.response;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import java.io.Serializable;

public class ReadTaskRecordResponse implements Serializable {
    private int readIsShow;
    private int readRemainNum;
    private int readRewardgold;
    private int readTotalNum;

    /**
     * The parameter order is reward gold, total count, show flag, remaining count, which differs
     * from the field order; new ReadTaskRecordResponse(10, 5, 1, 3) sets readRewardgold 10,
     * readTotalNum 5, readIsShow 1, readRemainNum 3.
     */
    public ReadTaskRecordResponse(int readRewardgold, int readTotalNum, int readIsShow, int readRemainNum) {
        this.readRewardgold = readRewardgold;
        this.readTotalNum = readTotalNum;
        this.readIsShow = readIsShow;
        this.readRemainNum = readRemainNum;
    }

    /**
     * Gson builds the instance without this class's constructor, so keys absent from the JSON
     * leave their ints at 0; null input or a parse error returns null.
     */
    public static ReadTaskRecordResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, ReadTaskRecordResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getJsonString() {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        return builder.create().toJson(this);
    }

    public int getReadIsShow() {
        return this.readIsShow;
    }

    public int getReadRemainNum() {
        return this.readRemainNum;
    }

    public int getReadRewardgold() {
        return this.readRewardgold;
    }

    public int getReadTotalNum() {
        return this.readTotalNum;
    }

    public void setReadIsShow(int readIsShow) {
        this.readIsShow = readIsShow;
    }

    public void setReadRemainNum(int readRemainNum) {
        this.readRemainNum = readRemainNum;
    }

    public void setReadRewardgold(int readRewardgold) {
        this.readRewardgold = readRewardgold;
    }

    public void setReadTotalNum(int readTotalNum) {
        this.readTotalNum = readTotalNum;
    }
}

/*
 * Parses a task detail document with Gson into public fields and two nested lists. One list holds
 * reward tiers of gold and plannum, and the other holds ranked user entries. Time values arrive
 * both as strings, such as beginTimeLocal, and as longs, such as countDownTime and systemTime.
 * getclazz returns null on null input or any parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanTopDetailResponse implements Serializable {
    public String beginTimeLocal;
    /**
     * A long here, so the JSON value must be a number or a numeric string; anything else makes
     * parsing fail and getclazz return null.
     */
    public long countDownTime;
    public String endTimeLocal;
    public String linkUrl;
    public String monetaryUnit;
    public List<RewardItem> rewardItems;
    public long systemTime;
    public String taskId;
    public String taskRule;
    public List<ShiWanTaskItem> topItems;
    public String totalReward;
    public String tragetNum;

    /**
     * One element of the rewardItems array; both values are longs, so non-numeric JSON for either
     * fails the whole parse.
     */
    public class RewardItem implements Serializable {
        public long gold;
        public long plannum;
    }

    /**
     * One element of the topItems array; every field is text, so totalGold needs converting before
     * any arithmetic.
     */
    public class ShiWanTaskItem implements Serializable {
        public String nickName;
        public String photo;
        public String sex;
        public String totalGold;
        public String userId;
    }

    /**
     * Null input returns null without calling Gson; any exception during parsing is printed and
     * also yields null.
     */
    public static QueryShiWanTopDetailResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonString, QueryShiWanTopDetailResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

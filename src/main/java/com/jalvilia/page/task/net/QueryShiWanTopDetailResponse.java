package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Models a detail reply that holds a reward table, server and end timestamps, rules and a ranked
 * list of users, and parses it with Gson. getclazz returns null on null input or on parse failure.
 */
public class QueryShiWanTopDetailResponse implements Serializable {

    //任务进度
    public String tragetNum;
    //成就币单位
    public String monetaryUnit;
    //奖励的金额
    public List<RewardItem> rewardItems;
    //服务器当前时间
    public long systemTime;
    //结束时间戳
    public long countDownTime;
    public String totalReward;
    public String taskId;
    public String taskRule;
    //跳转页面
    public String linkUrl;
    public String beginTimeLocal;
    public String endTimeLocal;
    public List<ShiWanTaskItem> topItems;

    /**
     * Both counts are longs, so a missing key reads as 0 rather than null.
     */
    public class RewardItem implements Serializable {
        public long plannum;
        public long gold;
    }

    /**
     * This is a different type from QueryShiWanListResponse.ShiWanTaskItem despite the shared
     * simple name; it holds user fields, with totalGold kept as a string.
     */
    public class ShiWanTaskItem implements Serializable {
        public String userId;
        public String photo;
        public String nickName;
        public String sex;
        public String totalGold;
    }
    public static QueryShiWanTopDetailResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, QueryShiWanTopDetailResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

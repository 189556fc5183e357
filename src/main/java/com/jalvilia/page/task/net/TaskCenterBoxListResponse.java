/*
 * Models the task-center box list reply and parses it from JSON with Gson. getclazz returns null
 * for null input or when Gson throws, and boxList is null when the reply omits it.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class TaskCenterBoxListResponse implements Serializable {

    public List<TaskGiftBox> boxList;

    /**
     * Amounts, gold values and the local begin and end times are all strings, so arithmetic or
     * time comparisons need parsing first. Gson reads each field by its exact Java name.
     */
    public class TaskGiftBox implements Serializable {
        public String id;
        public String taskId;
        /**
         * 宝箱类型
         */
        public String rewardBoxType;
        /**
         * 奖励(任务进度)
         */
        public String rewardContent;
        /**
         * 奖励额度
         */
        public String rewardAmount;
        /**
         * 奖励金额/成就币
         */
        public String rewardGold;
        /**
         * 收益单位
         */
        public String monetaryUnit;
        public String rewardType;
        public String rewardId;
        public String taskIssueId;
        /**
         * 是否是分享
         */
        public String chatType;
        /**
         * An int field, so a missing key reads as 0 and a non-numeric value makes the whole parse
         * return null.
         */
        public int receiveType;
        /**
         * 弹框本地时间
         */
        public String localBeginTime;
        /**
         * 弹框本地结束时间
         */
        public String localEndTime;
        public String sendRewardType;
        /**
         * 奖励文案上面的字体
         */
        public String rewardGoldStr;
        /**
         * 奖励文案
         */
        public String content;
        /**
         * 奖励的金额
         */
        public String gold;
        /**
         * 状态
         */
        public String chatTypeName;
        /**
         * 是否获取点击的宝箱
         */
        public boolean isOpen;
        /**
         * Defaults to 0 when absent, so boxes without an order value sort together if a caller
         * orders by it.
         */
        public int orderNo;
    }
    /**
     * Prints any Gson exception and returns null instead of throwing, so callers must check for
     * null.
     */
    public static TaskCenterBoxListResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, TaskCenterBoxListResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

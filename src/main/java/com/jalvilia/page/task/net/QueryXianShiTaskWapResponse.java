/*
 * Models the time-limited task reply, which has a total and a list of items with local begin and
 * end times, and parses it with Gson. getclazz returns null for null input or for malformed JSON.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryXianShiTaskWapResponse implements Serializable {
    public String totalGold;
    public List<TimeLimiterTaskItem> itemList;

    /**
     * Every field except isOpen is a string, including the progress counts, gold and the
     * timeLimtType value, so comparisons need parsing. isOpen stays false when the key is missing,
     * and Gson reads each field by its exact Java name.
     */
    public class TimeLimiterTaskItem implements Serializable {
        /**
         * 任务标签
         */
        public String tag;
        /**
         * 任务进度
         */
        public String completenum;
        /**
         * 任务总数
         */
        public String plannum;
        /**
         * 用户ID
         */
        public String userid;
        /**
         * 任务标题
         */
        public String tasktitle;
        /**
         * 状态
         */
        public String type;
        /**
         * 是否展开
         */
        public boolean isOpen;
        /**
         * 跳转地址
         */
        public String linkurl;
        /**
         * 任务描述
         */
        public String taskinro;
        /**
         * 开始时间
         */
        public String beginTimeLocal;
        /**
         * 结束时间
         */
        public String endTimeLocal;
        /**
         * 奖励金额
         */
        public String gold;
        /**
         * 限时类型
         */
        public String timeLimtType;
        /**
         * 任务的id
         */
        public String taskid;
    }
    public static QueryXianShiTaskWapResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, QueryXianShiTaskWapResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Models the daily-task list reply and parses it from JSON with Gson. getclazz returns null for
 * null input or malformed JSON, and list is null when the reply omits it.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyDailyTaskWapResponse implements Serializable {
    public List<DailyTaskItem> list;

    /**
     * The progress count completenum, the goal count plannum and gold all arrive as strings, so
     * any arithmetic with them needs parsing first. When the JSON omits them, canClick and isOpen
     * stay false and countdowntime stays 0. Gson maps keys to these field names exactly, including
     * spellings such as taskinro and jumto.
     */
    public class DailyTaskItem implements Serializable {
        /**
         * 任务标签
         */
        public String tag;
        /**
         * 任务标题
         */
        public String tasktitle;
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
         * 类型
         */
        public String type;
        /**
         * 奖励金额
         */
        public String gold;
        /**
         * 是否可点击
         */
        public boolean canClick;
        /**
         * 取任务说明
         */
        public String taskinro;
        /**
         * 是否展开
         */
        public boolean isOpen;
        /**
         * 跳转类型
         */
        public String jumto;
        /**
         * 连接地址
         */
        public String url;
        /**
         * 任务ID
         */
        public String taskid;
        /**
         * 任务倒计时(到点)
         */
        public long countdowntime;
    }
    /**
     * Any exception from Gson is printed and turned into null, so a bad reply cannot be told apart
     * from a null input.
     */
    public static QueryUserMyDailyTaskWapResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, QueryUserMyDailyTaskWapResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

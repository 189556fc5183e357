/*
 * Models the new-task reply: a total, a process count, a local time window and a list of task
 * items, parsed with Gson. getclazz returns null for null input or for JSON it cannot parse.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyNewTaskWapResponse implements Serializable {
    public String totalGold;

    public String processNum;

    public String beginTimeLocal;

    public String endTimeLocal;

    public List<NewTaskItem> itemList;

    /**
     * Most values, including the progress counts and gold, are strings. taskState and remainSecond
     * are ints, so a missing key reads as 0, and a non-integer value makes Gson throw, which makes
     * getclazz return null for the whole reply.
     */
    public class NewTaskItem implements Serializable {
        public String userid;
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
         * 任务标题
         */
        public String tasktitle;
        /**
         * 任务状态
         */
        public int taskState;
        /**
         * 状态
         */
        public String type;
        /**
         * 是否打开
         */
        public boolean isOpen;
        /**
         * 任务id
         */
        public String taskid;
        /**
         * 任务描述
         */
        public String taskinro;
        /**
         * 奖励金额
         */
        public String gold;
        /**
         * 倒计时时间
         */
        public int remainSecond;
        /**
         * 跳转类型
         */
        public String jumpType;
        /**
         * 测试任务id
         */
        public String testTaskId;
    }
    /**
     * Catches every exception from Gson and returns null, so callers must handle null.
     */
    public static QueryUserMyNewTaskWapResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, QueryUserMyNewTaskWapResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

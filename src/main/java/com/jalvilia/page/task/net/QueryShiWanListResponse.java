/*
 * Models the task list reply shown by the task rows and parses it with Gson. getclazz returns null
 * for null input or for unparseable JSON, so both the response and taskList may be null.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryShiWanListResponse implements Serializable {
    public List<ShiWanTaskItem> taskList;

    /**
     * Every field is a String, and Gson fills fields by their Java names, so renaming one stops it
     * from reading its JSON key. The adapter row reads taskTag, taskTitle, photo, jumpTo, url,
     * extra and taskId.
     */
    public class ShiWanTaskItem implements Serializable {
        public String taskId;
        /**
         * 任务标签
         */
        public String taskTag;
        /**
         * 任务名
         */
        public String taskTitle;
        /**
         * 任务头像
         */
        public String photo;
        /**
         * 跳转地址
         */
        public String jumpTo;
        /**
         * 跳转页面
         */
        public String url;
        /**
         * 拓展参数
         */
        public String extra;
    }
    public static QueryShiWanListResponse getclazz(String result){
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, QueryShiWanListResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

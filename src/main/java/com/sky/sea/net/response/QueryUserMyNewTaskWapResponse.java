/*
 * Parses a JSON object with Gson into a period given by beginTimeLocal and endTimeLocal, progress
 * and gold totals, and an itemList of task entries. The fields are public. remainSecond and
 * taskState are ints, so a non-integer JSON value there makes getclazz return null. So does null
 * input or any other parse failure.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class QueryUserMyNewTaskWapResponse implements Serializable {
    public String beginTimeLocal;
    public String endTimeLocal;
    public List<NewTaskItem> itemList;
    public String processNum;
    public String totalGold;

    /**
     * Built by Gson for each element of itemList; a key that is absent leaves its field null,
     * false or 0.
     */
    public class NewTaskItem implements Serializable {
        public String completenum;
        public String gold;
        public boolean isOpen;
        public String jumpType;
        public String plannum;
        /**
         * An int, so a JSON number beyond the int range or with a fraction fails parsing.
         */
        public int remainSecond;
        public String tag;
        public int taskState;
        public String taskid;
        public String taskinro;
        public String tasktitle;
        public String testTaskId;
        public String type;
        public String userid;
    }

    /**
     * Null input returns null directly; exceptions from Gson are printed and converted to null.
     */
    public static QueryUserMyNewTaskWapResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonString, QueryUserMyNewTaskWapResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

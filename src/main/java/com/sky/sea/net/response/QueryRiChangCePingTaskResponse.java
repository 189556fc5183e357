/*
 * Holds a task id and link parsed from a JSON object by Gson. It reads from the public fields
 * directly, and getclazz returns null for null input or any parsing error.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class QueryRiChangCePingTaskResponse implements Serializable {
    public String linkurl;
    public String taskId;

    /**
     * A JSON array, malformed text or a non-string value that Gson cannot coerce throws inside the
     * try, and the method then returns null instead of propagating.
     */
    public static QueryRiChangCePingTaskResponse getclazz(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            Gson serializer = new Gson();
            return serializer.fromJson(jsonString, QueryRiChangCePingTaskResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

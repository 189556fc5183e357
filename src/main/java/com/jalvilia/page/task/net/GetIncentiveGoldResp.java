/*
 * Holds the incentiveGolds value from a server reply as a string. Parsing returns null for null
 * input or for JSON that Gson rejects.
 */
package com.jalvilia.page.task.net;

import com.google.gson.Gson;

import java.io.Serializable;

public class GetIncentiveGoldResp implements Serializable {

    public String incentiveGolds;

    public static GetIncentiveGoldResp getclazz(String result) {
        if (result == null) {
            return null;
        }
        try{
            Gson gson = new Gson();
            return gson.fromJson(result, GetIncentiveGoldResp.class);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}

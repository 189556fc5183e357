/*
 * Holds a share-info reply with a code, a name, a state, a content type and a list of
 * GetShareInfoItemBean entries under the key item. Gson fills these from JSON keys spelled exactly
 * like the field names. getclazz turns one JSON object into an instance and getclazz2 turns a JSON
 * array into a list. Both return null for null input or when Gson throws, after printing the stack
 * trace.
 */
package com.jalvilia.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.sky.sea.net.response.GetShareInfoItemBean;

import com.google.gson.reflect.TypeToken;

public class GetShareInfoResponse implements Serializable{
    private String code;
    private String name;
    /**
     * Gson builds the object through the no-argument constructor, so these initial values stay in
     * place when the JSON lacks the state or sharecontenttype key.
     */
    private String state = "";
    private String sharecontenttype = "-1";
    
    public String getSharecontenttype() {
        return sharecontenttype;
    }
    public void setSharecontenttype(String sharecontenttype) {
        this.sharecontenttype = sharecontenttype;
    }
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    public GetShareInfoResponse() {
        
    }
    public GetShareInfoResponse(String code, String name) {
        this.code = code;
        this.name = name;
    }
    
    /**
     * Starts as an empty list, so getItme returns a non-null list for parsed replies without an
     * item key and for objects made by either constructor.
     */
    public List<GetShareInfoItemBean> item = new ArrayList<>();
    public String getCode() {
        return code;
    }
    public List<GetShareInfoItemBean> getItme() {
        return item;
    }
    public void setItme(List<GetShareInfoItemBean> item) {
        this.item = item;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
   
    public static GetShareInfoResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
    
        try {
    
            Gson jsonSerializer = new Gson();
    
            GetShareInfoResponse clazz = jsonSerializer.fromJson(
                    (json), GetShareInfoResponse.class);
            return clazz;
    
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static List<GetShareInfoResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
    
        try {
    
            Gson jsonSerializer = new Gson();
    
            // The TypeToken carries the generic type List<GetShareInfoResponse>, so Gson builds
            // typed elements rather than maps.
            List<GetShareInfoResponse> clazz = jsonSerializer.fromJson(json,
                    new TypeToken<List<GetShareInfoResponse>>() {
                    }.getType());
            return clazz;
    
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

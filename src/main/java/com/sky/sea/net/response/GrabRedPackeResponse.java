/*
 * Public-field bean for the result of grabbing a red packet. Gson fills it from JSON keys that
 * match the capitalised field names exactly.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

/**
 * Unlike the other responses here, it does not implement Serializable.
 */
public class GrabRedPackeResponse {
	public String RedpacketId;	//	红包ID
	public String RecordId;	//	给用户发的红包记录Id
	public String Gold;	//	抢到的金币
	public String UserName;	//	发红包用户的昵称
	public String Title;	//	红包类型
	
	/**
	 * Parses a single JSON object, not an array. Null input or a parse error gives null.
	 */
	public static GrabRedPackeResponse getclazz2(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            return jc.fromJson(jsonStr, GrabRedPackeResponse.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
	
	
	@Override
	public String toString() {
		return "GrabRedPackeResponse [RedpacketId=" + RedpacketId
				+ ", RecordId=" + RecordId + ", Gold=" + Gold + ", UserName="
				+ UserName + ", Title=" + Title + "]";
	}
	
	
	
}

/*
 * Wraps a single text flag, isShowImg, parsed from JSON by the same two static Gson parsers as the
 * other responses. getclazz expects a JSON object and getclazz2 a JSON array. Either one returns
 * null on null input or on any exception, which is only printed.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetUserIsRewardWaitReceiveResponse implements Serializable
{
    /**
     * Held as a string, not a boolean, so callers compare its text. If the key is absent it stays
     * null.
     */
    private String     isShowImg; 
    
    
    
    // ~ Methods ==============================================================================
    
    
    
    
    
	public static GetUserIsRewardWaitReceiveResponse getclazz(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            return jc.fromJson(jsonStr, GetUserIsRewardWaitReceiveResponse.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
	
	
	public static List<GetUserIsRewardWaitReceiveResponse> getclazz2(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            List<GetUserIsRewardWaitReceiveResponse> starInfo = new ArrayList<GetUserIsRewardWaitReceiveResponse>();
            // The TypeToken's element type makes Gson turn each array element into its own bean.
            starInfo = jc.fromJson(jsonStr, new TypeToken<List<GetUserIsRewardWaitReceiveResponse>>()
            {
            }.getType());
            return starInfo;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
        
    }



	public String getIsShowImg() {
		return isShowImg;
	}



	public void setIsShowImg(String isShowImg) {
		this.isShowImg = isShowImg;
	}
}

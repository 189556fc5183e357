package com.sky.sea.net.response;

import IlLLII1I.iIu4e28LLL1_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ll1i.IL1Iii_2;

/**
 * Holds a single flag kept as a String, so any check on it compares text.
 */
public class GetUserIsRewardWaitReceiveResponse implements Serializable
{
    private String     isShowImg; 
    
    
    
    // ~ Methods ==============================================================================
    
    
    
    
    
	public static GetUserIsRewardWaitReceiveResponse getclazz(String jsonStr)
    {
        // Null input and unparseable text both give null.
        if (jsonStr == null)
            return null;
        iIu4e28LLL1_2 jc = null;
        try
        {
            jc = new iIu4e28LLL1_2();
            return jc.丨il(jsonStr, GetUserIsRewardWaitReceiveResponse.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
	
	
	/**
	 * List form. It returns null instead of an empty list on null input or failure.
	 */
	public static List<GetUserIsRewardWaitReceiveResponse> getclazz2(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        iIu4e28LLL1_2 jc = null;
        try
        {
            jc = new iIu4e28LLL1_2();
            List<GetUserIsRewardWaitReceiveResponse> starInfo = new ArrayList<GetUserIsRewardWaitReceiveResponse>();
            starInfo = jc.ILL(jsonStr, new IL1Iii_2<List<GetUserIsRewardWaitReceiveResponse>>()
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

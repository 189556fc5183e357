/*
 * Describes one interstitial ad slot as four strings parsed from JSON: an app id, an advert
 * source, a position id and a position. The static getclazz builds one instance from a JSON
 * object, and getclazz2 builds a list from a JSON array, each with a new Gson per call. Null
 * input, or any exception, which is printed and swallowed, gives null. The rest are plain
 * accessors, so callers must handle fields left null by missing keys.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class InterstitialAdResponse implements Serializable
{
    /**
     * Pins the serialized version so stored instances stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    private String appId;
    private String advertSource;
    private String adPositionId;
    private String adPosition;
    
    
    // ~ Methods ==============================================================================
    
    
    
    
    
	public static InterstitialAdResponse getclazz(String jsonStr)
    {
        // A null string returns null at once, without building a parser.
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            // Malformed JSON throws inside this call, so control goes to the catch, and the method
            // returns null instead of a partial object.
            return jc.fromJson(jsonStr, InterstitialAdResponse.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
	
	
	public static List<InterstitialAdResponse> getclazz2(String jsonStr)
    {
        if (jsonStr == null)
            return null;
        Gson jc = null;
        try
        {
            jc = new Gson();
            List<InterstitialAdResponse> starInfo = new ArrayList<InterstitialAdResponse>();
            // The TypeToken carries the element type, so each array element becomes an
            // InterstitialAdResponse rather than a generic map.
            starInfo = jc.fromJson(jsonStr, new TypeToken<List<InterstitialAdResponse>>()
            {
            }.getType());
            return starInfo;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached only after an exception, because a successful parse returns inside the try.
        return null;
        
    }
    
	
	
	
    
    // ~ Getter $ Setter ======================================================================
    
    
    
    public String getAppId() {
		return appId;
	}



	public void setAppId(String appId) {
		this.appId = appId;
	}



	public String getAdvertSource() {
		return advertSource;
	}



	public void setAdvertSource(String advertSource) {
		this.advertSource = advertSource;
	}



	public String getAdPositionId() {
		return adPositionId;
	}



	public void setAdPositionId(String adPositionId) {
		this.adPositionId = adPositionId;
	}



	public String getAdPosition() {
		return adPosition;
	}



	public void setAdPosition(String adPosition) {
		this.adPosition = adPosition;
	}
	
}

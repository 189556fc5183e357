/*
 * Decodes a JSON reply with two long values and one int value into this class with Gson, either as
 * one object or as a list. Absent keys leave the numbers at 0, and no method here combines them;
 * callers read them through the getters.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 取消文章推荐返回类
 *
 */
public class CancelMyRecommendArticleResponse implements Serializable {
	
	/**
	 * These are long, so values above 2147483647 still parse; a number too large for long makes
	 * fromJson throw and getclazz return null.
	 */
	private long systemtime;    //系统当前时间
	private long lastrecommendtime;    //文章点击推荐时间
	private int recommendlimittime;    //推荐限制时间




	/** 解析返回的报文，失败时返回null  */
	public static CancelMyRecommendArticleResponse getclazz(String respStr){
		if(respStr == null) return null;
		CancelMyRecommendArticleResponse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			versionEntity = jsonSerializer.fromJson(respStr, CancelMyRecommendArticleResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	/** 解析返回的列表报文，失败时返回null  */
	public static List<CancelMyRecommendArticleResponse> getclazz2(String respStr){
		if(respStr == null) return null;
		List<CancelMyRecommendArticleResponse> versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// If fromJson throws, this empty list is returned in place of null.
			versionEntity = new ArrayList<>();
			versionEntity = jsonSerializer.fromJson(respStr, new TypeToken<List<CancelMyRecommendArticleResponse>>(){}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	public long getLastrecommendtime() {
		return lastrecommendtime;
	}

	public int getRecommendlimittime() {
		return recommendlimittime;
	}

	public long getSystemtime() {
		return systemtime;
	}

	public void setLastrecommendtime(long lastrecommendtime) {
		this.lastrecommendtime = lastrecommendtime;
	}

	public void setRecommendlimittime(int recommendlimittime) {
		this.recommendlimittime = recommendlimittime;
	}

	public void setSystemtime(long systemtime) {
		this.systemtime = systemtime;
	}
}

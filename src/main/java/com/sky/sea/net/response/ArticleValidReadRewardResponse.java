/*
 * Decodes a JSON reply with Gson into five string fields and six int fields, either as one object
 * through getclazz or as a list through getclazz2. Gson matches JSON keys to field names exactly,
 * so a key such as readFristReward must keep that spelling. An int field whose key is absent stays
 * 0 and a string field stays null, so a zero value cannot be told apart from a missing key.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 文章有效阅读奖励
 *
 */
public class ArticleValidReadRewardResponse implements Serializable{


	/**
	 * Static, so Gson ignores it; getSerialversionuid returns it.
	 */
	private static final long serialVersionUID = 1L;

	private String rewardgold;
	private String showwindowstate;
	private String scrolllength;
	private String scrollnum;
	private String showcontent;
	/**
	 * The fields from here on are int, so a value that is neither a JSON number nor a numeric
	 * string makes fromJson throw and the whole parse fail.
	 */
	private int readRewardgold;
	private int readTotalNum;
	private int readRemainNum;
	private int readFristReward;
	private int readIsShow;
	private int isRewardUpperLimit;

	/** 解析返回的报文，失败时返回null  */
	public static ArticleValidReadRewardResponse getclazz(String respStr){
		if(respStr == null) return null;
		ArticleValidReadRewardResponse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			versionEntity = jsonSerializer.fromJson(respStr, ArticleValidReadRewardResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	/** 解析返回的列表报文，失败时返回null  */
	public static List<ArticleValidReadRewardResponse> getclazz2(String respStr){
		if(respStr == null) return null;
		List<ArticleValidReadRewardResponse> versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// When fromJson throws, this empty list, not null, is what the method returns.
			versionEntity = new ArrayList<>();
			versionEntity = jsonSerializer.fromJson(respStr, new TypeToken<List<ArticleValidReadRewardResponse>>(){}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Like the other int getters, this returns 0 when the reply had no such key.
	 */
	public int getIsRewardUpperLimit() {
		return isRewardUpperLimit;
	}

	public int getReadFristReward() {
		return readFristReward;
	}

	public int getReadIsShow() {
		return readIsShow;
	}

	public int getReadRemainNum() {
		return readRemainNum;
	}

	public int getReadRewardgold() {
		return readRewardgold;
	}

	public int getReadTotalNum() {
		return readTotalNum;
	}

	public String getRewardgold() {
		return rewardgold;
	}

	public String getScrolllength() {
		return scrolllength;
	}

	public String getScrollnum() {
		return scrollnum;
	}

	public String getShowcontent() {
		return showcontent;
	}

	public String getShowwindowstate() {
		return showwindowstate;
	}

	public void setIsRewardUpperLimit(int isRewardUpperLimit) {
		this.isRewardUpperLimit = isRewardUpperLimit;
	}

	public void setReadFristReward(int readFristReward) {
		this.readFristReward = readFristReward;
	}

	public void setReadIsShow(int readIsShow) {
		this.readIsShow = readIsShow;
	}

	public void setReadRemainNum(int readRemainNum) {
		this.readRemainNum = readRemainNum;
	}

	public void setReadRewardgold(int readRewardgold) {
		this.readRewardgold = readRewardgold;
	}

	public void setReadTotalNum(int readTotalNum) {
		this.readTotalNum = readTotalNum;
	}

	public void setRewardgold(String rewardgold) {
		this.rewardgold = rewardgold;
	}

	public void setScrolllength(String scrolllength) {
		this.scrolllength = scrolllength;
	}

	public void setScrollnum(String scrollnum) {
		this.scrollnum = scrollnum;
	}

	public void setShowcontent(String showcontent) {
		this.showcontent = showcontent;
	}

	public void setShowwindowstate(String showwindowstate) {
		this.showwindowstate = showwindowstate;
	}

	@Override
	public String toString() {
		// Only rewardgold is printed, followed by a comma; the ten other fields are left out.
		return "CheckVersionResponse [rewardgold=" + rewardgold + ","
				+ "]";
	}

}

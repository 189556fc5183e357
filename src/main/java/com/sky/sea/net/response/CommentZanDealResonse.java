/*
 * Decodes a JSON reply holding a single zannum string with Gson, either as one object or as a
 * list, and toString prints that value.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 点赞/取消点赞返回 类
 *
 */
public class CommentZanDealResonse implements Serializable{

	/**
	 * Kept as a string; Gson also accepts a JSON number for this key and stores its text, so 12
	 * becomes "12".
	 */
	private String zannum;

	public CommentZanDealResonse() {
	}

	/** 解析返回的报文，失败时返回null  */
	public static CommentZanDealResonse getclazz(String respStr){
		if(respStr == null) return null;
		CommentZanDealResonse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			versionEntity = jsonSerializer.fromJson(respStr, CommentZanDealResonse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	/** 解析返回的列表报文，失败时返回null  */
	public static List<CommentZanDealResonse> getclazz2(String respStr){
		if(respStr == null) return null;
		List<CommentZanDealResonse> versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// If fromJson throws, this empty list is returned rather than null.
			versionEntity = new ArrayList<>();
			versionEntity = jsonSerializer.fromJson(respStr,
					new TypeToken<List<CommentZanDealResonse>>() {}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

	public String getZannum() {
		return zannum;
	}

	public void setZannum(String zannum) {
		this.zannum = zannum;
	}

	@Override
	public String toString() {
		// A null zannum prints as zannum='null'.
		return "CommentZanDealResonse{" +
				"zannum='" + zannum + '\'' +
				'}';
	}
}

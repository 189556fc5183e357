/*
 * Tracks one article's scroll time, scroll, gyro sensor value, article id and an open flag.
 * getclazz2 parses a JSON array of these with Gson and returns null on null input or on a parse
 * failure. cleanDate and setDate reset or overwrite the state in place, so one instance can be
 * cleared and refilled repeatedly.
 */
package com.sky.sea.net.request;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RecordInfo {
	/**
	 * 阅读事件
	 */
	private String scrollTime;
	/**
	 * 页面滚动
	 */
	private String scroll;
	/**
	 * 陀螺仪
	 */
	private String gyroSensor;
	/**
	 * 文章id
	 */
	private String articleid;
	/**
	 * 是否处于开启状态
	 */
	private boolean isopen;

	public static List<RecordInfo> getclazz2(String at) {
		if (at == null) {
			return null;
		}

		try {
			Gson gson = new Gson();
			List<RecordInfo> lst = new ArrayList<>();
			Type listType = new TypeToken<List<RecordInfo>>() {
			}.getType();
			lst = (List<RecordInfo>) gson.fromJson(at, listType);

			return lst;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void cleanDate() {
		scrollTime = "";
		scroll = "";
		// The literal "无陀螺仪" survives a reset, so a device marked with it stays marked; any other
		// sensor value is cleared to "".
		if(!"无陀螺仪".equals(gyroSensor)){
			gyroSensor = "";
		}
		isopen = false;
		articleid = "";
	}

	/**
	 * Null strings from the source become "", except gyroSensor, which keeps its current value
	 * when the source's value is null. isopen is copied every time. A null recordInfo throws
	 * NullPointerException.
	 */
	public void setDate(RecordInfo recordInfo) {
		scrollTime = recordInfo.getScrollTime() == null ? "" : recordInfo.getScrollTime();
		scroll = recordInfo.getScroll() == null ? "" : recordInfo.getScroll();
		gyroSensor = recordInfo.getGyroSensor() == null ? gyroSensor : recordInfo.getGyroSensor();
		isopen = recordInfo.isIsopen();
		articleid = recordInfo.getArticleid() == null ? "" : recordInfo.getArticleid();
	}

	public String getArticleid() {
		return articleid;
	}

	public String getGyroSensor() {
		return gyroSensor;
	}

	public String getScroll() {
		return scroll;
	}

	public String getScrollTime() {
		return scrollTime;
	}

	public boolean isIsopen() {
		return isopen;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setGyroSensor(String gyroSensor) {
		this.gyroSensor = gyroSensor;
	}

	public void setIsopen(boolean isopen) {
		this.isopen = isopen;
	}

	public void setScroll(String scroll) {
		this.scroll = scroll;
	}

	public void setScrollTime(String scrollTime) {
		this.scrollTime = scrollTime;
	}
}

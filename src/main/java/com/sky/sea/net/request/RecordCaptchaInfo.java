/*
 * Holds a startY/endY pair of strings and can parse a JSON array of such pairs with Gson.
 * getclazz2 returns null for null input or when parsing throws, printing the stack trace in that
 * case. cleanDate resets both values to empty strings.
 */
package com.sky.sea.net.request;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RecordCaptchaInfo {
	private String startY;
	private String endY;
	
	public static List<RecordCaptchaInfo> getclazz2(String at) {
		if (at == null) {
			return null;
		}

		try {
			Gson gson = new Gson();
			List<RecordCaptchaInfo> lst = new ArrayList<>();
			// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
			// RecordCaptchaInfo objects rather than generic maps.
			Type listType = new TypeToken<List<RecordCaptchaInfo>>() {
			}.getType();
			lst = (List<RecordCaptchaInfo>) gson.fromJson(at, listType);

			return lst;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public void cleanDate() {
		startY = "";
		endY = "";
	}

	public String getEndY() {
		return endY;
	}

	public String getStartY() {
		return startY;
	}

	public void setEndY(String endY) {
		this.endY = endY;
	}
	public void setStartY(String startY) {
		this.startY = startY;
	}
}

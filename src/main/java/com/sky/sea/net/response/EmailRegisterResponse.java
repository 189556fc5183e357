/*
 * Decodes a JSON object with a title and a content string into public fields using Gson, returning
 * null when the input is null or parsing throws.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

public class EmailRegisterResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public String title;
	public String content;

	public EmailRegisterResponse() {
		super();
	}

	/** 解析返回的报文，失败时返回null  */
	public static EmailRegisterResponse getclazz(String respStr){
		if(respStr == null) return null;
		EmailRegisterResponse productsPage = null;
		try {
			Gson jsonSerializer = new Gson();
			productsPage = jsonSerializer.fromJson(respStr, EmailRegisterResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return productsPage;
	}

	@Override
	public String toString() {
		// content is printed without quotes, unlike title.
		return "EmailRegisterResponse{" +
				"title='" + title + '\'' +
				", content=" + content +
				'}';
	}
}

/*
 * Decodes one JSON object of five public string fields with Gson. There is no list variant and no
 * accessors, so callers read the fields directly.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 确认订阅（Opt-in）返回类
 *
 */
public class ConfirmOptinListResponse implements Serializable {

	public String isOptIn;
	public String defaultPhone;
	public String mobileRegionCode;
	public String linkUrl;
	public String whatsappUrl;

	/** 解析返回的报文，失败时返回null  */
	public static ConfirmOptinListResponse getclazz(String respStr){
		if(respStr == null) return null;
		ConfirmOptinListResponse versionEntity = null;
		try {
			Gson jsonSerializer = new Gson();
			// Parse failures are printed and yield null.
			versionEntity = jsonSerializer.fromJson(respStr, ConfirmOptinListResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionEntity;
	}

}

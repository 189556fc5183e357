/*
 * Asks "GetCommonSendVCode", version "1.0", to send a verification code to a mobile number, with a
 * type string passed through unchanged.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class CommonSendVCodeRequest extends BaseRequest {
	public CommonSendVCodeRequest(String mobile, String type) {
		super("GetCommonSendVCode", "1.0");
		this.mobile = mobile;
		this.type = type;
	}

	private String mobile;

	private String type;

	@Override
	public String toString() {
		return "CommonSendVCodeRequest [mobile=" + mobile + ", type=" + type
				+ "]";
	}

}

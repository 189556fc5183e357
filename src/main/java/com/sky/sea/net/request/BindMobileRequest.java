/*
 * Binds a mobile number to a user with a verification code through "MobileBundle", version "1.0";
 * toString prints all three values.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class BindMobileRequest extends BaseRequest {
	public BindMobileRequest(String userid, String mobile, String vcode) {
		super("MobileBundle", "1.0");
		this.userid = userid;
		this.mobile = mobile;
		this.vcode = vcode;
	}

	private String mobile;

	private String userid;

	private String vcode;

	@Override
	public String toString() {
		return "BindMobileRequest [mobile=" + mobile + ", userid=" + userid
				+ ", vcode=" + vcode + "]";
	}

}

/*
 * Sends an app version check through "CheckVersion", version "1.0". It includes the user id, the
 * reward flag, the channel and device details read from android.os.Build.
 */
package com.sky.sea.net.request;

import session.UserSession;

import android.os.Build;

import com.example.mvvm.baseNet.BaseRequest;

public class CheckVersionRequest extends BaseRequest {
	public CheckVersionRequest(String versionCode, String issueReward, String channel) {
		super("CheckVersion", "1.0");
		this.versioncode = versionCode;
		// Appending "" yields a String even when the id is null, which becomes "null".
		this.userid = UserSession.getUserId() + "";
		this.issueReward = issueReward;
		// The channel argument goes into sourceOrigin, a field inherited from BaseRequest.
		this.sourceOrigin = channel;
		// Joins the hardware and board names with a colon; for example, "hw" and "bd" give
		// "hw:bd".
		this.cpu = android.os.Build.HARDWARE + ":" + Build.BOARD;
		this.mobileBrand = android.os.Build.BRAND ;
		this.mobileModel = android.os.Build.MODEL;

	}

	private String versioncode;

	private String SystemType;

	private String userid;

	private String issueReward;

	private String cpu;
	private String mobileModel;
	private String mobileBrand;

	@Override
	public String toString() {
		return "CheckVersionRequest [VersionCode=" + versioncode
				+ ", SystemType=" + SystemType + ", userid=" + userid
				+ ", Method=" + Method + ", Infversion=" + Infversion
				+ ", Key=" + Key + ", UID=" + UID + "]";
	}
}

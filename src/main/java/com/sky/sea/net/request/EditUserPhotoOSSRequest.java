/*
 * Sets a user's avatar to the given image URL through "EditUserPhotoOSS", version "1.0". toString
 * prints the inherited Method, Infversion and Key with the user id and URL.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class EditUserPhotoOSSRequest extends BaseRequest {
	/**
	 * @param userid
	 *            : 用户ID
	 * @param imgurl
	 *            : 头像地址
	 */
	public EditUserPhotoOSSRequest(String userid, String imgurl) {
		super("EditUserPhotoOSS", "1.0");
		this.userid = userid;
		this.imgurl = imgurl;
	}

	private String userid;

	private String imgurl;

	@Override
	public String toString() {
		return "EditUserPhotoOSSRequest [" + "Method=" + Method
				+ ",Infversion=" + Infversion + ", Key=" + Key + ","
				+ "userid=" + userid + "," + "imgurl=" + imgurl + "]";
	}

}

/*
 * Carries a user id and an article id for the "ArticleNoticleIsRead" call, version "1.0".
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticleNoticleIsRead extends BaseRequest {

	public ArticleNoticleIsRead(String userid, String articleid) {
		super("ArticleNoticleIsRead", "1.0");
		this.articleid = articleid;
		this.userid = userid;
	}

	public String userid;

	public String articleid;

	/**
	 * Prints the two ids in quotes, followed by the inherited Method, Infversion, Key and UID
	 * values.
	 */
	@Override
	public String toString() {
		return "ArticleNoticleIsRead{" + "userid='" + userid + '\''
				+ ", articleid='" + articleid + '\'' + ", Method='" + Method
				+ '\'' + ", Infversion='" + Infversion + '\'' + ", Key='" + Key
				+ '\'' + ", UID='" + UID + '\'' + '}';
	}
}

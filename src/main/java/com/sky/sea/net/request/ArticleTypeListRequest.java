/*
 * Fetches the article category list via "ArticleTypeList", version "2.0". It sends the session
 * user id, read at construction, and a fixed isexamine of "2".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticleTypeListRequest extends BaseRequest {
	public ArticleTypeListRequest(){
		super("ArticleTypeList", "2.0");
	}

	private String userid = UserSession.getUserId();
	private String isexamine = "2";

	@Override
	public String toString() {
		return "ArticleTypeListRequest{" +
				", userid='" + userid + '\'' +
				", isexamine='" + isexamine + '\'' +
				'}';
	}
}

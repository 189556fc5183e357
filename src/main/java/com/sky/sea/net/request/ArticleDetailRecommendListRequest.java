/*
 * Asks "ArticleDetailRecommendList", version "2.0", for recommendations tied to one article and
 * one user.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticleDetailRecommendListRequest extends BaseRequest {

	private String userid;

	private String articleid;

	/**
	 * The constructor never overrides platform or isexamine, so every instance carries "android"
	 * and "2".
	 */
	private String platform = "android";

	private String isexamine = "2";

	public ArticleDetailRecommendListRequest(String userid, String articleid) {
		super("ArticleDetailRecommendList", "2.0");
		this.articleid = articleid;
		this.userid = userid;
	}

	/**
	 * Prints both ids, the two fixed values and the inherited request fields.
	 */
	@Override
	public String toString() {
		return "FavoritesListRequest [userid=" + userid + ", articleid="
				+ articleid + ", platform=" + platform + ", isexamine="
				+ isexamine + ", Method=" + Method + ", Infversion="
				+ Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}

}

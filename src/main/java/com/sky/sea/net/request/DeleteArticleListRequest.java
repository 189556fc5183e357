/*
 * Deletes the listed articles for the session user through "deleteArticleList", version "3.24".
 * The id list is stored by reference.
 */
package com.sky.sea.net.request;

import session.UserSession;

import java.util.List;

import com.example.mvvm.baseNet.BaseRequest;

public class DeleteArticleListRequest extends BaseRequest {
	/**
	 * @param articleidList
	 *            : 文章ID列表
	 */
	public DeleteArticleListRequest(List<String> articleidList) {
		super("deleteArticleList", "3.24");
		this.articleidList = articleidList;
	}

	private String userid = UserSession.getUserId();

	private List<String> articleidList;

	/**
	 * Prints userid with the inherited request values and getAppv(); the article id list is not
	 * included.
	 */
	@Override
	public String toString() {
		return "GetMyInfoRequest [userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", appv=" + getAppv()
				+ ", systemtype=" + systemtype + ", Key=" + Key + ", UID="
				+ UID + "]";
	}

}

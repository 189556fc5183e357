/*
 * Packs a user's article upload for "appUserUploadNewArticle", version "3.25": title, content,
 * image URL list and publish flag.
 */
package com.sky.sea.net.request;

import java.util.List;

import com.example.mvvm.baseNet.BaseRequest;

public class AppUserUploadArticleRequest extends BaseRequest {
	public AppUserUploadArticleRequest(String userid, String isPublish,
			String title, String content, List<String> imgurlitem) {
		super("appUserUploadNewArticle", "3.25");
		this.userid = userid;
		this.isPublish = isPublish;
		this.title = title;
		this.content = content;
		// The caller's list is stored by reference, so later changes the caller makes to that list
		// show through this field.
		this.imgurlitem = imgurlitem;
	}

	private String userid;
	private String isPublish;

	private String title;

	private String content;

	private List<String> imgurlitem;

	/**
	 * Lists the user, content and publish flag with the inherited Method, Infversion, Key and UID
	 * values; title and images are left out.
	 */
	@Override
	public String toString() {
		return "FeedbackRequest [userid=" + userid + ", content=" + content
				+ ", Method=" + Method + ", Infversion=" + Infversion
				+ ", isPublish=" + isPublish + ", Key=" + Key + ", UID=" + UID
				+ "]";
	}

}

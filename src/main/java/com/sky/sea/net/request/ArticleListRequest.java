/*
 * Builds the article-list query for one catalog page via "ArticleList", version "2.0". It carries
 * paging, platform, a hash, a recommended flag and a timestamp, and this constructor always sets
 * the topic and viewpoint list flags to "0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ArticleListRequest extends BaseRequest {
	public ArticleListRequest(String catalogid, String pagesize,
                              String pageindex, String platform, String hash, int recommended, long timestamp) {
		super("ArticleList", "2.0");
		this.catalogid = catalogid;
		this.pagesize = pagesize;
		this.pageindex = pageindex;
		this.platform = platform;
		// An empty session id is sent as "0". For example, a getUserId() result of "" gives userid
		// "0", while "123" stays "123".
		this.userid = UserSession.getUserId().isEmpty() ? "0" : UserSession.getUserId();
		this.isexamine = "2";
		this.hash = hash;
		this.recommended = recommended;
		this.timestamp = timestamp;
        this.isTopicList = "0";
        this.isViewpointList = "0";
	}

	public  String   catalogid;
	public  String   pagesize;
	public  String   pageindex;
	public  String   platform;
	public  String   userid;
	/**
	 * 检验标志
	 */
	public  String   isexamine = "2";
	/**
	 * The constructor replaces this "" default with its argument, so a null hash from the caller
	 * ends up null.
	 */
	public  String   hash = "";
	public  int      recommended;
	public  long     timestamp;

	private String isTopicList;

    private String isViewpointList; // 多观点列表是否

	/**
	 * isexamine, isTopicList and isViewpointList are not printed.
	 */
	@Override
	public String toString() {
		return "ArticleListRequest [catalogid=" + catalogid + ", pagesize="
				+ pagesize + ", pageindex=" + pageindex + ", platform="
				+ platform + ", userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", Key=" + Key + ", hash="
				+ hash + ", recommended=" + recommended + ", timestamp="
				+ timestamp + ", UID=" + UID + "]";
	}

}

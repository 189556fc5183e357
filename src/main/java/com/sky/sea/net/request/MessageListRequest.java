/*
 * Builds a BaseRequest for the MessageList method at version 1.0 that carries a user id, a message
 * type, a page size and a page start. All four are strings passed through unchecked, and toString
 * also prints the inherited Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class MessageListRequest extends BaseRequest {
	private String userid;
	private String type;
	private String pagesize;
	private String pagestart;

	public MessageListRequest(String userid, String type, String pagesize, String pagestart) {
		super("MessageList", "1.0");
		this.userid = userid;
		this.type = type;
		this.pagesize = pagesize;
		this.pagestart = pagestart;
	}

	@Override
	public String toString() {
		return "PresentDetailsRequest [userid=" + userid + ", type=" + type + ", pagesize=" + pagesize
				+ ", pagestart=" + pagestart + ", Method=" + Method + ", Infversion=" + Infversion + ", Key="
				+ Key + ", UID=" + UID + "]";
	}
}

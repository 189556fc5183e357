/*
 * Builds a BaseRequest for saveAttentionTopic at version 2.0 with a topic id, an option string and
 * the session user id captured when the object is built. Only option has a getter.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveAttentionTopicRequest extends BaseRequest {

	private String userid = UserSession.getUserId();
	private String topicId;
	private String option;

	public SaveAttentionTopicRequest(String topicId, String option) {
		super("saveAttentionTopic", "2.0");
		this.topicId = topicId;
		this.option = option;
	}
	
	
	public String getOption() {
		return option;
	}
	
}

/*
 * Builds a BaseRequest for queryReadReward that sends the session user id, or "0" when that id is
 * empty.
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryReadRewardReq extends BaseRequest {

	public String userId = UserSession.getUserId().isEmpty() ? "0":UserSession.getUserId();

	public QueryReadRewardReq() {
		super("queryReadReward", "1.0");
	}
}

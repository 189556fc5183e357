/*
 * Builds a request that pairs a user id with a novel id. The two-argument constructor fixes the
 * method name to addToMyCollect, while the three-argument one takes the name from the caller, so
 * one payload shape serves any method name passed in.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class OperationMyCollectReq extends BaseRequest {

	private String userId;
	private String novelId;

	public OperationMyCollectReq(String userId, String novelId) {
		super("addToMyCollect", "1.0");
		this.userId = userId;
		this.novelId = novelId;
	}

	public OperationMyCollectReq(String method, String userId, String novelId) {
		super(method, "1.0");
		this.userId = userId;
		this.novelId = novelId;
	}

	public String getNovelId() {
		return novelId;
	}

	public String getUserId() {
		return userId;
	}

	public void setNovelId(String novelId) {
		this.novelId = novelId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

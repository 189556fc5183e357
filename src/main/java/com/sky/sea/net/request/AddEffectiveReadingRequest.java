/*
 * Reports a page read within a novel chapter through "addEffectiveReading", version "1.0".
 */
package com.sky.sea.net.request;

import session.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class AddEffectiveReadingRequest extends BaseRequest {
	public AddEffectiveReadingRequest(String novelId, String chapterId, int pageNumber) {
		super("addEffectiveReading", "1.0");
		this.novelId = novelId;
		this.chapterId = chapterId;
		this.pageNumber = pageNumber;
	}

	/**
	 * Filled from the session when the instance is created, before the constructor body assigns
	 * the other three fields.
	 */
	public String userId = UserSession.getUserId();
    public String novelId;
    public String chapterId;
    public int pageNumber;
}

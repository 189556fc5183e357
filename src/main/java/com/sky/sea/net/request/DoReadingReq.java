/*
 * Reports reading a novel chapter via "doReading", version "1.0", with user, novel and chapter ids
 * supplied by the caller.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class DoReadingReq extends BaseRequest {
    public DoReadingReq(String userId, String novelId, String novelChapterId) {
        super("doReading", "1.0");
        this.userId = userId;
        this.novelId = novelId;
        this.novelChapterId = novelChapterId;
    }

    private String userId;
    private String novelId;
    private String novelChapterId;

    public String getNovelChapterId() {
        return novelChapterId;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each id can be replaced after construction, and the object keeps whatever value was set
     * last.
     */
    public void setNovelChapterId(String novelChapterId) {
        this.novelChapterId = novelChapterId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds the user, novel, chapter and ad type for an "adVideoCallback" call, version "1.0".
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class AdVideoCallbackReq extends BaseRequest {
    private String userId;
    private String novelId;
    private String chapterNo;
    /**
     * Set only by the constructor; unlike the three string fields it has no getter or setter.
     */
    private int advertiseType;

    public AdVideoCallbackReq(String userId, String novelId, String chapterNo, int advertiseType) {
        super("adVideoCallback", "1.0");
        this.userId = userId;
        this.novelId = novelId;
        this.chapterNo = chapterNo;
        this.advertiseType = advertiseType;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters let a caller change the ids after construction, so the object keeps whatever
     * value was set last.
     */
    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

/*
 * Paged request for "getChapterComments" at version "1.0". The caller supplies pageIndex and
 * pageSize, and the constructor reads userId from UserInfoUtils.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class GetMyChapterCommendsReq implements Serializable {
    public String Method = "getChapterComments";
    public String Infversion = "1.0";
    public int pageIndex;
    public int pageSize;
    public String userId;

    public GetMyChapterCommendsReq(int pageIndex, int pageSize){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.userId = UserInfoUtils.getUserId();
    }
}

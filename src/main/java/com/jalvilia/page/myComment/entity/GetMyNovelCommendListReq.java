/*
 * Paged request for "getMyNovelCommendList" at version "1.0". pageIndex and pageSize come from the
 * caller, and userId is captured from UserInfoUtils when the object is constructed.
 */
package com.jalvilia.page.myComment.entity;

import com.example.mvvm.utils.UserInfoUtils;

import java.io.Serializable;

public class GetMyNovelCommendListReq implements Serializable {
    public String Method = "getMyNovelCommendList";
    public String Infversion = "1.0";
    public int pageIndex;
    public int pageSize;
    public String userId;

    public GetMyNovelCommendListReq(int pageIndex, int pageSize){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.userId = UserInfoUtils.getUserId();
    }
}

package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/** The address where the app that reads a novel's locked chapters can be had, for this chapter. */
public class GetNovelDownloadUrlReq extends BaseRequest {

    private String novelId;
    private String novelChapterId;

    public GetNovelDownloadUrlReq(String novelId, String novelChapterId) {
        super("GetNovelDownloadUrl", "1.0");
        this.novelId = novelId;
        this.novelChapterId = novelChapterId;
    }
}

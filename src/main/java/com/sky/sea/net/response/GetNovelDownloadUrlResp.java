package com.sky.sea.net.response;

/** The reply of GetNovelDownloadUrl: the address to open. */
public class GetNovelDownloadUrlResp {
    public String downloadUrl;
}

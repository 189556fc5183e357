/*
 * Posts content with image URLs to one topic via "appUserUploadTopicArticle", version "2.0". The
 * user id comes from the session at construction.
 */
package com.sky.sea.net.request;

import session.UserSession;

import java.util.List;

import com.example.mvvm.baseNet.BaseRequest;

public class AppUserUploadTopicArticleRequest extends BaseRequest {

    private String userid = UserSession.getUserId();

    private String topicId;

    private String content;

    /**
     * 图片地址集合
     */
    private List<String> imgUrlItem;

    /**
     * topicId, content and the image list are stored as given, with the list kept by reference.
     */
    public AppUserUploadTopicArticleRequest(String topicId, String content, List<String> imgUrlItem) {
        super("appUserUploadTopicArticle", "2.0");
        this.topicId = topicId;
        this.content = content;
        this.imgUrlItem = imgUrlItem;
    }

}

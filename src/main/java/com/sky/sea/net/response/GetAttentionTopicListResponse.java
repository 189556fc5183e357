package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * One topic the user follows (getAttentionTopicList): its id, title, intro, image and follower count.
 */
public class GetAttentionTopicListResponse implements Serializable {
    private String topicId;
    private String topicTitle;
    private String topicIntro;
    private String topicImage;
    private String topicUserNum;

    /** The list read from the reply's data, or null when it is not a JSON list of topics. */
    public static List<GetAttentionTopicListResponse> getclazz2(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<List<GetAttentionTopicListResponse>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicIntro() {
        return topicIntro;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public String getTopicUserNum() {
        return topicUserNum;
    }
}

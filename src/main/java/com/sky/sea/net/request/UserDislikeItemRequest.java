package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * 不感兴趣: marks an item (type "1", an article) as one the user does not want to see.
 */
public class UserDislikeItemRequest extends BaseRequest {
    public String userid;
    public String type;
    public String itemid;

    public UserDislikeItemRequest(String userid, String type, String itemid) {
        super("userDislikeItem", "1.0");
        this.userid = userid;
        this.type = type;
        this.itemid = itemid;
    }
}

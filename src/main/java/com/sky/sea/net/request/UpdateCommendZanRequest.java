package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import session.UserSession;

/**
 * 评论点赞 (the app's updateCommendZan): option "1" praises the comment, "2" withdraws the praise.
 */
public class UpdateCommendZanRequest extends BaseRequest {
    public String commendId;
    public String option;
    public String userid = UserSession.getUserId();

    public UpdateCommendZanRequest(String commendId, String option) {
        super("updateCommendZan", "1.0");
        this.commendId = commendId;
        this.option = option;
    }
}

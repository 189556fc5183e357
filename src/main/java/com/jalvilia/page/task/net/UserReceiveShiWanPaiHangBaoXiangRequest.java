/*
 * Sends the taskIssueId to the userReceiveShiWanPaiHangBaoXiang service at version 1.0. The userid
 * read from UserInfoUtils is transient, so Java serialization and Gson by default leave it out.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class UserReceiveShiWanPaiHangBaoXiangRequest extends BaseRequest {

    private transient String userid;
    private String taskIssueId;

    public UserReceiveShiWanPaiHangBaoXiangRequest(final String taskIssueId) {
        super("userReceiveShiWanPaiHangBaoXiang", "1.0");
        userid = UserInfoUtils.getUserId();
        this.taskIssueId = taskIssueId;
    }
}

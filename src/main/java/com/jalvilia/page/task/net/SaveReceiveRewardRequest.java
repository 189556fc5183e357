/*
 * Builds a SaveReceiveReward call for the appToTaskCenter service at version 1.0 with one reward
 * id and the token read at construction.
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;
import com.example.mvvm.utils.UserInfoUtils;

public class SaveReceiveRewardRequest extends BaseRequest {

    private String rewardId;
    private String token;
    private String targetMethod;

    public SaveReceiveRewardRequest(String rewardId) {
        super("appToTaskCenter", "1.0");
        token = UserInfoUtils.getUserToken();
        this.targetMethod = "SaveReceiveReward";
        this.rewardId = rewardId;
    }
}

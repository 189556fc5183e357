/*
 * Request for the saveReadReward method at version 1.0, built either for a playlet episode with a
 * reward type or for a novel chapter, each with a task id.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class SaveReadRewardReq extends BaseRequest {
    public int playletId;
    public int playletEpisodesId;
    public String rewardType;
    public int taskId;

    public long novelId;
    public long chapterId;



    public SaveReadRewardReq(int playletId,int playletEpisodesId, String rewardType, int taskId) {
        super("saveReadReward", "1.0");
        this.playletId = playletId;
        this.playletEpisodesId = playletEpisodesId;
        this.rewardType = rewardType;
        this.taskId = taskId;
    }


    /**
     * Here the playlet fields and rewardType keep their defaults, 0 and null.
     */
    public SaveReadRewardReq(long novelId, long chapterId,int taskId) {
        super("saveReadReward", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.taskId = taskId;
    }
}

package com.jalvilia.page.task.net;

import java.io.Serializable;
import java.util.List;

/**
 * The daily reading challenge. Before joining, resetTime and totalReward are shown; after joining,
 * curTotalReward, countDownTime (ms left) and the stages reached (curStage).
 */
public class QueryReadChallengeDetailResp implements Serializable {

    public boolean isJoin;
    public String curTotalReward;
    public long countDownTime;
    public String resetTime;
    public String totalReward;
    //日常阅读总奖励
    public String richangReadTotalReward;
    //挑战阅读总奖励
    public String challengeReadTotalReward;
    public int curStage;
    public List<RewardItemsDTO> rewardItems;

    /**
     * One stage: reading minutes for gold. taskState and tasktitle are set by the adapter;
     * rewardStatus 1 once claimed.
     */
    public static class RewardItemsDTO implements Serializable {
        public String id;
        public int minutes;
        public String gold;
        public int rewardStatus;
        public int taskState;
        public String tasktitle;
    }
}

package com.jalvilia.page.task.net;

import java.io.Serializable;
import java.util.List;

/**
 * The try-app earnings ladder: stages by points reached (plannum), with the totals and rules.
 */
public class QueryShiWanMultipleDetailResponse implements Serializable {

    public String totalReward;
    public String curTotalGold;
    public String curTotalReward;
    public String bottomContent;
    public int curStage;
    public List<RewardItemsDTO> rewardItems;
    public String taskRule;
    public String beginTimeLocal;
    public String endTimeLocal;

    /**
     * One stage; taskState and tasktitle are set by the adapter.
     */
    public static class RewardItemsDTO implements Serializable {
        public long plannum;
        public String gold;
        public int taskState;
        public String tasktitle;
    }
}

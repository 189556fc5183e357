package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * Result of answering a chapter question: rewardGold is 0 for a wrong answer; rewardRecordId
 * names the reward for doubling. count is set by the reader (answers given again).
 */
public class AnswerResponse implements Serializable {
    public int rewardGold;
    public String rewardRecordId;
    public int count;
}

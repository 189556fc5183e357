package com.belsavan.ad.reward;

/**
 * Progress of the current run of chained reward ads: how many have been shown and the gold
 * gathered so far. The task screens reset both when a run ends.
 */
public class RewardADConstant {
    public static int rewardADShowCount = 0;
    public static int rewardADShowGold = 0;
}

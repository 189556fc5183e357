/*
 * Holds reading-reward figures as public numeric fields with no parser of its own, so whatever
 * fills it assigns the fields directly.
 */
package com.sky.sea.net.response;

import java.io.Serializable;

public class QueryReadRewardResp implements Serializable {
    public int accumulatedPoints;
    public int advertising;
    public int highestReward;
    public int limitGoldPerDay;
    public int readLevel;
    public int readMinute;
    public int readSeconds;
    /**
     * Declared long, unlike the int fields above, so it can hold totals beyond the int range.
     */
    public long totalSeconds;
}

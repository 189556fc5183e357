package com.belsavan.ad.reward;

import org.json.JSONObject;

/**
 * The app's side of the ad library: reports ad revenue and rewarded-video results to the server and
 * tells the user when no ad is available. Set once on ADManage at start.
 */
public interface RewardListener {
    void showAdNotAvailableDialog();

    void uploadAdValueInfo(JSONObject adValue);

    void uploadInfo(String rewardAmount, String placementId, String placementName, String platformName, String adPosition);

    void uploadPlayLetAdValueInfo(JSONObject adValue);
}

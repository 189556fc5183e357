// Stand-in for the other version's rewarded-video wrapper (its ad SDKs are not served): no ad loads, so it is
// never ready, opens nothing and grants no reward.
package com.sky.sea.util;

import android.app.Activity;

import com.sky.sea.net.response.AdListPositionResponse;

public class UnlockChapterRewardAd {

    public interface RewardCallback {
        void onReward(boolean reward, String price, String uuid, String bookid, String chapterid, String leveld);
    }

    public interface StateCallback {
        void onReady(boolean ready);
    }

    public UnlockChapterRewardAd(Activity activity, AdListPositionResponse ad, boolean preload, RewardCallback callback) {
    }

    /** The callback told of the reward (none is granted). */
    public void setRewardInterface(RewardCallback callback) {
    }

    public void load(RewardCallback callback) {
    }

    public void checkReady(StateCallback callback) {
        if (callback != null) callback.onReady(false);
    }

    /** No ad is loaded: the viewer gets no reward. */
    public void show(RewardCallback callback) {
        if (callback != null) callback.onReward(false, "", "", "", "", "");
    }

    public void destroy() {
    }
}

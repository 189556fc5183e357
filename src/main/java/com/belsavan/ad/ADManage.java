package com.belsavan.ad;

import android.app.Activity;

import com.belsavan.ad.banner.BannerAdsLoadListener;
import com.belsavan.ad.reward.RewardListener;

/**
 * The ad library's shared state: the app's reward/revenue listener, the user id passed to the ad
 * networks, the activity ads are shown on, and the listeners of pending native and banner loads.
 */
public class ADManage {
    public static final String TAG = "ADManage";
    private static final ADManage INSTANCE = new ADManage();

    /** The activity rewarded and interstitial ads attach to; null falls back to the caller's context. */
    public Activity activity;
    private RewardListener rewardListener;
    private String userID;
    private NativeAdsRequestListener nativeAdsRequestListener;
    private NativeAdsLoadListener nativeAdsLoadListener;
    private BannerAdsLoadListener bannerAdsLoadListener;

    public static ADManage getInstance() {
        return INSTANCE;
    }

    public RewardListener getRewardListener() {
        return rewardListener;
    }

    public ADManage setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public NativeAdsRequestListener getNativeAdsRequestListener() {
        return nativeAdsRequestListener;
    }

    public void setNativeAdsLoadListener(NativeAdsLoadListener listener) {
        this.nativeAdsLoadListener = listener;
    }

    public void setBannerAdsLoadListener(BannerAdsLoadListener listener) {
        this.bannerAdsLoadListener = listener;
    }
}

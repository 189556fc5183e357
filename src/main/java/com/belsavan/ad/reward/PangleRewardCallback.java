/*
 * Reacts to a shown Pangle rewarded ad. On display it reports revenue from the show eCPM info, and
 * on reward it records the reward and notifies the caller. On dismissal or show failure it clears
 * the ad and loads the next one. Empty handlers leave clicks, revenue returns and reward failures
 * without effect.
 */
package com.belsavan.ad.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionCallback;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleRewardCallback extends PAGRewardedAdInteractionCallback {
    private final PangleLoadCallback loadCallback;
    private final PAGRewardedAd rewardedAd;

    public PangleRewardCallback(PangleLoadCallback pangleLoadCallback, PAGRewardedAd rewardedAd) {
        this.loadCallback = pangleLoadCallback;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdShowed() {
        // Revenue is reported only when both the revenue info and its show eCPM are present;
        // otherwise nothing is uploaded for this display.
        PAGRevenueInfo PAGRevenueInfo = rewardedAd.getPAGRevenueInfo();
        if (PAGRevenueInfo != null) {
            PAGAdEcpmInfo showEcpm = PAGRevenueInfo.getShowEcpm();
            if (showEcpm != null) {
                showEcpm.getAdnName();
                showEcpm.getCpm();
                showEcpm.getCurrency();
                showEcpm.getAdUnit();
                showEcpm.getPlacement();
                showEcpm.getCountry();
                showEcpm.getABTest();
                showEcpm.getAdFormat();
                showEcpm.getBiddingType();
                showEcpm.getRevenue();
                showEcpm.getPrecision();
                showEcpm.getSegmentID();
                try {
                    JSONObject adValueInfo = new JSONObject();
                    // returnJson holds the whole eCPM info as converted by PangleAdInfoUtils,
                    // while currency, revenue and network come from its individual fields.
                    // impressionId is filled with the ad unit value.
                    adValueInfo.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
                    adValueInfo.put("currency", showEcpm.getCurrency());
                    adValueInfo.put("publisherRevenue", showEcpm.getRevenue());
                    adValueInfo.put("networkName", showEcpm.getAdnName());
                    adValueInfo.put("adCode", loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode());
                    adValueInfo.put("adPositionClass", "rewarded_video");
                    adValueInfo.put("adgroupName", loadCallback.adUtil.currentPLayAdResponse.adPositionName);
                    adValueInfo.put("adunitId", loadCallback.adUtil.currentPLayAdResponse.getAdrespositionid());
                    adValueInfo.put("impressionId", showEcpm.getAdUnit());
                    adValueInfo.put("adType", "pangle");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(adValueInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdReturnRevenue(PAGAdEcpmInfo model) {
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        // 成功后，获取奖励
        if (rewardItem != null) {
            // The reward amount is sent as a string. With no played response, all three position
            // arguments become empty strings. The position code is passed both as adCode and as
            // the final adPositionClass argument.
            loadCallback.adUtil.saveIncentiveVideoReward("" + rewardItem.getRewardAmount(), loadCallback.adUtil.currentPLayAdResponse != null ? loadCallback.adUtil.currentPLayAdResponse.getAdrespositionid() : "", loadCallback.adUtil.currentPLayAdResponse != null ? loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode() : "", "pangle", loadCallback.adUtil.currentPLayAdResponse != null ? loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode() : "");
            // The upload runs first, then the caller registered by playRewardAd is told of success
            // with the same values. After destroy the interface is null and only the upload runs.
            if (loadCallback.adUtil.getRewardInterface() != null) {
                loadCallback.adUtil.getRewardInterface().onReward(true, rewardItem != null ? "" + rewardItem.getRewardAmount() : "", loadCallback.adUtil.currentPLayAdResponse != null ? loadCallback.adUtil.currentPLayAdResponse.getAdrespositionid() : "", loadCallback.adUtil.currentPLayAdResponse != null ? loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode() : "", "pangle", loadCallback.adUtil.currentPLayAdResponse != null ? loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode() : "");
            }
        }
    }

    @Override
    public void onUserEarnedRewardFail(PAGErrorModel rewardItem) {
    }

    @Override
    public void onAdDismissed() {
        loadCallback.adUtil.setPangleRewardedAd(null);
        // Reloads with the response this ad was loaded with, so the next ad uses the same
        // position. loadPangleAd returns early if no activity is set or another request is in
        // flight.
        RewardAdUtil.invokeLoadPangleAd(loadCallback.adUtil, loadCallback.response);
    }

    @Override
    public void onAdShowFailed(PAGErrorModel adError) {
        loadCallback.adUtil.setPangleRewardedAd(null);
        // Same clearing and reload as on dismissal, so a failed show does not leave this ad
        // counted as ready.
        RewardAdUtil.invokeLoadPangleAd(loadCallback.adUtil, loadCallback.response);
    }
}

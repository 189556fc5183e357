/*
 * Handles the events of one shown Pangle interstitial of VideoAdForShortWebUtil, which it reaches
 * through the load callback that made the ad. When the ad shows, it reports the impression's
 * revenue through the app's RewardListener. When the ad closes or fails to show, it drops the ad,
 * loads a new one for the same slot and tells the dismiss listener.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ShortPangleInteractionCallback extends PAGInterstitialAdInteractionCallback {
    /**
     * The callback that loaded this ad: its util is the owning VideoAdForShortWebUtil and its
     * response is the slot the ad was loaded for.
     */
    private final ShortPangleLoadCallback loadCallback;
    private final PAGInterstitialAd ad;

    ShortPangleInteractionCallback(ShortPangleLoadCallback loadCallback, PAGInterstitialAd ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public void onAdShowed() {
        PAGRevenueInfo pagRevenueInfo = ad.getPAGRevenueInfo();
        // Revenue data can be absent, and then nothing is reported.
        if (pagRevenueInfo != null) {
            PAGAdEcpmInfo item = pagRevenueInfo.getShowEcpm();
            if (item != null) {
                item.getAdnName();
                item.getCpm();
                item.getCurrency();
                item.getAdUnit();
                item.getPlacement();
                item.getCountry();
                item.getABTest();
                item.getAdFormat();
                item.getBiddingType();
                item.getRevenue();
                item.getPrecision();
                item.getSegmentID();
                try {
                    // Network and revenue come from the eCPM info, while the slot code, name and
                    // unit id come from the util's currentPLayAdResponse.
                    JSONObject finalUploadUrl = new JSONObject();
                    finalUploadUrl.put("returnJson", PangleAdInfoUtils.convertToJson(item));
                    finalUploadUrl.put("currency", item.getCurrency());
                    finalUploadUrl.put("publisherRevenue", item.getRevenue());
                    finalUploadUrl.put("networkName", item.getAdnName());
                    finalUploadUrl.put("adCode", loadCallback.util.currentPLayAdResponse.getAdpositioncode());
                    finalUploadUrl.put("adPositionClass", "interstitial");
                    finalUploadUrl.put("adgroupName", loadCallback.util.currentPLayAdResponse.adPositionName);
                    finalUploadUrl.put("adunitId", loadCallback.util.currentPLayAdResponse.getAdrespositionid());
                    finalUploadUrl.put("impressionId", item.getAdUnit());
                    finalUploadUrl.put("playletId", loadCallback.util.playletId);
                    finalUploadUrl.put("adType", "pangle");
                    // The same record goes to both upload methods of the RewardListener set on
                    // ADManage.
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(finalUploadUrl);//上报数据
                    ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(finalUploadUrl);//上报数据
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAdDismissed() {
        // The util stops holding the used ad, and the reload is for the slot in
        // loadCallback.response.
        loadCallback.util.setPangleInterstitialAd(null);
        loadCallback.util.reloadPangleAd(loadCallback.response);
        if (loadCallback.util.getDismissInterface() != null) {
            loadCallback.util.getDismissInterface().dismiss();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowFailed(PAGErrorModel errorModel) {
        // A failed show is handled like a close, so the dismiss listener is told in both cases.
        loadCallback.util.setPangleInterstitialAd(null);
        loadCallback.util.reloadPangleAd(loadCallback.response);
        if (loadCallback.util.getDismissInterface() != null) {
            loadCallback.util.getDismissInterface().dismiss();
        }
    }
}

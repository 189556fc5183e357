/*
 * Turns each AdMob paid event into a JSON revenue record and passes it to the reward listener held
 * by ADManage for upload. The record combines the ad's response info, the reported value and the
 * position fields of the last played event.
 */
package com.belsavan.ad.reward;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.belsavan.ad.ADManage;


import org.json.JSONException;
import org.json.JSONObject;

public class AdmobPaidEventListener implements OnPaidEventListener {
    private final AdmobLoadCallback loadCallback;
    private final RewardedAd rewardedAd;

    public AdmobPaidEventListener(AdmobLoadCallback admobLoadCallback) {
        this.loadCallback = admobLoadCallback;
        // Built in AdmobLoadCallback.onAdLoaded right after the util's ad is set, so this captures
        // the ad that just loaded.
        this.rewardedAd = admobLoadCallback.adUtil.getAdMobRewardedAd();
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        JSONObject adValueInfo;
        try {
            adValueInfo = new JSONObject();
            JSONObject returnJson;
            try {
                // Reads the ad this listener was attached to, even after RewardAdUtil dropped it. When
                // its response info cannot be read or parsed, returnJson falls back to {"parse_error": true}.
                JSONObject responseInfo = new JSONObject(rewardedAd.getResponseInfo().toString());
                returnJson = responseInfo;
            } catch (Exception exception) {
                returnJson = new JSONObject();
                returnJson.put("parse_error", true);
            }
            adValueInfo.put("returnJson", returnJson);
            adValueInfo.put("currency", adValue.getCurrencyCode());
            // AdMob reports value in micros of the currency, so 1500 here means 0.0015 units. It
            // is sent unconverted.
            adValueInfo.put("publisherRevenue", adValue.getValueMicros());
            adValueInfo.put("networkName", rewardedAd.getResponseInfo().getMediationAdapterClassName());
            // These three fields come from currentPLayAdResponse, the response chosen by the
            // latest playRewardAd call, not the one used to load this ad.
            adValueInfo.put("adCode", loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode());
            adValueInfo.put("adPositionClass", "rewarded_video");
            adValueInfo.put("adgroupName", loadCallback.adUtil.currentPLayAdResponse.adPositionName);
            adValueInfo.put("adunitId", loadCallback.adUtil.currentPLayAdResponse.getAdrespositionid());
            adValueInfo.put("impressionId", rewardedAd.getResponseInfo().getResponseId());
            adValueInfo.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(adValueInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns an AdMob paid event for an interstitial into a JSON record and passes it to both upload
 * methods of the reward listener held by ADManage. The record combines the ad's response info, the
 * reported value, the position fields from the utility's currentPLayAdResponse and the utility's
 * current playlet id.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belsavan.ad.ADManage;


import org.json.JSONException;
import org.json.JSONObject;

class AdMobPaidEventListener implements OnPaidEventListener {
    private final AdMobLoadCallback loadCallback;
    private final InterstitialAd interstitialAd;

    AdMobPaidEventListener(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        // The ad is read once here, so later events still refer to this ad even after the utility
        // clears or replaces its own field.
        this.interstitialAd = loadCallback.util.getAdMobInterstitialAd();
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject finalUploadUrl = new JSONObject();
            JSONObject returnObj = null;
            // If the response info string does not parse as JSON, a small object flagging the
            // parse error goes in its place, so the record is still sent.
            try {
                returnObj = new JSONObject(interstitialAd.getResponseInfo().toString());
            } catch (Exception jsonEx) {
                returnObj = new JSONObject();
                returnObj.put("parse_error", true);
            }
            finalUploadUrl.put("returnJson", returnObj);
            finalUploadUrl.put("currency", adValue.getCurrencyCode());
            // The value is in micros as AdValue reports it; for example, 1500 means 0.0015 in the
            // currency above.
            finalUploadUrl.put("publisherRevenue", adValue.getValueMicros());
            finalUploadUrl.put("networkName", interstitialAd.getResponseInfo().getMediationAdapterClassName());
            finalUploadUrl.put("adCode", loadCallback.util.currentPLayAdResponse.getAdpositioncode());
            finalUploadUrl.put("adPositionClass", "interstitial");
            finalUploadUrl.put("adgroupName", loadCallback.util.currentPLayAdResponse.adPositionName);
            finalUploadUrl.put("adunitId", loadCallback.util.currentPLayAdResponse.getAdrespositionid());
            finalUploadUrl.put("impressionId", interstitialAd.getResponseInfo().getResponseId());
            finalUploadUrl.put("playletId", loadCallback.util.playletId);
            finalUploadUrl.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(finalUploadUrl);//上报数据
            ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(finalUploadUrl);//上报数据
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

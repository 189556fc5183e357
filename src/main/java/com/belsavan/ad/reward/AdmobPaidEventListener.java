package com.belsavan.ad.reward;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the AdMob revenue report for the ad that was just paid for.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {
    private final AdmobLoadCallback loadCallback;

    public AdmobPaidEventListener(AdmobLoadCallback admobLoadCallback) {
        this.loadCallback = admobLoadCallback;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        JSONObject obj;
        try {
            obj = new JSONObject();
            JSONObject returnJson;
            try {
                // Reads the ad currently held by RewardAdUtil. When its response info cannot be
                // read or parsed, returnJson falls back to {"parse_error": true}.
                JSONObject responseInfo = new JSONObject(loadCallback.adUtil.getAdMobRewardedAd().getResponseInfo().toString());
                returnJson = responseInfo;
            } catch (Exception exception) {
                returnJson = new JSONObject();
                returnJson.put("parse_error", true);
            }
            obj.put("returnJson", returnJson);
            obj.put("currency", adValue.getCurrencyCode());
            // This value is in micros. For example, 1500 means 0.0015 in getCurrencyCode units,
            // unlike the MAX report, which passes revenue as reported.
            obj.put("publisherRevenue", adValue.getValueMicros());
            // This is the mediation adapter class name, not a display name.
            obj.put("networkName", loadCallback.adUtil.getAdMobRewardedAd().getResponseInfo().getMediationAdapterClassName());
            obj.put("adCode", loadCallback.adUtil.currentPLayAdResponse.getAdpositioncode());
            obj.put("adPositionClass", "rewarded_video");
            obj.put("adgroupName", loadCallback.adUtil.currentPLayAdResponse.adPositionName);
            obj.put("adunitId", loadCallback.adUtil.currentPLayAdResponse.getAdrespositionid());
            obj.put("impressionId", loadCallback.adUtil.getAdMobRewardedAd().getResponseInfo().getResponseId());
            obj.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns each AdMob paid event into a JSON record and hands it to the reward listener held by
 * ADManage, combining the ad's response info with the position config of the last play call.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belsavan.ad.ADManage;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the revenue report for AdMob paid events, using the ad the utility held when this listener
 * was attached.
 */
class WebAdmobPaidEventListener implements OnPaidEventListener {
    private final WebAdmobLoadCallback parent;
    /**
     * Captured once at construction, so reports keep referring to this ad even after the utility
     * replaces or clears its own reference.
     */
    private final InterstitialAd interstitialAd;

    public WebAdmobPaidEventListener(WebAdmobLoadCallback parent) {
        this.parent = parent;
        this.interstitialAd = VideoAdForWebUtil.getAdMobInterstitialAd(parent.util);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject jsonObject = new JSONObject();

            // ====== returnJson：确保是对象，不是字符串 ======
            JSONObject responseInfoJson;
            try {
                // 直接从 responseInfo.toString() 解析
                String responseInfoStr = interstitialAd.getResponseInfo().toString();
                // The inner catch takes any Exception, so an absent response info and text that is
                // not JSON both fall back to the marker object.
                responseInfoJson = new JSONObject(responseInfoStr);
            } catch (Exception e) {
                // 解析失败时，传一个带 parse_error 标记的对象，避免类型错误
                responseInfoJson = new JSONObject();
                responseInfoJson.put("parse_error", true);
            }

            jsonObject.put("returnJson", responseInfoJson);

            // ====== 其他字段 ======
            jsonObject.put("currency", adValue.getCurrencyCode());
            // Revenue is sent in micros as AdMob reports it; for example, 0.0025 in the currency
            // becomes 2500, whereas the MAX path sends a decimal amount.
            jsonObject.put("publisherRevenue", adValue.getValueMicros());
            jsonObject.put("networkName", interstitialAd.getResponseInfo().getMediationAdapterClassName());
            // Position details come from the utility's current play config at event time, not from
            // the config this ad was loaded with.
            jsonObject.put("adCode", parent.util.currentPLayAdResponse.getAdpositioncode());
            jsonObject.put("adPositionClass", "interstitial");
            jsonObject.put("adgroupName", parent.util.currentPLayAdResponse.adPositionName);
            jsonObject.put("adunitId", parent.util.currentPLayAdResponse.getAdrespositionid());
            jsonObject.put("impressionId", interstitialAd.getResponseInfo().getResponseId());
            jsonObject.put("adType", "admob");

            // 回调给 App
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);

        } catch (JSONException e) {
            // 记录错误，但不影响流程
            e.printStackTrace();
        }
    }
}

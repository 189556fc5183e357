/*
 * Handles show-time events of a Pangle interstitial loaded through PangleLoadCallback, reading and
 * writing ad state through VideoAdForWebUtil's static accessors with the parent's util. When the
 * ad shows, its show eCPM info is packed into a JSON record and sent to the reward listener's
 * value upload. When the ad is dismissed or fails to show, the held ad is cleared, a new load is
 * requested for the parent's position, and the dismiss listener is called if one is set.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PangleInteractionCallback extends PAGInterstitialAdInteractionCallback {
    private final PangleLoadCallback parent;

    public PangleInteractionCallback(PangleLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdShowed() {

        // The revenue info and its show eCPM may each be null; in either case no record is
        // uploaded.
        PAGRevenueInfo revenueInfo = VideoAdForWebUtil.getPangleInterstitialAd(parent.util).getPAGRevenueInfo();
        if (revenueInfo != null) {
            PAGAdEcpmInfo ecpmInfo = revenueInfo.getShowEcpm();
            if (ecpmInfo != null) {
                ecpmInfo.getAdnName();
                ecpmInfo.getCpm();
                ecpmInfo.getCurrency();
                ecpmInfo.getAdUnit();
                ecpmInfo.getPlacement();
                ecpmInfo.getCountry();
                ecpmInfo.getABTest();
                ecpmInfo.getAdFormat();
                ecpmInfo.getBiddingType();
                ecpmInfo.getRevenue();
                ecpmInfo.getPrecision();
                ecpmInfo.getSegmentID();
                try {
                    JSONObject jsonObject = new JSONObject();

                    // The position fields come from the util's currentPLayAdResponse, not from the
                    // parent's response; a JSONException drops the whole record after printing its
                    // stack trace.
                    jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(ecpmInfo));
                    jsonObject.put("currency", ecpmInfo.getCurrency());
                    jsonObject.put("publisherRevenue", ecpmInfo.getRevenue());
                    jsonObject.put("networkName", ecpmInfo.getAdnName());
                    jsonObject.put("adCode", parent.util.currentPLayAdResponse.getAdpositioncode());
                    jsonObject.put("adPositionClass", "interstitial");
                    jsonObject.put("adgroupName", parent.util.currentPLayAdResponse.adPositionName);
                    jsonObject.put("adunitId", parent.util.currentPLayAdResponse.getAdrespositionid());
                    // The eCPM ad unit is sent as impressionId, and unlike the AdMob and MAX
                    // records no playletId is added.
                    jsonObject.put("impressionId", ecpmInfo.getAdUnit());
                    jsonObject.put("adType", "pangle");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void onAdDismissed() {
        // These are the same three steps as onAdShowFailed: clear the ad, request a new one for
        // the parent's position, then notify the dismiss listener.
        VideoAdForWebUtil.setPangleInterstitialAd(parent.util, null);
        VideoAdForWebUtil.callLoadPangleAd(parent.util, parent.response);
        if (VideoAdForWebUtil.getDismissInterface(parent.util) != null) {
            VideoAdForWebUtil.getDismissInterface(parent.util).dismiss();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowFailed(PAGErrorModel pagErrorModel) {
        VideoAdForWebUtil.setPangleInterstitialAd(parent.util, null);
        VideoAdForWebUtil.callLoadPangleAd(parent.util, parent.response);
        if (VideoAdForWebUtil.getDismissInterface(parent.util) != null) {
            VideoAdForWebUtil.getDismissInterface(parent.util).dismiss();
        }
    }


}

/*
 * Reacts to the lifecycle of a Pangle app-open ad owned by PangleOpenAdManager. Dismissal and show
 * failure both clear the manager's cached ad and call the caller's close callback; unlike the
 * AdMob path, no new load starts here. When the ad is shown, the show eCPM data of the manager's
 * current ad becomes an impression JSON passed to ADManage's rewardListener.
 */
package com.belsavan.ad.openad

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback
import com.belsavan.ad.ADManage
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.PangleAdInfoUtils
import org.json.JSONException
import org.json.JSONObject

class PangleInteractionCallback(
    private val manager: PangleOpenAdManager,
    private val adListPositionResponse: AdListPositionResponse
) : PAGAppOpenAdInteractionCallback() {


    override fun onAdDismissed() {
        super.onAdDismissed()
        manager.mAppOpenAd = null
        manager.adCallback?.close()
    }

    override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
        super.onAdShowFailed(pagErrorModel)
        manager.mAppOpenAd = null
        manager.adCallback?.close()
    }

    override fun onAdShowed() {
        // The ad is read through the manager, so once the manager's ad is null nothing is
        // reported.
        val ad: PangleAd? = manager.mAppOpenAd
        val pagRevenueInfo: PAGRevenueInfo? = ad?.getPAGRevenueInfo()
        // Nothing is reported when no show eCPM is available
        val showEcpm: PAGAdEcpmInfo = pagRevenueInfo?.getShowEcpm() ?: return
        showEcpm.getAdnName()
        showEcpm.getCpm()
        showEcpm.getCurrency()
        showEcpm.getAdUnit()
        showEcpm.getPlacement()
        showEcpm.getCountry()
        showEcpm.getABTest()
        showEcpm.getAdFormat()
        showEcpm.getBiddingType()
        showEcpm.getRevenue()
        showEcpm.getPrecision()
        showEcpm.getSegmentID()
        // Currency, revenue and network name come from the eCPM info, and the position fields from
        // the adListPositionResponse given at construction. impressionId is the eCPM ad unit,
        // matching the upload shape of the AdMob and MAX paths.
        try {
            ADManage.getInstance().rewardListener.uploadAdValueInfo(
                JSONObject()
                    .put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm))
                    .put("currency", showEcpm.currency)
                    .put("publisherRevenue", showEcpm.revenue)
                    .put("networkName", showEcpm.adnName)
                    .put("adCode", adListPositionResponse.adpositioncode)
                    .put("adPositionClass", "appOpen_video")
                    .put("adgroupName", adListPositionResponse.adPositionName)
                    .put("adunitId", adListPositionResponse.adrespositionid)
                    .put("impressionId",showEcpm.adUnit)
                    .put("adType", "pangle")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }
}

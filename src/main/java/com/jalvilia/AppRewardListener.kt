/*
 * Implements the ad SDK's reward callbacks by forwarding ad events to the backend and to in-app
 * listeners. Revenue reports are first logged to AppsFlyer, then sent to one of three save
 * endpoints chosen by the "adType" field. Reward completions become a
 * SaveIncentiveVideoRewardRequest whose content depends on the ad position and the shared counters
 * in RewardADConstant. Screens learn of outcomes only through empty-string LiveEventBus posts, and
 * each call launches its own coroutine or network call and returns at once.
 */
package com.jalvilia

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.AdRewardCallbackReq
import com.jalvilia.net.request.SaveAdMobAdvertisingValueReq
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import com.jalvilia.net.request.SaveMaxAdvertisingValueReq
import com.jalvilia.net.request.SavePangelAdvertisingValueReq
import com.jalvilia.util.AppsFlyerUtils
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds no fields, so calls do not depend on each other except through the shared RewardADConstant
 * values.
 */
class AppRewardListener : RewardListener {

    override fun showAdNotAvailableDialog() {
        // The payload is an empty string, so observers react only to the "TaskCenterNoAd" event
        // itself.
        LiveEventBus.get("TaskCenterNoAd", String::class.java).post("")
    }

    override fun uploadAdValueInfo(adValue: JSONObject?) {
        // A null report is dropped before anything is logged to AppsFlyer or sent.
        if (adValue == null) {
            return
        }
        // A fresh Main-thread scope lets this method return at once, and AppsFlyer logging runs on
        // the main thread before any request starts.
        CoroutineScope(Dispatchers.Main).launch {
            AppsFlyerUtils.logAdRevenue(App.instance, adValue)
            var response: Any? = null
            // The value "admob" goes to the AdMob endpoint and "pangle" to the Pangel endpoint.
            // Any other value, for example "applovin", falls through to the Max endpoint.
            if(adValue.getString("adType")=="admob"){
                // withContext suspends the Main coroutine while the request runs on the IO pool,
                // so the main thread is not blocked.
                response = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.saveAdMobAdvertisingValue(
                            SaveAdMobAdvertisingValueReq(
                                adValue.getJSONObject("returnJson"),
                                adValue.getString("currency"),
                                adValue.getString("publisherRevenue"),
                                adValue.getString("networkName"),
                                adValue.getString("adCode"),
                                adValue.getString("adPositionClass"),
                                adValue.getString("adgroupName"),
                                adValue.getString("adunitId"),
                                adValue.getString("impressionId"),
                            )
                        ).getResponseData()
                    } catch (e: Exception) {
                        // Any failure inside this block gives null, including a JSONException from
                        // a missing key such as "impressionId" or a network error. Nothing is
                        // retried or reported.
                        null
                    }
                }
            }else if(adValue.getString("adType")=="pangle"){
                response = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.savePangelAdvertisingValue(
                            SavePangelAdvertisingValueReq(
                                adValue.getJSONObject("returnJson"),
                                adValue.getString("currency"),
                                adValue.getString("publisherRevenue"),
                                adValue.getString("networkName"),
                                adValue.getString("adCode"),
                                adValue.getString("adPositionClass"),
                                adValue.getString("adgroupName"),
                                adValue.getString("adunitId"),
                                adValue.getString("impressionId"),
                            )
                        ).getResponseData()
                    } catch (e: Exception) {
                        null
                    }
                }
            }else{
                response = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.saveMaxAdvertisingValue(
                            SaveMaxAdvertisingValueReq(
                                adValue.getJSONObject("returnJson"),
                                adValue.getString("currency"),
                                adValue.getString("publisherRevenue"),
                                adValue.getString("networkName"),
                                adValue.getString("adCode"),
                                adValue.getString("adPositionClass"),
                                adValue.getString("adgroupName"),
                                adValue.getString("adunitId"),
                                adValue.getString("impressionId"),
                            )
                        ).getResponseData()
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }
    }

    override fun uploadInfo(
        rewardAmount: String,
        placementId: String,
        placementName: String,
        platformName: String,
        adPosition: String
    ) {
        // An empty position stops the upload, and the follow-up event posted from the callback is
        // skipped too.
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        // The extra gold field is sent only for "active_top_reward" while rewardADShowCount is
        // above zero. For example, with a count of 2 and rewardADShowGold of 50, the seventh
        // argument is "50". Every other case uses the six-argument form.
        val request: SaveIncentiveVideoRewardRequest =
            if ("active_top_reward" == adPosition && RewardADConstant.rewardADShowCount > 0) {
                SaveIncentiveVideoRewardRequest(
                    UserInfoUtils.getDeviceType(),
                    rewardAmount,
                    placementId,
                    placementName,
                    platformName,
                    adPosition,
                    RewardADConstant.rewardADShowGold.toString()
                )
            } else {
                SaveIncentiveVideoRewardRequest(
                    UserInfoUtils.getDeviceType(),
                    rewardAmount,
                    placementId,
                    placementName,
                    platformName,
                    adPosition
                )
            }

        JavaToKotlinNet.saveIncentiveVideoReward(request, object : J2KCallBack {
            override fun backT(response: Any?) {
                // The counter is read when the callback runs, not when the request was built. The
                // response is never inspected, so the event fires whenever this callback runs with
                // a count of 0 for "active_top_reward".
                if (RewardADConstant.rewardADShowCount == 0 && "active_top_reward" == adPosition) {
                    LiveEventBus.get("TaskCenterGETAPPSTATE", String::class.java).post("")
                }
            }
        })
    }

    override fun uploadPlayLetAdValueInfo(adValue: JSONObject) {
        // The non-null parameter needs no guard. The request starts straight on the IO pool, with
        // no AppsFlyer logging and no routing by adType.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Besides the nine common fields, this request carries "playletId" read as a Long
                // and "adType" passed through as a field. A missing key or failed call is caught
                // and silently ignored below.
                ApiEngine.apiService.adRewardCallback(
                    AdRewardCallbackReq(
                        adValue.getJSONObject("returnJson"),
                        adValue.getString("currency"),
                        adValue.getString("publisherRevenue"),
                        adValue.getString("networkName"),
                        adValue.getString("adCode"),
                        adValue.getString("adPositionClass"),
                        adValue.getString("adgroupName"),
                        adValue.getString("adunitId"),
                        adValue.getString("impressionId"),
                        adValue.getLong("playletId"),
                        adValue.getString("adType"),
                    )
                ).getResponseData()
            } catch (e: Exception) {
            }
        }
    }

}

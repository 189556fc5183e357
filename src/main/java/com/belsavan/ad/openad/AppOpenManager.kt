/*
 * Loads and shows one app-open ad for a configured ad position, using either AppLovin MAX or
 * AdMob. The choice is made once in the constructor from the position's adresourceid, and loadAd,
 * isReady and showAd all branch on it. The constructor registers this object as a process
 * lifecycle observer, looks up the position and starts the first load. isLoading blocks
 * overlapping requests, and isLoadEnd turns true once any attempt ends. When a shown ad closes or
 * fails to display, both paths reload and call adCallback.close(), and each network's revenue
 * callback uploads an impression JSON through ADManage's rewardListener.
 */
package com.belsavan.ad.openad

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class AppOpenManager(
    context: Context,
    adPosition: String,
    adCallback: AdCallback
) : LifecycleObserver {
    /**
     * Only an adresourceid exactly equal to this string selects MAX; any other value selects
     * AdMob.
     */
    private val applovinMaxString = "10"
    /**
     * This starts true, so if init finds no position the MAX branches run with appOpenAd null, and
     * loadAd, showAd and isReady all do nothing.
     */
    private var isApplovin: Boolean = true
    private var context: Context? = null
    internal var adCallback: AdCallback? = null

    private var requestAdListPositionResponse: AdListPositionResponse? = null

    /**
     * Whether an ad is currently loading.
     */
    private var isLoading = false
        get() = field

    /**
     * Whether the last load attempt has finished, successfully or not.
     */
    var isLoadEnd: Boolean = false
        /**
         * Only the load callbacks and init set this, and never back to false, so it says some
         * attempt has ended, not that an ad is ready.
         */
        private set
        get() = field

    private var appOpenAd: MaxAppOpenAd? = null

    /**
     * Example: an ad loaded 3 hours ago counts as available, but one loaded 5 hours ago does not,
     * even though appOpenAdAdMob still holds it.
     */
    private val isAdmobAvailable: Boolean
        /**
         * Check if ad exists and can be shown.
         */
        get() = appOpenAdAdMob != null && wasLoadTimeLessThanNHoursAgo(4)

    var loadTime: Long = 0
    internal var appOpenAdAdMob: AppOpenAd? = null

    /**
     * Returns at once while a load is in flight, so calls from loadAd, init and the dismissal
     * callback never overlap. isLoading is set before AppOpenAd.load so the guard holds for the
     * whole request.
     */
    internal fun loadAdmobOpenAd(context: Context, adListPositionResponse: AdListPositionResponse) {
        if (this.isLoading) {
            return
        }

        val request = AdRequest.Builder().build()
        isLoading = true
        AppOpenAd.load(
            context,
            adListPositionResponse.adrespositionid,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    isLoadEnd = true
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    // isAdmobAvailable checks the ad and its load time stored here, and the
                    // attached AdmobFullScreenCallback makes closing this ad trigger the next
                    // load.
                    appOpenAdAdMob = ad
                    isLoading = false
                    isLoadEnd = true
                    loadTime = Date().time
                    appOpenAdAdMob?.fullScreenContentCallback = AdmobFullScreenCallback(
                        this@AppOpenManager,
                        context, adListPositionResponse
                    )
                    val manager=this@AppOpenManager
                    // The paid event may arrive after the dismissal callback has cleared
                    // appOpenAdAdMob, hence the null check. The position fields come from
                    // requestAdListPositionResponse, the same object that init, loadAd and the
                    // dismissal callback pass in.
                    appOpenAdAdMob?.setOnPaidEventListener { param: AdValue ->
                        try {
                            if(manager.appOpenAdAdMob==null){
                                return@setOnPaidEventListener
                            }
                            val impressionJson = JSONObject()
                            // Fall back to a marker object when the response info cannot be parsed
                            val returnJson: JSONObject = try {
                                JSONObject(manager.appOpenAdAdMob!!.responseInfo.toString())
                            } catch (e: Exception) {
                                val fallback = JSONObject()
                                fallback.put("parse_error", true)
                                fallback
                            }

                            impressionJson.put("returnJson", returnJson)
                            impressionJson.put("currency", param.currencyCode)
                            // Here publisherRevenue carries AdValue's micro units.
                            impressionJson.put("publisherRevenue", param.valueMicros)
                            impressionJson.put("networkName", manager.appOpenAdAdMob!!.responseInfo.mediationAdapterClassName)
                            impressionJson.put("adCode", manager.requestAdListPositionResponse?.adpositioncode)
                            impressionJson.put("adPositionClass", "appOpen_video")
                            impressionJson.put("adgroupName", manager.requestAdListPositionResponse?.adPositionName)
                            impressionJson.put("adunitId", manager.requestAdListPositionResponse?.adrespositionid)
                            impressionJson.put("impressionId", manager.appOpenAdAdMob!!.responseInfo.responseId)
                            impressionJson.put("adType", "admob")

                            ADManage.getInstance().rewardListener.uploadAdValueInfo(impressionJson)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                }
            })
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: with numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms. While loadTime is
        // still 0 the difference is the full current epoch time, so the result is false.
        val dateDifference = Date().time - this.loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {

    }

    /**
     * Unregisters the observer added in init. A MAX ad is destroyed through its SDK, while an
     * AdMob ad is only dereferenced, after which isReady turns false.
     */
    fun destroyAd() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        if (isApplovin) {
            appOpenAd?.destroy()
        } else {
            appOpenAdAdMob = null
        }
    }

    init {
        this.context = context
        this.adCallback = adCallback
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // For an unknown position nothing is created or loaded, and isLoadEnd stays false.
        val adListPositionResponse = ADUtil.getAdListPositionResponse(adPosition)
        if (adListPositionResponse != null) {
            this.requestAdListPositionResponse = adListPositionResponse
            isApplovin = applovinMaxString == adListPositionResponse.adresourceid
            if (isApplovin) {
                // If MAX is not initialized, no ad object is created and the load is marked ended
                // without a request. appOpenAd stays null, so later loadAd and showAd calls return
                // early.
                if (!AppLovinSdk.getInstance(context).isInitialized) {
                    isLoading = false
                    isLoadEnd = true
                } else {
                    appOpenAd = MaxAppOpenAd(adListPositionResponse.adrespositionid, context)
                    appOpenAd?.setListener(object : MaxAdListener {
                        // Display failure and hiding are handled alike: the next ad is requested
                        // and marked loading before the caller is told the ad closed.
                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            appOpenAd?.loadAd()
                            isLoading = true
                            adCallback?.close()
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            appOpenAd?.loadAd()
                            isLoading = true
                            adCallback?.close()
                        }

                        override fun onAdLoaded(ad: MaxAd) {
                            isLoading = false
                            isLoadEnd = true
                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            isLoading = false
                            isLoadEnd = true
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                        }

                        override fun onAdClicked(ad: MaxAd) {

                        }

                    })
                    // Unlike the AdMob listener, currency is fixed to USD, returnJson is empty and
                    // impressionId is the creative id.
                    appOpenAd?.setRevenueListener { ad: MaxAd ->
                        try {
                            val uploadJson = JSONObject()
                                .put("returnJson", JSONObject())
                                .put("currency", "USD")
                                .put("publisherRevenue", ad.revenue)
                                .put("networkName", ad.networkName)
                                .put("adCode", adListPositionResponse.adpositioncode)
                                .put("adPositionClass", "appOpen_video")
                                .put("adgroupName", adListPositionResponse.adPositionName)
                                .put("adunitId", adListPositionResponse.adrespositionid)
                                .put("impressionId",ad.creativeId)
                                .put("adType", "max")

                            ADManage.getInstance().rewardListener.uploadAdValueInfo(uploadJson)
                        } catch (e: JSONException) {
                        }
                    }
                    appOpenAd?.loadAd()
                    isLoading = true
                }
            } else {
                loadAdmobOpenAd(context, adListPositionResponse)
            }
        }
    }

    /**
     * For MAX, the ad object must exist, the SDK must be initialized and the ad must be ready. For
     * AdMob, an ad must be cached and be under four hours old.
     */
    val isReady: Boolean
        // 检查广告材料是否准备完毕
        get() = if (isApplovin) (appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized
                && appOpenAd?.isReady!!) else isAdmobAvailable

    /**
     * Does nothing while a load runs. For MAX it also skips when there is no ad object, the SDK is
     * not initialized or an ad is already ready. For AdMob it reuses the stored position and
     * context, and loadAdmobOpenAd requests again even if a fresh ad is cached.
     */
    fun loadAd() {
        if (isLoading) {
            return
        }
        if (isApplovin) {
            if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) {
                return
            }
            if (appOpenAd?.isReady!!) {
                return
            }
            appOpenAd?.loadAd()
            isLoading = true
        } else {
            val context = this.context
            requestAdListPositionResponse?.let {
                if (context != null) {
                    loadAdmobOpenAd(context, it)
                }
            }
        }
    }


    /**
     * MAX shows only a ready ad and otherwise does nothing. The AdMob branch shows any cached ad
     * without checking its age, so the four-hour limit applies only through isReady.
     */
    fun showAd(activity: Activity) {
        if (isApplovin) {
            if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) {
                return
            }
            if (appOpenAd?.isReady!!) {
                appOpenAd?.showAd() ?: return
            }
        } else {
            appOpenAdAdMob?.show(activity)
        }
    }
}

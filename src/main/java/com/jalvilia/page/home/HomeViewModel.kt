/*
 * Backs the home screen: each public method starts a coroutine through the inherited launch, calls
 * a repository or the API service, and puts the result in one of the MutableLiveData fields for
 * the screen to observe. getHomeDialog chains several server checks and stops at the first one
 * that yields something to show. The Play Integrity path runs in a fixed order: fetch a nonce,
 * request a token with it, then send the token to the server for verification, with failures
 * reported back to the server. Other methods store configuration in MMKV, report purchases and ad
 * values, and send a snapshot of device environment checks.
 */
package com.jalvilia.page.home

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.CheckInfoBean
import com.example.mvvm.utils.MyEasyProtectorLib
import com.example.mvvm.utils.UserInfoUtils
import com.example.mvvm.utils.VpnCheckUtil
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.AppPopupReq
import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetEarnPointsRewardReq
import com.jalvilia.net.request.GetMyApprenticeNumRequest
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.QueryPrivacyUpdateReq
import com.jalvilia.net.request.QueryTaskCardNumRequest
import com.jalvilia.net.request.SaveAdDataRequest
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetEarnPointsRewardResp
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.page.me.MeRepository
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.page.splash.SplashViewModel
import com.jalvilia.util.RunEnvUtil
import com.jalvilia.util.TaskDialogDataUtil
import com.belsavan.ad.utils.SPUtils
import com.snail.antifake.jni.EmulatorDetectUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import billing.BillingManager

class HomeViewModel : BaseViewModel() {
    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of the view
         * model.
         */
        var hadRequestRewards: Boolean = false
    }

    /**
     * The repositories are created lazily on first use, so a view model that never calls a given
     * method never builds that repository.
     */
    private val homeRepository: HomeRepository by lazy {
        HomeRepository()
    }
    private val meRepository: MeRepository by lazy {
        MeRepository()
    }
    private val splashRepository: SplashRepository by lazy {
        SplashRepository()
    }
    /**
     * Per instance, so the version check in getHomeDialog runs at most once for each
     * HomeViewModel.
     */
    var hadCheckVersion: Boolean = false

    val vmSaveChannelOriginalInfoRes = MutableLiveData<SaveChannelOriginalInfoRes>()
    val vmAppPopups = MutableLiveData<List<AppPopupResponse>>()
    val vmQueryTaskCardNumResponse = MutableLiveData<QueryTaskCardNumResponse>()
    val vmUpdatePrivacyRes = MutableLiveData<QueryPrivacyUpdateRes>()
    val vmCheckVersionRes = MutableLiveData<CheckVersionRes>()
    val vmGetMyApprenticeNumResponse = MutableLiveData<GetMyApprenticeNumResponse>()
    val vmUserFirstTaskInfoResp = MutableLiveData<GetUserFirstTaskInfoResp>()
    /**
     * Nullable so that a failed request can publish null and observers can tell a failure apart
     * from no update.
     */
    val vmBuyPointResponse = MutableLiveData<BuyPointResponse?>()
    val vmPayStatus = MutableLiveData<String>()
    val vmGetEarnPointsRewardResp = MutableLiveData<GetEarnPointsRewardResp?>()

    /**
     * Second step of the integrity flow, called from checkPlayIntegrity with the server nonce; an
     * empty nonce ends the flow silently, with no request and no error report.
     */
    private fun getPlayIntegrityToken(mContext: Context, nonce: String) {
        if (TextUtils.isEmpty(nonce)) {
            return
        }
        // Create an instance of a manager.
        val integrityManager = IntegrityManagerFactory.create(
            mContext.applicationContext
        )

        // Request the integrity token by providing a nonce.
        val integrityTokenResponse = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .build()
        )
        // The listeners fire asynchronously after requestIntegrityToken completes, so this method
        // returns before any token exists.
        integrityTokenResponse.addOnSuccessListener { response: IntegrityTokenResponse? ->
            response?.let { sendPlayIntegrityToken(it.token()) }
        }
        // Only a non-null exception is reported, and its toString text is what the server
        // receives.
        integrityTokenResponse.addOnFailureListener { e: Exception? ->
            if (e != null) {
                launch({
                    homeRepository.saveInterGrityError(SaveInterGrityErrorRequest(e.toString()))
                })
            }
        }
    }

    /**
     * An empty token is reported as an error instead of being sent for verification, so the server
     * gets exactly one of the two calls.
     */
    private fun sendPlayIntegrityToken(playIntegrityToken: String) {
        if (TextUtils.isEmpty(playIntegrityToken)) {
            launch({
                homeRepository.saveInterGrityError(SaveInterGrityErrorRequest("token is null or empty"))
            })
            return
        }
        launch({
            homeRepository.googleDecryAndVer(GoogleDecryAndVerRequest(playIntegrityToken))
        })
    }

    /**
     * The steps after the server check run only if that suspend call returns without throwing, so
     * the purchase is consumed and refresh events are posted only after the server has accepted
     * the check.
     */
    fun checkInAppPurchase(checkInAppPurchaseRequest: CheckInAppPurchaseRequest){
        launch({
            PayRepository.checkInAppPurchase(checkInAppPurchaseRequest)
            // The product id is published so observers learn which product was bought.
            vmPayStatus.value = checkInAppPurchaseRequest.priductId

            LogUtil.e("Valid Buy success")
            // 调用 BillingManager 的 consumePurchase 方法
            BillingManager.getInstance().consumePurchase(checkInAppPurchaseRequest.priductId, null)

            // Three separate bus channels are notified, one each for payment refresh, diamond
            // balance and pay success.
            LiveEventBus.get("Refresh_Pay", PayEvent::class.java)
                .post(PayEvent(1, true))
            LiveEventBus.get("Refresh_Diamond", String::class.java)
                .post("")
            LiveEventBus.get("refresh_pay_event", PaySuccessEvent::class.java).post(
                PaySuccessEvent(1, true)
            )
        })
    }

    /**
     * Entry point of the integrity flow; a null nonce response makes the !! throw, so no token is
     * requested.
     */
    fun checkPlayIntegrity() {
        launch({
            val nonce: GetPlayIntegrityNonceResponse =
                homeRepository.getPlayIntegrityNonce(GetPlayIntegrityNonceRequest())!!
            getPlayIntegrityToken(App.instance, nonce.nonce)
        })
    }

    fun getAppPopUps() {
        launch({
            // The !! turns a null list into an exception, so vmAppPopups keeps its old value in
            // that case.
            val popList: List<AppPopupResponse> = homeRepository.getAppPopList(AppPopupReq())!!
            // The result is copied into a new ArrayList, so observers receive a list object
            // distinct from the one the repository returned.
            val popLists = arrayListOf<AppPopupResponse>()
            popLists.addAll(popList)
            vmAppPopups.value = popLists
        })
    }

    fun getBuyPointData() {
        // On error null is published, so the screen can hide the purchase block instead of keeping
        // stale data.
        launch(block = {
            val buyPointData = PayRepository.getBuyPointData(BuyPointDataReq("frontPage"))
            vmBuyPointResponse.value = buyPointData
        }, error = {
            vmBuyPointResponse.value = null
        })
    }

    fun getConfiguration() {
        launch({
            val configuration = homeRepository.getConfiguration(GetConfiguration())
            // A null configuration is skipped, leaving the previously saved one in place.
            if (configuration != null) {
                SplashViewModel.saveConfiguration(configuration)
            }
        })
    }

    /**
     * Shown at most once per flag period: if the stored close flag equals the current flag from
     * TaskDialogDataUtil, the request is not made at all.
     */
    fun getEarnPointsReward() {
        launch(block = {
            val weekFlag = TaskDialogDataUtil.getEarnPointsFlag()
            if(MMKVUtils.getString("close_Earn_Points_Reward","") == weekFlag){
                // An early return publishes nothing, so vmGetEarnPointsRewardResp keeps its
                // previous value.
                return@launch
            }
            val responseData = ApiEngine.apiService.getEarnPointsReward(GetEarnPointsRewardReq())
            val data = responseData.getResponseData()
            vmGetEarnPointsRewardResp.postValue(data)
        }, error = {
            vmGetEarnPointsRewardResp.postValue(null)
        })
    }

    // Shows at most one dialog: version update, privacy update, task cards, then app popups.
    fun getHomeDialog() {
        // Each return@launch leaves the whole coroutine block, so later checks never run once a
        // dialog has been published.
        launch(block = {
            if (!hadCheckVersion) {
                // The flag is set before the request, so a failed version check is not retried by
                // this instance.
                hadCheckVersion = true
                val checkVersionRes: CheckVersionRes? =
                    meRepository.checkVersion(CheckVersionReq()).apply {

                        if (this != null ){

                            // Both strings are parsed as doubles and compared numerically: code
                            // 1.3 against version name 1.2 shows the update window, but only when
                            // isShowWindow is 1.
                            if (this.code.toDouble() > AppUtils.appVersionName(App.instance).toDouble() && this.isShowWindow == "1") {
                                this@HomeViewModel.vmCheckVersionRes.setValue(this)
                                return@launch
                            }
                            val rewardGold = this.rewardGold
                            // A non-empty rewardGold also shows the version dialog, even when no
                            // newer version is available.
                            if (rewardGold != null && rewardGold.isNotEmpty()) {
                                this@HomeViewModel.vmCheckVersionRes.setValue(this)
                                return@launch
                            }

                            val h5Version = this.h5Version
                            // Example: server h5Version 3 with a stored 2.0 and h5CacheClearState
                            // 1 clears the web cache and stores 3.0, so the same version never
                            // clears the cache twice; this step does not return, and the chain
                            // goes on.
                            if (h5Version != null && h5Version.isNotEmpty() && h5Version.toFloat() > MMKVUtils.getFloat("h5Version", 0f) && this.h5CacheClearState != null && this.h5CacheClearState == "1") {
                                AppUtils.clearWebCache()
                                MMKVUtils.putFloat("h5Version",h5Version.toFloat())
                            }
                        }

                    }

            }
            val queryPrivacyUpdateRes: QueryPrivacyUpdateRes =
                homeRepository.queryPrivacyUpdate(QueryPrivacyUpdateReq())!!.apply {
                    // The privacy dialog needs both a title and content; if either is empty, the
                    // chain moves on to task cards.
                    if (content.isNotEmpty() && title.isNotEmpty()
                    ) {
                        this@HomeViewModel.vmUpdatePrivacyRes.setValue(this)
                        return@launch
                    }
                }
            val popList: List<AppPopupResponse>

            if (!TextUtils.isEmpty(UserInfoUtils.getUserId())) {
                val taskCardNumRequest =
                    homeRepository.queryTaskCardNumRequest(QueryTaskCardNumRequest())
                if (taskCardNumRequest != null && taskCardNumRequest.cardCount != 0) {
                    val pastTime =
                        System.currentTimeMillis() - MMKVUtils.getLong("record_select_lock", 0L)
                    // poprate is in seconds: with poprate 60 the card dialog reappears only after
                    // 60000 ms, and with no stored time the elapsed value is the full epoch time,
                    // so the first check shows it.
                    if (pastTime > taskCardNumRequest.poprate * 1000) {
                        // The time is stored before the dialog is published, so the interval
                        // counts from the moment it was last shown.
                        MMKVUtils.putLong(
                            "record_select_lock",
                            System.currentTimeMillis() as Long?
                        )
                        this@HomeViewModel.vmQueryTaskCardNumResponse.setValue(taskCardNumRequest)
                        return@launch
                    }
                }
            }
            popList = homeRepository.getAppPopList(AppPopupReq())!!
            val popLists = arrayListOf<AppPopupResponse>()
            popLists.addAll(popList)
            this@HomeViewModel.vmAppPopups.setValue(popLists)
        }, error = {})
    }

    fun gtMyApprenticeNumRequest() {
        launch({
            val response =
                homeRepository.gtMyApprenticeNumRequest(GetMyApprenticeNumRequest())
            // A null response leaves the previous value in place.
            if (response != null) {
                vmGetMyApprenticeNumResponse.value = response
            }
        })
    }

    fun initConfigIfNotExist() {
        val configMMKV = MMKVUtils.getString("GetWapPageMenuRequest", "")
        // Skips all three requests if a menu JSON is already stored, so this runs until a
        // non-empty menu has been saved once.
        if (configMMKV.isNotEmpty()) {
            return
        }

        launch(block = {
            withContext(Dispatchers.IO) {
                // The three requests run one after another on the IO dispatcher, and each result
                // is stored independently below.
                val configuration  = splashRepository.getConfiguration(GetConfiguration())

                val wapPageMenu  = splashRepository.getWapPageMenu(GetWapPageMenu("2"))

                val adListPosition = splashRepository.getAdListPosition(AdListPosition())

                if (configuration != null) {
                    SplashViewModel.saveConfiguration(configuration)
                }

                // An empty menu list is not saved, so the key stays empty and the next call
                // fetches everything again.
                wapPageMenu?.let { bean ->
                    if (bean.isNotEmpty()) bean
                    else null
                }?.run {
                    MMKVUtils.putString("GetWapPageMenuRequest",
                        Gson().toJson(wapPageMenu))
                }

                // The ad position list is stored as JSON under its own key, whatever the state of
                // the menu.
                if (adListPosition != null) {
                    MMKVUtils.putString(
                        "adlistposition",
                        Gson().toJson(adListPosition)
                    )
                }
            }
        }, error = {
            super.onError()
        })
    }

    fun reportAppPurchase(reportAppPurchaseRequest: ReportAppPurchaseRequest){
        launch({
            PayRepository.reportAppPurchase(reportAppPurchaseRequest)
        })
    }

    fun saveAdvertisingValue(value: String) {
        launch({
            val saveAdDataRequest = SaveAdDataRequest(value)
            homeRepository.saveAdvertisingValue(saveAdDataRequest)
        })
    }

    /**
     * Sends one snapshot of device checks, with each flag encoded as the string 1 or 0.
     */
    fun saveAndroidRunEnvironment() {
        launch({
            withContext(Dispatchers.IO) {
                var hasVirtual: String?
                var hasSimulator = ""
                var e: Exception? = null
                var tag: String = ""
                try {
                    hasVirtual = if (EmulatorDetectUtil.isEmulator(App.instance)) "1" else "0"
                    // A failure in the second detector leaves hasVirtual from the first one, and
                    // hasSimulator keeps its empty default.
                    try {
                        val check = MyEasyProtectorLib.checkIsRunningInEmulator(true, App.instance)
                        hasSimulator = if (check.isEmu) "1" else "0"
                        tag = check.tag
                        AppUtils.setIsEmulator(hasVirtual, hasSimulator)
                    } catch (innerError: Exception) {
                        e = innerError
                    }
                } catch (outerError: Exception) {
                    e = outerError
                    // Reached only when the first detector throws; hasSimulator is still empty
                    // then, so both values are sent as empty strings.
                    hasVirtual = hasSimulator
                }
                // On a detection failure the exception text is reported as the tag
                if (e != null) {
                    val info = CheckInfoBean()
                    info.hardware = e.toString()
                    tag = Gson().toJson(info)
                    e.printStackTrace()
                    // The flags are stored here as well because the inner block stores them only
                    // on full success.
                    AppUtils.setIsEmulator(hasVirtual, hasSimulator)
                }
                // An empty user id is sent as 0.
                val userId = if (UserInfoUtils.getUserId().isEmpty()) "0" else UserInfoUtils.getUserId()
                val isDevelopmentSettingsEnabled = if (RunEnvUtil.isDevModeEnabled(App.instance)) "1" else "0"
                val isDebuggerAttached = if (RunEnvUtil.isDebuggerAttached()) "1" else "0"
                val isHookDetected = if (RunEnvUtil.isHookDetected()) "1" else "0"
                val isRooted = if (RunEnvUtil.isRooted()) "1" else "0"
                val isVpnUsed = if (VpnCheckUtil.isVpnUsed) "1" else "0"
                val isWifiProxy = if (VpnCheckUtil.isWifiProxy(App.instance)) "1" else "0"
                val saveData = SaveAndroidRunEnvironmentRequest(
                    userId,
                    hasVirtual,
                    isDevelopmentSettingsEnabled,
                    isDebuggerAttached,
                    isHookDetected,
                    isRooted,
                    isVpnUsed,
                    isWifiProxy, hasSimulator, tag
                )
                homeRepository.saveAndroidRunEnvironment(saveData)
            }
        })
    }
}

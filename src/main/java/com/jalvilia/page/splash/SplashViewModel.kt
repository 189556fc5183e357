/*
 * Splash-screen ViewModel that runs the app's startup network calls: it reports the install
 * channel, loads remote configuration, ad positions and menu data, checks the app version, reads
 * login-reward settings, fetches a novel's details and sets up the guest user. Results go into
 * MMKV key-value storage, UserInfoUtils and static settings on the ad loaders. The screen learns
 * what to do through LiveData: toHomeActivity, openAd and the two response holders. The public
 * wait flags are true while their request is outstanding. The companion's saveConfiguration turns
 * a configuration list into stored settings and is used by both config loaders.
 */
package com.jalvilia.page.splash

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.ApiException
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserInfoUtils
import com.google.gson.Gson
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.request.GetAppConfigInfomationReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetTouristInfoReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.page.home.HomeRepository
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.ApiConfig
import com.jalvilia.util.OriginEventUtils
import com.belsavan.ad.NativeadsLoadUtil
import com.belsavan.ad.banner.NativeadsBannerLoadUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {
    /**
     * Both repositories are built lazily on first use, so a caller that never makes a request
     * creates neither.
     */
    internal val splashRepository: SplashRepository by lazy { SplashRepository() }
    private val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * Set to true when a request starts and back to false on success or in the second block given
     * to launch, so a reader can tell whether that response is still pending. waitConfigNetBack
     * starts as true and is only ever set to true in this class.
     */
    var waitChannelOriginalInfo: Boolean = false
    var waitConfigNetBack: Boolean = true
    var waitNovelDetailInfo: Boolean = false
    /**
     * One-shot signals for the screen: toHomeActivity is posted true after channel or novel-detail
     * failures and after initConfigAgain finishes; openAd only after initConfigAgain succeeds.
     */
    val toHomeActivity = MutableLiveData<Boolean>()
    val openAd = MutableLiveData<Boolean>()
    val vmSaveChannelOriginalInfoRes = MutableLiveData<SaveChannelOriginalInfoRes>()
    val vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    /**
     * Sends the "awake_session" event, then reports the install referrer, channel type, ad-source
     * marker (bz, 0 by default) and instant-app flag to the home repository.
     */
    fun saveChannelOriginalInfoRequest(
        installReferrer: String, channelType: String, isGooglePlayInstant: String,
        isFromADSource: Int = 0
    ) {
        launch({
            OriginEventUtils.sendEvent("awake_session")
            waitChannelOriginalInfo = true
            val resp = homeRepository.saveChannelOriginalInfo(
                SaveChannelOriginalInfoRequest(
                    appref = installReferrer,
                    chantype = channelType,
                    bz = isFromADSource,
                    isInstantExperience = isGooglePlayInstant
                )
            )
            // setValue notifies active observers right away on the main thread, so observers still
            // see waitChannelOriginalInfo as true while they handle this response. The flag is
            // cleared only after they return.
            vmSaveChannelOriginalInfoRes.value = resp
            // Written only after the request has returned a response, so "issavechannel" is not
            // set when the request throws before it.
            MMKVUtils.putBoolean("issavechannel", true)
            waitChannelOriginalInfo = false
        }, {
            // The second block clears the flag as well, so it does not stay true, and posts
            // toHomeActivity so the screen can move on without the channel response.
            waitChannelOriginalInfo = false
            toHomeActivity.value = true
        })
    }

    /**
     * Asks for a backup domain for a timeout or for any exception other than ApiException. For
     * example, an IOException or an ApiException whose message contains "Timeout" triggers it, an
     * ApiException with any other message does not, and a null exception is ignored.
     */
    internal fun backupException(e: Exception?) {
        if (e != null) {
            if (e.message?.contains("Timeout") == true || e !is ApiException) {
                getBackupUrl(e)
            }
        }
    }

    private fun getBackupUrl(e: Exception) {//发起获取备用域名请求
        // Runs in a new main-thread scope, not the ViewModel's own launch, so viewModel clearing
        // does not cancel getBackupUrlStep.
        CoroutineScope(Dispatchers.Main).launch {
            getBackupUrlStep(e, this@SplashViewModel)
        }
    }

    /**
     * Reloads configuration, menu and ad positions one request after another, unlike initConfig
     * which runs them at the same time. If any request throws, none of the three results is saved
     * and neither signal is posted.
     */
    internal fun initConfigAgain() {
        launch({
            val c = splashRepository.getConfiguration(GetConfiguration())
            val d = splashRepository.getWapPageMenu(GetWapPageMenu("2"))
            val a = splashRepository.getAdListPosition(AdListPosition())
            c?.let {
                saveConfiguration(it)
            }
            // An empty menu list is not stored, so an earlier saved menu survives. The ad-position
            // list below is stored even when empty.
            d?.let {
                if (it.isNotEmpty()) {//判断当前返回值是否合法
                    MMKVUtils.putString(
                        "GetWapPageMenuRequest",
                        Gson().toJson(it)
                    )
                }
            }
            a?.let {
                MMKVUtils.putString(
                    "adlistposition",
                    Gson().toJson(it)
                )
            }
            // Both signals are posted only after everything has been saved, so the screen reads
            // fresh settings when it opens the ad or the home page.
            openAd.value = true
            toHomeActivity.value = true
        }, {
            // In the failure block, the base class's own onError handling is used.
            super.onError()
        })
    }

    /**
     * Stores the server's appso value under "CheckVesionAppso". No failure block is passed, so a
     * failed request leaves the stored value untouched.
     */
    fun checkVesionAppso() {
        launch(block = {
            val c = splashRepository.checkVesionAppso(CheckVesionAppsoRequest())
            c?.let {
                MMKVUtils.putInt(
                    "CheckVesionAppso",
                    it.appso
                )
            }
        })
    }

    /**
     * Stores the configuration value under "login_reward". The failure handler is whatever
     * getAppConfigInfomationError() returns, and that call is made when this method is called, not
     * when the request fails.
     */
    fun getAppConfigInfomation() {//获取登录奖励
        launch({
            val resp =
                splashRepository.getAppConfigInfomation(GetAppConfigInfomationReq())
            resp?.let {
                MMKVUtils.putString(
                    "login_reward",
                    it.value
                )
            }
        }, getAppConfigInfomationError())
    }

    fun getNovelDetailInfo(novelId: String) {
        launch({
            // Raised before the request so that an observer checking the flag during the call sees
            // it pending.
            waitNovelDetailInfo = true
            val resp = splashRepository.getNovelDetailInfoReq(
                GetNovelDetailInfoReq(
                    novelId = novelId
                )
            )
            // As with the channel response, observers run before waitNovelDetailInfo is cleared.
            vmNovelDetailInfoResp.value = resp
            waitNovelDetailInfo = false
        }, {
            // On failure the screen is sent to the home page without novel details.
            waitNovelDetailInfo = false
            toHomeActivity.value = true
        })
    }

    /**
     * Creates or loads the guest account and copies its token, user id, device type and ggc value
     * into UserInfoUtils. Null fields are skipped, but the device type is passed through as it is.
     */
    fun getTouristInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            // Cleared at the start and set again on both the success and the exception path.
            // "GetTouristInfoDone" is false only while this request is running.
            MMKVUtils.putBoolean("GetTouristInfoDone", false)
            try {
                val resp = splashRepository.getTouristInfo(GetTouristInfoReq())
                if (resp != null) {
                    resp.userAppToken?.let {
                        UserInfoUtils.setUserToken(it)
                    }
                    resp.userid?.let {
                        UserInfoUtils.setOpenId(it)
                    }
                    UserInfoUtils.setDeviceType(resp.devicetype)
                    resp.ggc?.let {
                        UserInfoUtils.setGgc(it)
                    }

                    // State null or "0" does nothing. "1" posts an empty string on the
                    // "Login_Success" event channel. Any other value is ignored as well.
                    val data = resp.state
                    if (data == null || data == "0") {
                    } else if (data == "1") {
                        LiveEventBus.get("Login_Success", String::class.java).post("")
                    }
                }
                MMKVUtils.putBoolean("GetTouristInfoDone", true)
            } catch (e: Exception) {
                // Any exception, including one from UserInfoUtils, is swallowed here. The flag
                // still ends up true, and nothing is posted.
                MMKVUtils.putBoolean("GetTouristInfoDone", true)
            }
        }
    }

    /**
     * The three config requests run concurrently and are awaited in a fixed order.
     * initConfigError gets any exception thrown inside the try, and initConfigFinish always
     * runs afterwards. initConfigRetry is reached only if something escapes that try/finally.
     */
    fun initConfig() {
        launch({
            // Raised again on each call. Nothing in this class resets it to false.
            waitConfigNetBack = true
            try {
                // All three async jobs start before the first await, so the requests overlap. The
                // total wait is about the longest one, not the sum. If any await throws, the catch
                // below handles it.
                val adPositionDeferred = async {
                    initConfigAdPosition(this@SplashViewModel)
                }
                val configurationDeferred = async {
                    initConfigConfiguration(this@SplashViewModel)
                }
                val wapPageMenuDeferred = async {
                    initConfigWapPageMenu(this@SplashViewModel)
                }
                val adPositionList = adPositionDeferred.await()
                val configurationList = configurationDeferred.await()
                val wapPageMenuList = wapPageMenuDeferred.await()
                // Ad positions are stored before initConfigOpenAd runs. Configuration and menu
                // are stored only after it returns.
                adPositionList?.let {
                    MMKVUtils.putString(
                        "adlistposition",
                        Gson().toJson(it)
                    )
                }
                // withContext(Dispatchers.Main) makes initConfigOpenAd, initConfigError and
                // initConfigFinish run on the main thread, whatever dispatcher the launch block
                // uses.
                withContext(Dispatchers.Main) {
                    initConfigOpenAd(this@SplashViewModel)
                }
                configurationList?.let {
                    saveConfiguration(it)
                }
                wapPageMenuList?.let {
                    if (it.isNotEmpty()) {//判断当前返回值是否合法
                        MMKVUtils.putString(
                            "GetWapPageMenuRequest",
                            Gson().toJson(it)
                        )
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    initConfigError(this@SplashViewModel, e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    initConfigFinish(this@SplashViewModel)
                }
            }
        }, {
            withContext(Dispatchers.Main) {
                initConfigRetry(this@SplashViewModel)
            }
        })
    }

    companion object {
        /**
         * Applies each configuration entry by configkey, in list order. If a key appears twice,
         * the later entry wins. Keys not listed here are ignored. Numeric values are parsed inside
         * try blocks: a value that does not parse, or a null one, leaves the stored setting
         * unchanged and the rest of the list is still applied.
         */
        fun saveConfiguration(configuration: List<GetConfigurationBean>) {
            configuration.forEach { bean ->
                when (bean.configkey) {
                    "reward_ratio" -> {
                        // For example, configvalue "30" stores 30, while "3.5" or an empty value
                        // throws NumberFormatException and nothing is written.
                        try {
                            MMKVUtils.putInt(
                                "reward_ratio",
                                Integer.valueOf(bean.configvalue)
                            )
                        } catch (e: Exception) {

                        }
                    }

                    "app_config_native_ad_timeout" -> {
                        try {
                            NativeadsLoadUtil.getInstance()
                                .setTimeOut(Integer.valueOf(bean.configvalue))
                        } catch (e: Exception) {
                        }
                    }

                    "app_request_api_domain_url" -> {
                        // Only a non-null, non-empty URL replaces ApiConfig.apiDomainUrl, so a
                        // blank value keeps the current domain.
                        val url = bean.configvalue
                        if (url != null && url.isNotEmpty()) {
                            ApiConfig.apiDomainUrl = url
                        }
                    }

                    "app_config_free_advert_minute" -> try {
                        MMKVUtils.putInt(
                            "app_config_free_advert_minute",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "app_config_novel_read_popup_share_interval_minute" -> try {
                        MMKVUtils.putInt(
                            "app_config_novel_read_popup_share_interval_minute",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "app_config_valid_read_chapter_page_count" -> try {
                        MMKVUtils.putInt(
                            "app_config_valid_read_chapter_page_count",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "app_config_permission_notify_interval" -> MMKVUtils.putString(
                        "app_config_permission_notify_interval",
                        bean.configvalue
                    )

                    "app_config_correction_vote_show_percent" -> try {
                        MMKVUtils.putInt(
                            "app_config_correction_vote_show_percent",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "app_config_native_banner_ad_timeout" -> try {
                        NativeadsBannerLoadUtil.getInstance()
                            .setTimeOut(Integer.valueOf(bean.configvalue))
                    } catch (e: Exception) {
                    }

                    "app_config_flow_ad_load_num" -> {
                    }

                    "app_config_adproper_is_exposure_data" -> {
                        // "1" stores true and any other non-null value stores false. A null value
                        // writes nothing, so the earlier stored flag stays.
                        val isClick = bean.configvalue
                        isClick?.let {
                            if (isClick == "1") {
                                MMKVUtils.putBoolean(
                                    "app_config_adproper_is_exposure_data",
                                    true
                                )
                            } else {
                                MMKVUtils.putBoolean(
                                    "app_config_adproper_is_exposure_data",
                                    false
                                )
                            }
                        }
                    }

                    "app_config_adproper_native_banner_ad_timeout" -> try {
                        NativeadsBannerLoadUtil.getInstance()
                            .setAdproperAdTimeOut(Integer.valueOf(bean.configvalue))
                    } catch (e: Exception) {
                    }

                    "open_screen_replay_time" -> try {
                        MMKVUtils.putInt(
                            "open_screen_replay_time",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: java.lang.Exception) {
                    }

                    "show_sign_in_window_state" -> MMKVUtils.putString(
                        "show_sign_in_window_state",
                        bean.configvalue
                    )

                    "relay_success_reward_gold" -> {
                        MMKVUtils.putString(
                            "relay_success_reward_gold",
                            bean.configvalue
                        )

                        MMKVUtils.putString(
                            "relay_success_reward_gold_str",
                            bean.clickgoldStr
                        )
                    }

                    "show_open_screen" -> try {
                        // Unlike the other numeric keys, a value that does not parse still writes
                        // something here: 0.
                        MMKVUtils.putInt(
                            "show_open_screen",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                        MMKVUtils.putInt("show_open_screen", 0)
                    }

                    "app_login_page_contact_control" -> MMKVUtils.putString(
                        "app_login_page_contact_control",
                        bean.configvalue
                    )

                    "app_article_list_cache_time" -> {
                        MMKVUtils.putString(
                            "app_article_list_cache_time",
                            bean.configvalue
                        )
                    }

                    "ad_delay" -> try {
                        // The same value is stored in seconds and also kept in milliseconds. For
                        // example, "3" stores 3 and sets MainConstant.AD_LOADING_TIME to 3000. A
                        // value that does not parse leaves both unchanged.
                        MMKVUtils.putInt(
                            "ad_delay",
                            Integer.parseInt(bean.configvalue)
                        )
                        MainConstant.AD_LOADING_TIME = Integer.parseInt(bean.configvalue) * 1000
                    } catch (e: Exception) {
                    }

                    "commend_send_chat_min_word_limit" -> try {
                        MMKVUtils.putInt(
                            "commend_send_chat_min_word_limit",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: java.lang.Exception) {
                    }

                    "registration_time" -> try {
                        MMKVUtils.putInt(
                            "registration_time",
                            Integer.valueOf(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "app_config_guide_add_bookshelf" -> try {
                        MMKVUtils.putInt(
                            "app_config_guide_add_bookshelf",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: java.lang.Exception) {
                    }

                    "create_visitor_gold" -> {//游客金币
                        MMKVUtils.putString(
                            "create_visitor_gold",
                            bean.configvalue
                        )
                    }

                    "novel_is_show" -> try {
                        MMKVUtils.putInt(
                            "novel_is_show",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "playlet_is_show" -> try {
                        MMKVUtils.putInt(
                            "playlet_is_show",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "article_content_length" -> {
                        MMKVUtils.putString(
                            "article_content_length",
                            bean.configvalue
                        )
                    }

                    "article_title_length" -> {
                        MMKVUtils.putString(
                            "article_title_length",
                            bean.configvalue
                        )
                    }

                    "pop-up_protocol_content" -> {
                        // This entry uses the bean's content and title fields instead of
                        // configvalue. "relay_success_reward_gold" also stores clickgoldStr beside
                        // configvalue.
                        MMKVUtils.putString(
                            "pop-up_protocol_content",
                            bean.content
                        )

                        MMKVUtils.putString(
                            "pop-up_protocol_content_title",
                            bean.title
                        )
                    }

                    "vip_income_remind" -> {
                        MMKVUtils.putString(
                            "vip_income_remind",
                            bean.configvalue
                        )
                    }

                    // The VIP benefit texts quote these counts (BookCountUtil).
                    "novel_count", "playlet_count" -> MMKVUtils.putString(bean.configkey, bean.configvalue)

                    "system_push_tip_interval" -> {
                        MMKVUtils.putString(
                            "system_push_tip_interval",
                            bean.configvalue
                        )
                    }

                    "readTool_menu_displayed" -> try {
                        MMKVUtils.putInt(
                            "readTool_menu_displayed",
                            Integer.parseInt(bean.configvalue)
                        )
                    } catch (e: Exception) {
                    }

                    "adjust_initialize" -> try {
                        // AdJustUtil.initAdjust runs only when the value parses to exactly 1. "0",
                        // other numbers and values that do not parse leave it uninitialised.
                        // Because this runs again on each config load, a value of 1 calls
                        // initAdjust each time.
                        val isClick = Integer.valueOf(bean.configvalue)
                        isClick?.let {
                            if (isClick == 1) {
                                //初始化adjust sdk
                                AdJustUtil.initAdjust()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    "article_recomment_list_recomment_topic_count" -> try {
                        // The parsed value goes to NativeadsLoadUtil's setAdproperAdTimeOut. A
                        // value that does not parse leaves the loader unchanged.
                        NativeadsLoadUtil.getInstance()
                            .setAdproperAdTimeOut(Integer.valueOf(bean.configvalue))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}

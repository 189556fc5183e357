/*
 * Sets up the application process. onCreate first sets the shared instance, then configures
 * attribution, logging, networking, refresh and state layouts, Firebase, key-value storage, the
 * Facebook SDK, ads, audio caching and billing in a fixed order. The companion object holds
 * process-wide state that other screens read and write, such as the pending link uri, the billing
 * handler and the open-ad managers. Billing events reach the handler built by initPurchaseHandler,
 * which keeps the latest purchase and reports outcomes through coroutines on the main dispatcher.
 * The class also subscribes to AppLovin communicator messages, acts as an ad callback, and routes
 * a stored link to the video player.
 */
package com.jalvilia

import billing.EventBusHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import config.ConfigCenter
import startup.StartupInitializer
import billing.BillingManager

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.ProductDetails
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.PurchaseState
import com.applovin.communicator.AppLovinCommunicator
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.communicator.AppLovinCommunicatorSubscriber
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.example.mvvm.base.ActivityPlusUtil
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.LanguageUtils
import com.example.mvvm.utils.LocaleContextWrapper
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lzx.starrysky.StarrySkyInstall
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.common.NewsRefreshHeadView
import com.jalvilia.page.deeplink.DeepLinkActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.storyon.R
import com.jalvilia.util.AndroidVideoCache
import com.jalvilia.util.AppsFlyerUtils
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.SelfActivityManager
import com.belsavan.ad.ADManage
import com.belsavan.ad.openad.AdCallback
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.utils.ADPlatformInitUtils
import com.belsavan.ad.utils.SPUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class App : Application(), AppLovinCommunicatorSubscriber, AdCallback {

  companion object {
    /**
     * Assigned as the first step of onCreate; isNewUser or any other reader that touches it before
     * then throws because it is lateinit.
     */
    lateinit var instance: App
    var isHotStart = false
    var lastTime = 0L
    /**
     * Pending link for openVodByUri, which clears it once it reads it, so a link is acted on at
     * most once.
     */
    var uri: Uri? = null
    /**
     * Assigned by initPurchaseHandler during onCreate; reading it before that throws because it is
     * lateinit.
     */
    lateinit var handler: EventBusHelper.BillingHandler
    var count = 0
    // 设置开屏广告是否忽略显示
    var tempIgnoreSplashAD = false
    /**
     * Null until onCreate creates it after the Facebook SDK is initialised; sendFbEvent calls it
     * through ?., so a null logger logs nothing.
     */
    var logger: AppEventsLogger? = null

    // 显示 短剧 分享功能
    var showShare = false
    // 显示 短剧 复制链接功能
    var showCopy = false

    // Open AD
    var appOpenManager: AppOpenManager? = null
    // Open AD
    var appPangleOpenManager: PangleOpenAdManager? = null

    lateinit var fireBaseInstance: FirebaseAnalytics

    /**
     * Always returns a new non-null bundle despite the nullable return type; a null action is
     * stored under "Action" as a null value.
     */
    fun getAnalyticsBundle(action: String?): Bundle? {
      val b = Bundle()
      b.putString("Action", action)
      return b
    }

    /**
     * Formats the install time as zero-padded yyyy-MM-dd and compares that text with a fixed
     * cutoff, so string order matches calendar order. True means the app was installed strictly
     * after the cutoff day; an install on the cutoff day itself gives false.
     */
    val isNewUser: Boolean
      get() {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(instance.packageManager
          .getPackageInfo(AppUtils.appPackageName(instance), 0).firstInstallTime))
        return date > "2021-03-12"
      }
  }

  /**
   * Latest purchase, set by onProductPurchased. The billing callbacks read this field when they
   * run, not when they were created, so a newer purchase replaces what a pending check or error
   * report sees.
   */
  var purchaseData: PurchaseData? = null
  /**
   * Read by sendFbEvent and onBillingError for product type, currency and price; this class only
   * reads it.
   */
  var skuDetails: ProductDetails? = null



  override fun onCreate() {
    super.onCreate()
    // Set before every other step so that code run by the initialisers below can already reach
    // App.instance.
    instance = this
    // 集成 AppsFlyer 归因
    AppsFlyerUtils.initAppsFlyer(instance)
    // 初始化日志管理器
    LogUtil.init(false)
    ConfigCenter.getInstance()
      .getConfig()
      .setEnabled(false)
    // 监听生命周期
    registerActivityLifecycleCallbacks(ActivityLife())
    SelfActivityManager.register(this)

    // network config
    NetHelper.setmContext(instance)
      .setRuitAllDataKey_2("RUIT_ALL_DATA_KEY_PLACEHOLDER")
      .setRuitKey_2("RUIT_KEY_PLACEHOLDER")
      .setRuitBackKey_2("RUIT_KEY_PLACEHOLDER")
      .setLoginState(LoginStateListener(this))

    // Applies to each SmartRefreshLayout created after this: the footer follows the content when
    // there is no more data, and load-more still works when the list does not fill the screen.
    SmartRefreshLayout.setDefaultRefreshInitializer { context: Context?, layout: RefreshLayout ->
      layout.setEnableFooterFollowWhenNoMoreData(true)
      layout.setEnableLoadMoreWhenContentNotFull(true)
    }
    // StateLayout
    StateConfig.setEmptyLayout(R.layout.empty_view)
    StateConfig.setErrorLayout(R.layout.error_view)
    StateConfig.setLoadingLayout(R.layout.loading_view)
    StateConfig.setRetryIds(R.id.rl_root)

    // FireBase
    FirebaseApp.initializeApp(this)
    // Kept in the companion so other screens log analytics through this one instance.
    fireBaseInstance = FirebaseAnalytics.getInstance(this)
    FirebaseMessaging.getInstance().isAutoInitEnabled = true

    // MMKV
    MMKVUtils.init(instance)
    // Both stores are ready from here on, which sendFbEvent relies on when it reads
    // key_deeplink_from_facebook and purchase_event_control.
    SPUtils.init(instance)

    FacebookSdk.sdkInitialize(this)
    FacebookSdk.setAutoInitEnabled(true)

    // Pangle ADsdk init
    ADPlatformInitUtils.initPangle(this) { }

    StartupInitializer.init()

    // Created only after sdkInitialize, so the logger is built on an initialised SDK.
    logger = AppEventsLogger.newLogger(this)
    // refresh adapter model id init
    BRV.setModelId(2)

    ActivityPlusUtil.setActivityPlusListener(AppActivityPlus(this))

    // refresh header footer
    initRefreshHeader(LocaleContextWrapper.createLocalizedContext(this, LanguageUtils.getLocale()))
    // ads init
    ADManage.getInstance()
      .setRewardListener(AppRewardListener())


    // StarrySky Share instance supporting cache
    StarrySkyInstall
      .init(this)
      // Turn on the cache, if not configured, not use cache read files
      .setOpenCache(true)
      // automatic management of audio focus
      .setAutoManagerFocus(false)
      // Custom caching implementations
      .setCache(AndroidVideoCache(this))
      // Path to save cache files
      .setCacheDestFileDir(externalCacheDir?.path ?: "")
      .apply()

    // Assigns the companion handler; any read of App.handler before this line throws because it is
    // lateinit.
    initPurchaseHandler()

    // Subscribes under the id that getCommunicatorId returns; onMessageReceived then gets the
    // messages for this topic.
    AppLovinCommunicator.getInstance(applicationContext)
      .subscribe(this, "max_revenue_events")

    // psShortSdk init
    initWelderia()

    initVod()
  }

  fun initVod() {
  }

  fun initWelderia() {
    PSShortUtil.initPsShortSdk(this)
  }

  override fun getCommunicatorId(): String {
    return "points"
  }

  /**
   * Messages on any other topic are ignored. Each matching message launches on a new
   * main-dispatcher scope that nothing here cancels, so saving happens after this method returns.
   */
  override fun onMessageReceived(message: AppLovinCommunicatorMessage?) {
    // We should receive max_revenue_events from the AppLovin Communicator since we subscribed to it
    if (message == null) return

    if ("max_revenue_events" == message.topic) {
      CoroutineScope(Dispatchers.Main).launch {
        saveAdvertisingMessage(message)
      }
    }
  }

  /**
   * Returns at once; a null request is dropped inside the coroutine, and the check and report run
   * on the main dispatcher.
   */
  fun checkInAppPurchase(req: CheckInAppPurchaseRequest?, skuDetail: ProductDetails?) {
    CoroutineScope(Dispatchers.Main).launch {
      req?.let { checkInAppPurchaseAndReport(skuDetail, it) }
    }
  }

  /**
   * Returns at once; the report runs in a coroutine started on a new main-dispatcher scope.
   */
  private fun reportAppPurchase(reportAppPurchaseReq: ReportAppPurchaseRequest) {
    CoroutineScope(Dispatchers.Main).launch {
      reportAppPurchaseOnIo(reportAppPurchaseReq)
    }
  }

  fun requestTryCoupon(activity: AppCompatActivity?) {
  }

  /**
   * Returns null for a null bundle, and otherwise returns a JSON object wrapping all bundle
   * entries plus an ad_source marker.
   */
  fun getJson(bundle: Bundle?): String? {
    if (bundle == null) {
      return null
    }
    val innerObj = JSONObject()
    for (key in bundle.keySet()) {
      try {
        // org.json drops a key when put is given a null value, so null bundle entries are left
        // out; a value that put rejects throws JSONException and only that entry is skipped.
        innerObj.put(key, bundle[key])
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
    // Written after the loop, so it replaces any bundle entry that has the same key.
    innerObj.put("ad_source", "max")
    val outerObj = JSONObject()
    // The inner object goes in as text, not as a nested object. For example, a bundle holding a=1
    // yields an outer object whose nameValuePairs string reads {"a":1,"ad_source":"max"}.
    outerObj.put("nameValuePairs", innerObj.toString())
    return outerObj.toString()
  }

  private fun sendFbEvent(data: PurchaseData?, skuDetails: ProductDetails?) {
    val fromAD = SPUtils.getBoolean("key_deeplink_from_facebook", false)
    val purchaseEventControl =
      MMKVUtils.getInt("purchase_event_control", 1)
    // Logs only for users flagged as arriving by a Facebook deep link. purchase_event_control
    // defaults to 1, so logging stays on unless another value is stored; the deep-link flag
    // defaults to false.
    if (fromAD && 1 == purchaseEventControl) {
      val params = Bundle()
      params.putString("fb_currency", "SGD")
      params.putString("fb_content_type", skuDetails?.productType)
      params.putString("fb_content_id", data?.productId)

      try {

        var cardLists = ""
        // Prices come from the home screen's stored response and fall back to the reader screen's
        // when the home one is null.
        var serverData = HomeActivity.buyPointResponse
        if (serverData == null) {
          serverData = ReadActivity.server
        }
        // Takes the originalPrice of the first card whose paymentPlatformProductCode equals the
        // purchased product id.
        serverData?.cardList?.firstOrNull {
          data?.productId.equals(it.paymentPlatformProductCode)
        }?.let {
          cardLists = it.originalPrice
        }

        logger?.logEvent(
          AppEventsConstants.EVENT_NAME_PURCHASED,
          cardLists.toDouble(),
          params
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun initPurchaseHandler() {

    // Callbacks that BillingManager events arrive through. Each one works on the purchaseData and
    // skuDetails fields of this App.
    handler = object : EventBusHelper.BillingHandler {
      override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        LogUtil.e("onProductPurchased")
        // Stored before the state check, so a purchase that is not in the success state still
        // replaces the previous one.
        purchaseData = details?.purchaseData

        if (purchaseData?.purchaseState == PurchaseState.PurchasedSuccessfully) {
          // The Facebook purchase event is sent only after the purchase check succeeds; a failed
          // check sends nothing.
          BillingManager.getInstance().checkPurchase(purchaseData?.productId,
            object : OnNetCallback<Any> {
              override fun onSuccess(data: Any?) {
                sendFbEvent(purchaseData, skuDetails)
              }

              override fun onFailure(throwable: Throwable?) {
              }
            })
        }
      }

      override fun onBillingError(errorCode: Int, error: Throwable?) {
        LogUtil.e("onBillingError")
        if (errorCode == 1) {
          // Code 1 also posts an empty string on Show_Order_Continue_Dialog, and this happens
          // before the report below is built.
          LiveEventBus.get("Show_Order_Continue_Dialog", String::class.java).post("")
        }
        // Built from the last stored purchase; if no purchase has arrived yet, the product id,
        // token and order id are all null.
        val toAckPurchaseReq = ReportAppPurchaseRequest(
          purchaseData?.productId,
          purchaseData?.purchaseToken,
          purchaseData?.orderId,
          PayUtil.getPriceCurrencyCode(skuDetails),
          PayUtil.getFormattedPrice(skuDetails))

        // Each listed code sends the report with the remark named in its branch; for example, code
        // 3 sends BILLING_UNAVAILABLE. Codes that are not listed, including 0, send nothing.
        when (errorCode) {
          1 -> {
            toAckPurchaseReq.remark = "USER_CANCELED"
            reportAppPurchase(toAckPurchaseReq)
          }

          6 -> {
            toAckPurchaseReq.remark = "ERROR"
            reportAppPurchase(toAckPurchaseReq)
          }

          3 -> {
            toAckPurchaseReq.remark = "BILLING_UNAVAILABLE"
            reportAppPurchase(toAckPurchaseReq)
          }

          -3 -> {
            toAckPurchaseReq.remark = "SERVICE_TIMEOUT"
            reportAppPurchase(toAckPurchaseReq)
          }

          2 -> {
            toAckPurchaseReq.remark = "SERVICE_UNAVAILABLE"
            reportAppPurchase(toAckPurchaseReq)
          }

          -2 -> {
            toAckPurchaseReq.remark = "FEATURE_NOT_SUPPORTED"
            reportAppPurchase(toAckPurchaseReq)
          }

          -1 -> {
            toAckPurchaseReq.remark = "SERVICE_DISCONNECTED"
            reportAppPurchase(toAckPurchaseReq)
          }

          4 -> {
            toAckPurchaseReq.remark = "ITEM_UNAVAILABLE"
            reportAppPurchase(toAckPurchaseReq)
          }

          else -> { // nothing
          }
        }
      }

      override fun onBillingInitialized() {
        BillingManager.getInstance().initialize(object : OnBillingInitializedCallback {
          override fun onSuccess(enableAutoSub: Boolean?) {
          }

          override fun onFailure(code: Int, error: Throwable?) {
          }
        })

        // 查询订阅商品信息
        val req =
          QuerySubscriptionReq("recharge_page")

        JavaToKotlinNet.querySubscription(req, object : J2KCallBackWithT<BuyPointResponse> {
          override fun backT(t: BuyPointResponse?) {
          }
        })

        LogUtil.e("onBillingInitialized")
      }

      override fun onPurchaseHistoryRestored() {
        LogUtil.e("onPurchaseHistoryRestored")
      }
    }
  }

  /**
   * Sets the footer's static captions and the default header and footer factories. All of them use
   * mContext, the localized context built in onCreate, so these texts keep the locale chosen at
   * startup, and each factory ignores the ctx it is given.
   */
  private fun initRefreshHeader(mContext: Context) {
    ClassicsFooter.REFRESH_FOOTER_PULLING = ""
    ClassicsFooter.REFRESH_FOOTER_RELEASE = ""
    ClassicsFooter.REFRESH_FOOTER_LOADING = mContext.getString(R.string.novelloading)
    ClassicsFooter.REFRESH_FOOTER_REFRESHING = mContext.getString(R.string.support_recycler_load_more_message)
    ClassicsFooter.REFRESH_FOOTER_FINISH = ""
    ClassicsFooter.REFRESH_FOOTER_FAILED = mContext.getString(R.string.support_recycler_load_error)
    ClassicsFooter.REFRESH_FOOTER_NOTHING = mContext.getString(R.string.support_recycler_more_not)
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx: Context, refreshLayout: RefreshLayout ->
      NewsRefreshHeadView(
        mContext
      )
    }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx: Context, refreshLayout: RefreshLayout ->
      ClassicsFooter(
        mContext
      )
    }
  }

  /**
   * From API 26 on, receivers registered through this application get RECEIVER_NOT_EXPORTED, so
   * other apps cannot send to them; older versions use the plain call.
   */
  override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      super.registerReceiver(receiver, filter,
        Context.RECEIVER_NOT_EXPORTED)
    } else super.registerReceiver(receiver, filter)
  }

  override fun registerReceiver(
    receiver: BroadcastReceiver?,
    filter: IntentFilter?,
    broadcastPermission: String?,
    scheduler: Handler?
  ): Intent? {
    // Applies the same version rule to the variant that takes a permission and a handler.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      super.registerReceiver(receiver, filter, broadcastPermission,
        scheduler, Context.RECEIVER_NOT_EXPORTED)
    } else super.registerReceiver(receiver, filter, broadcastPermission, scheduler)
  }

  /**
   * Ad callback: when the open ad closes, this posts 0 on app_open_ad_close for any listeners.
   */
  override fun close() {
    LiveEventBus.get("app_open_ad_close", Int::class.javaObjectType).post(0)
  }

  fun openVodByUri(pActivity: Activity?) {
    // Falls back to the top activity when none is passed. With neither, it returns and leaves the
    // pending uri in place for a later call.
    val activity = pActivity ?: SelfActivityManager.getTopActivity() ?: return
    // Deep-link and splash screens return here before uri is cleared, so the link stays pending
    // for the next screen that calls this.
    if (pActivity is DeepLinkActivity){
      return
    }
    if (pActivity is SplashActivity){
      return
    }
    // Reads the companion uri into a local; with no pending link, nothing happens.
    val uri = uri ?: return
    val playletId = uri.getQueryParameter("playletId")
    val episodesId= uri.getQueryParameter("playletEpisodesId")
    val playletChannel= uri.getQueryParameter("playletChannel")
    val videId = uri.getQueryParameter("content_id")
    // 短剧跳转链接
    App.uri = null
    // With both playletId and playletChannel present, this returns whatever the channel is, so
    // content_id is ignored. A link with a non-numeric id opens nothing.
    if (playletId != null) {
      playletChannel?.let {
        episodesId?.let {
          if (playletChannel == "fameink") {
            VideoActivity.open(activity, playletId.toLongOrNull() ?: return,episodesId.toLongOrNull() ?: return)
          }
        } ?: run {
          if (playletChannel == "fameink") {
            VideoActivity.open(activity, playletId.toLongOrNull() ?: return)
          }
        }
        return
      }
    }
    // Reached only when playletId or playletChannel is missing. For example, a link with
    // content_id=77 and no playletId opens video 77.
    videId?.let {
      VideoActivity.open(activity, it.toLongOrNull() ?: return)
    }
  }

}

package com.jalvilia.page.splash

import android.view.View

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.App
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivitySplashBinding
import com.jalvilia.util.firebaseutils.DynamicLinkUtil
import com.jalvilia.util.splashAD.SplashAdController
import com.jalvilia.util.splashAD.SplashAdController2
import com.jalvilia.widget.dialog.PrivacyDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The launcher. It asks for consent to the privacy policy on first start, creates the guest
 * account, reports the install channel once, loads the configuration and the H5 menu table, shows
 * the splash ad when one is due, then opens the home screen, or the reader when the channel report
 * names a novel.
 */
class SplashActivity : BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_splash

    override fun getViewModelClass() = SplashViewModel::class.java

    /** Set once the next screen is started, so the several "go on" signals open it once. */
    private var leaving = false

    /** True from the start of the install-referrer look-up until it has answered. */
    private var waitReferrer = false

    /** True while the splash ad is on screen or being fetched. */
    private var waitSplashAd = false

    override fun initView() {
        binding.tvProgress.visibility = View.VISIBLE
    }

    override fun initData() {
        PrivacyDialog.showPrivacy(this)
        mViewModel.getTouristInfo()
        // A link that started the app (DeepLinkActivity) is reported as where this start came
        // from, as Firebase links are (channel type "2"); the novel it names opens in the reader.
        val link = App.uri
        if (link != null) {
            mViewModel.saveChannelOriginalInfoRequest(link.toString(), "2", "0")
        } else if (!MMKVUtils.getBoolean("issavechannel", false)) {
            readInstallReferrer()
        }
        // A Firebase dynamic link this start came with (or the install's deferred one) is reported too.
        DynamicLinkUtil.startGetDeepLinks(this)
        mViewModel.initConfig()
        mViewModel.checkVesionAppso()
        mViewModel.getAppConfigInfomation()
    }

    override fun observe() {
        // The privacy dialog posts this when it is accepted.
        LiveEventBus.get("check_clipboard", Any::class.java).observe(this) { goOn() }
        mViewModel.vmSaveChannelOriginalInfoRes.observe(this) { res ->
            // A referred novel is opened in the reader instead of the home screen.
            val novelId = res?.articleId
            if (!novelId.isNullOrEmpty() && novelId != "0") {
                mViewModel.getNovelDetailInfo(novelId)
            } else {
                goOnLater()
            }
        }
        mViewModel.vmNovelDetailInfoResp.observe(this) { goOnLater() }
        mViewModel.openAd.observe(this) { show -> if (show == true) showSplashAd() }
        mViewModel.toHomeActivity.observe(this) { goOn() }
    }

    /** Reports the Play install referrer once; channel type "1" is Google Play. */
    private fun readInstallReferrer() {
        waitReferrer = true
        val client = InstallReferrerClient.newBuilder(this).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    val details = client.installReferrer
                    client.endConnection()
                    mViewModel.saveChannelOriginalInfoRequest(
                        details.installReferrer ?: "", "1", if (details.googlePlayInstantParam) "1" else "0"
                    )
                } else {
                    client.endConnection()
                }
                waitReferrer = false
                goOn()
            }

            override fun onInstallReferrerServiceDisconnected() {
                waitReferrer = false
                goOn()
            }
        })
    }

    /** The splash image ad, once consent is given; the screen goes on when it closes. */
    private fun showSplashAd() {
        if (MMKVUtils.getBoolean("show_privacy", true) || waitSplashAd || leaving) return
        waitSplashAd = true
        SplashAdController2(this, object : SplashAdController() {
            override fun splashAdClose() {
                super.splashAdClose()
                waitSplashAd = false
                goOn()
            }
        }).showSplash()
    }

    /** For answers published before the view model clears its wait flag. */
    private fun goOnLater() {
        binding.root.post { goOn() }
    }

    /**
     * Leaves the splash once consent is given, the configuration is done, the guest account is
     * answered and no referrer, channel report, novel detail or splash ad is pending: to the
     * reader for a referred novel, else home.
     */
    private fun goOn() {
        if (leaving || isFinishing) return
        if (MMKVUtils.getBoolean("show_privacy", true)) return
        if (mViewModel.toHomeActivity.value != true) return
        if (waitReferrer || mViewModel.waitChannelOriginalInfo || mViewModel.waitNovelDetailInfo || waitSplashAd) return
        // The guest account comes first: the next screen's requests carry its token.
        if (!MMKVUtils.getBoolean("GetTouristInfoDone", false)) {
            binding.root.postDelayed({ goOn() }, 200)
            return
        }
        leaving = true
        val novel = mViewModel.vmNovelDetailInfoResp.value
        if (novel != null) {
            ReadActivity.open(this, novel.novelInfo)
        } else {
            HomeActivity.open(this)
        }
        finish()
    }
}

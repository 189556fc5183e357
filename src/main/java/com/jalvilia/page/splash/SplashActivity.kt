package com.jalvilia.page.splash

import android.content.Intent
import android.view.View

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivitySplashBinding

/**
 * The launcher. It creates the guest account, reports the install channel once, loads the
 * configuration and the H5 menu table, then opens the home screen, or the reader when the
 * channel report names a novel.
 */
class SplashActivity : BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_splash

    override fun getViewModelClass() = SplashViewModel::class.java

    /** Set once the next screen is started, so the several "go home" signals open it once. */
    private var leaving = false

    override fun initView() {
        binding.tvProgress.visibility = View.VISIBLE
    }

    override fun initData() {
        mViewModel.getTouristInfo()
        if (!MMKVUtils.getBoolean("issavechannel", false)) readInstallReferrer()
        mViewModel.initConfig()
        mViewModel.checkVesionAppso()
        mViewModel.getAppConfigInfomation()
    }

    override fun observe() {
        mViewModel.vmSaveChannelOriginalInfoRes.observe(this) { res ->
            // A referred novel is opened in the reader instead of the home screen.
            if (res.articleId.isNotEmpty() && res.articleId != "0") {
                mViewModel.getNovelDetailInfo(res.articleId)
            }
        }
        mViewModel.vmNovelDetailInfoResp.observe(this) { resp ->
            leaving = true
            ReadActivity.open(this, resp.novelInfo)
            finish()
        }
        mViewModel.toHomeActivity.observe(this) { go ->
            if (go && !mViewModel.waitChannelOriginalInfo && !mViewModel.waitNovelDetailInfo) toHome()
        }
    }

    /** Reports the Play install referrer once; channel type "1" is Google Play. */
    private fun readInstallReferrer() {
        val client = InstallReferrerClient.newBuilder(this).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return
                val details = client.installReferrer
                client.endConnection()
                mViewModel.saveChannelOriginalInfoRequest(
                    details.installReferrer ?: "", "1", if (details.googlePlayInstantParam) "1" else "0"
                )
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    private fun toHome() {
        if (leaving) return
        leaving = true
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}

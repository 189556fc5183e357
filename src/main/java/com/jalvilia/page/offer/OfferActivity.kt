/*
 * Opens one offer wall for the type passed in the intent, showing a loading state until the wall's
 * helper reports back. Each helper is created on first use and reused on refresh. Helper callbacks
 * go through the UI thread into onOfferWallStateChange: state 0 records the wall type with the
 * view model, and any other state closes the screen. The view model's 15-second timer fires
 * vmTomeOut, which only records a timeout if mTimeOut shows that no callback came first. initData
 * relies on initView having read offerWallAdType, and it finishes at once when that value is 0.
 */
package com.jalvilia.page.offer

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding
import com.jalvilia.util.LoginUtil
import com.belsavan.ad.ADManage
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil
import com.belsavan.ad.offerWall.FyberOfferWallUtil
import com.belsavan.ad.offerWall.OfferWallUtil

/**
 * Opens one offer wall chosen by the "offerWallAdType" extra: 1 Tapjoy, 3 Fyber, 4 Privonor.
 */
class OfferActivity : BaseStateLayoutModelActivity<OfferViewModel, ActivityOfferLayoutBinding>() {
    /**
     * 0 means no type was given; it is read from the intent in initView.
     */
    private var offerWallAdType = 0
    private var tapjoyOfferWallUtil: OfferWallUtil? = null
    private var fyberOfferWallUtil: FyberOfferWallUtil? = null
    private var privonorOfferWallUtil: PrivonorOfferWallUtil? = null
    /**
     * Set from the type in initData and sent with both view-model calls; it stays empty for a type
     * other than 1, 3 or 4, which is still saved.
     */
    private var offerwallType = ""
    /**
     * True while waiting for the first callback; re-armed on each initData and cleared by
     * onOfferWallStateChange.
     */
    private var mTimeOut = true

    companion object {
        /**
         * Does nothing for a logged-out user; otherwise starts the screen with the type as an
         * extra.
         */
        fun open(context: Context, offerWallAdType: Int) {
            if (!LoginUtil.isLogin(context)) {
                return
            }
            val intent = Intent(context, OfferActivity::class.java)
            intent.putExtra("offerWallAdType", offerWallAdType)
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as open but skips the login check, leaving the start to the
         * caller.
         */
        fun getIntent(context: Context, offerWallAdType: Int): Intent {
            val intent = Intent(context, OfferActivity::class.java)
            intent.putExtra("offerWallAdType", offerWallAdType)
            return intent
        }
    }

    /**
     * Helper callbacks are posted to the UI thread before they reach the view model or finish().
     */
    private fun onTapjoyStateChange(state: Int) {
        runOnUiThread { onOfferWallStateChange(state) }
    }

    private fun onPrivonorStateChange(state: Int) {
        runOnUiThread { onOfferWallStateChange(state) }
    }

    private fun onFyberStateChange(state: Int) {
        runOnUiThread { onOfferWallStateChange(state) }
    }

    /**
     * A retry from the state layout reruns initData, which reuses any helper already built.
     */
    private fun onStateLayoutRefresh(layout: StateLayout?, data: Any?) {
        initData()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override val layoutRes: Int
        get() = R.layout.activity_offer_layout

    override val stateLayout: StateLayout?
        get() = binding.stateLayout

    override fun getViewModelClass(): Class<OfferViewModel> {
        return OfferViewModel::class.java
    }

    override fun initData() {
        if (offerWallAdType == 0) {
            finish()
            return
        }
        // Re-armed so that a retry can time out again.
        mTimeOut = true
        mViewModel.showLoading()
        when (offerWallAdType) {
            1 -> {
                offerwallType = "tapjoy_offerwall"
                openTapjoyOfferWall("")
            }

            3 -> {
                offerwallType = "fyber_offerwall"
                openFyberOfferWall("")
            }

            4 -> {
                offerwallType = "privonor_offerwall"
                openPrivonorOfferWall("")
            }
        }
        // Runs for every non-zero type right after the start request, whatever the wall later
        // reports.
        saveOfferWallOperateInfo()
    }

    override fun initView() {
        offerWallAdType = intent.getIntExtra("offerWallAdType", 0)
        binding.titleIvLeftImage.setOnClickListener { v -> onBackClick(v) }
        binding.titleTvTitle.text = getString(R.string.loading)
        binding.stateLayout.onRefresh { data -> onStateLayoutRefresh(this, data) }
    }

    override fun observe() {
        super.observe()
        // For example, if a helper reports at 10 s, mTimeOut is already false when the 15 s tick
        // arrives, so it is ignored; otherwise the tick records with isTimeout true.
        mViewModel.vmTomeOut
            .observe(this) { _ ->
                if (mTimeOut)
                    onOfferWallStateChange(0, true)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only helpers created during this screen's life are non-null, so only those are released.
        tapjoyOfferWallUtil?.destory()
        fyberOfferWallUtil?.destory()
        privonorOfferWallUtil?.destory()
    }

    /**
     * 启动tapjoy的offerwall
     */
    private fun openTapjoyOfferWall(appKey: String) {
        // The shared ADManage gets the current user id before each start or init.
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId())
        // On a refresh the existing helper is started again; the first call builds it and inits it
        // with true.
        if (tapjoyOfferWallUtil != null) {
            tapjoyOfferWallUtil!!.startTapjoyOfferwall()
        } else {
            val offerWallUtil = OfferWallUtil(this, appKey) { state ->
                onTapjoyStateChange(state)
            }
            tapjoyOfferWallUtil = offerWallUtil
            offerWallUtil.initTapjoyOfferwall(true)
        }
    }

    /**
     * 启动Fyber的offerwall
     */
    private fun openFyberOfferWall(appKey: String) {
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId())
        if (fyberOfferWallUtil != null) {
            fyberOfferWallUtil!!.startOfferwall()
        } else {
            val offerWallUtil = FyberOfferWallUtil(this, appKey) { state ->
                onFyberStateChange(state)
            }
            fyberOfferWallUtil = offerWallUtil
            offerWallUtil.initOfferwall(true)
        }
    }

    /**
     * 启动Adjoe的offerwall
     */
    fun openPrivonorOfferWall(appKey: String?) {
        ADManage.getInstance().setUserID(UserInfoUtils.getUserId())
        if (privonorOfferWallUtil != null) {
            // Unlike the other two, this helper also receives the user id directly at start and
            // init.
            privonorOfferWallUtil!!.startOfferwall(UserInfoUtils.getUserId())
        } else {
            privonorOfferWallUtil = PrivonorOfferWallUtil(
                this, appKey
            ) { state -> onPrivonorStateChange(state) }
            privonorOfferWallUtil!!.initOfferwall(true, UserInfoUtils.getUserId())
        }
    }

    /**
     * isTimeout is true only when called from the vmTomeOut observer.
     */
    private fun onOfferWallStateChange(state: Int, isTimeout: Boolean = false) {
        mTimeOut = false
        if (state == 0) {
            mViewModel.recording(offerwallType, isTimeout)
        } else {
            finish()
        }
    }

    private fun saveOfferWallOperateInfo() {
        mViewModel.saveOfferWallOperateInfo(offerwallType)
    }
}

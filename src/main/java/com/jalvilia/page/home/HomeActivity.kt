package com.jalvilia.page.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.bookCity.BookCityFragment
import com.jalvilia.page.bookCity.ShortCityFragment
import com.jalvilia.page.follow.TabFollow
import com.jalvilia.page.invite.InviteFragment
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.me.MeFragment
import com.jalvilia.page.me.MeVM
import com.jalvilia.page.recommend.HomeBookFragment
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivityHomeBinding
import com.jalvilia.dialog.CardPopDialog
import com.jalvilia.key.Jump_To_Lucky_Draw
import com.jalvilia.util.AppsFlyerUtils
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.JumpHelper
import com.jalvilia.widget.dialog.AppPopDialog
import com.jalvilia.widget.dialog.PrivacyDialog
import com.jalvilia.widget.dialog.PrivacyUpdateDialog
import com.jalvilia.widget.dialog.VersionUpdateDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.lxj.xpopup.XPopup
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The home screen: six bottom tabs, each a fragment created on first selection and kept.
 */
class HomeActivity : BaseViewModelActivity<HomeViewModel, ActivityHomeBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_home

    override fun getViewModelClass() = HomeViewModel::class.java

    private val fragments = HashMap<String, Fragment>()

    private fun tabs(): Map<String, View> = linkedMapOf(
        TAB_NOVEL to binding.tabNovel,
        TAB_BOOK_CITY to binding.tabBookCity,
        TAB_FLOW to binding.tabFlow,
        TAB_INVITE to binding.tabInvite,
        TAB_INVITE_TASK to binding.tabInviteTask,
        TAB_ME to binding.tabMe
    )

    override fun initView() {
        isOpen = true
        FloatVideoAwardViewManager.init(this)
        tabs().forEach { (tag, view) -> view.setOnClickListener { select(tag) } }
        select(intent.getStringExtra(KEY_TAG) ?: TAB_NOVEL)
    }

    override fun initData() {
        PrivacyDialog.showPrivacy(this)
        mViewModel.getHomeDialog()
        mViewModel.getConfiguration()
        mViewModel.initConfigIfNotExist()
        mViewModel.getBuyPointData()
        mViewModel.gtMyApprenticeNumRequest()
        mViewModel.getEarnPointsReward()
        mViewModel.checkPlayIntegrity()
        mViewModel.saveAndroidRunEnvironment()
    }

    override fun observe() {
        // The one home pop-up getHomeDialog chose: update, new privacy terms, word cards, or the
        // server's pop-ups (the first of them; the server leaves out those already shown).
        mViewModel.vmCheckVersionRes.observe(this) { VersionUpdateDialog.open(this, it) }
        mViewModel.vmUpdatePrivacyRes.observe(this) { PrivacyUpdateDialog.showUpdate(this, it.title, it.content) }
        mViewModel.vmQueryTaskCardNumResponse.observe(this) {
            XPopup.Builder(this).asCustom(CardPopDialog(this, it, null)).show()
        }
        mViewModel.vmAppPopups.observe(this) { pops ->
            pops.firstOrNull()?.let { XPopup.Builder(this).asCustom(AppPopDialog(this, it)).show() }
        }
        mViewModel.vmBuyPointResponse.observe(this) { buyPointResponse = it }
        mViewModel.vmGetMyApprenticeNumResponse.observe(this) {
            mFriendNum = it.totalnum.toIntOrNull() ?: 0
            showRedHot = it.isShowRedHot
        }
        // Posted once the privacy dialog is accepted: a link copied before install opens now, and
        // the feed, which waits for consent, loads. Consent is mostly given on the splash, before
        // this screen exists, so the post is taken sticky.
        LiveEventBus.get(CHECK_CLIPBOARD, String::class.java).observeSticky(this) {
            AppsFlyerUtils.getClipboardContent(this)?.let { link ->
                App.uri = Uri.parse(link)
                LiveEventBus.get<String>("open_vod_by_uri").post("")
            }
            LiveEventBus.get<String>("Tab_Change_Home2").post("")
        }
        // The feed's watching-time box: shown over a drama clip, as on the drama page, else hidden.
        // It sits in the feed's view, so it goes with the feed's tab.
        LiveEventBus.get<Int>("home_dragControlView_showState").observe(this) {
            val feed = fragments[TAB_NOVEL]?.view as? ViewGroup
            if (it == View.VISIBLE && feed != null) FloatVideoAwardViewManager.show(this, feed)
            else FloatVideoAwardViewManager.hide()
        }
        // A task row of jump type "3" or "5" (task centre, task list) opens the lucky-draw page, as the home pop-up's picture does.
        LiveEventBus.get(Jump_To_Lucky_Draw, String::class.java).observe(this) {
            JumpHelper.jump(this, "2", H5UrlProvider.getUrl(MainConstant.APP_H5_LUCKY_WHEEL))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra(KEY_TAG)?.let { select(it) }
    }

    override fun onResume() {
        super.onResume()
        // The Me tab asks for a guest on resume when no one is signed in (as after a web page's log out);
        // under another tab it isn't resumed, so home asks.
        if (currentTag != TAB_ME && UserInfoUtils.getUserId().isEmpty() && MMKVUtils.getBoolean("GetTouristInfoDone", false)) {
            ViewModelProvider(this)[MeVM::class.java].getTouristInfo()
        }
    }

    override fun onDestroy() {
        isOpen = false
        super.onDestroy()
    }

    private fun select(tag: String) {
        val view = tabs()[tag] ?: return
        if (tag == TAB_NOVEL && currentTag == TAB_NOVEL) {
            LiveEventBus.get<String>("Tab_Change_Home2").post("")
        }
        // Tabs the fragment manager restored after re-creation are taken back under their tags.
        tabs().keys.forEach { t -> if (t !in fragments) supportFragmentManager.findFragmentByTag(t)?.let { fragments[t] = it } }
        val transaction = supportFragmentManager.beginTransaction()
        // A hidden tab is paused (its pages and their music and clips with it), the one shown resumed.
        fragments.values.forEach { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val fragment = fragments.getOrPut(tag) {
            newFragment(tag).also { transaction.add(R.id.fl_content, it, tag) }
        }
        transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitAllowingStateLoss()
        tabs().values.forEach { it.isSelected = it === view }
        currentTag = tag
        if (tag == TAB_NOVEL) LiveEventBus.get<String>("Tab_Change_Home").post("")
    }

    private fun newFragment(tag: String): Fragment = when (tag) {
        // The store shows novels where the region allows them, else dramas only.
        TAB_BOOK_CITY -> if (MMKVUtils.getInt("novel_is_show", 0) == 1) BookCityFragment() else ShortCityFragment()
        TAB_FLOW -> TabFollow()
        TAB_INVITE -> InviteFragment()
        TAB_INVITE_TASK -> InviteAndTaskFragment()
        TAB_ME -> MeFragment()
        else -> HomeBookFragment()
    }

    companion object {
        private const val KEY_TAG = "tag"
        private const val CHECK_CLIPBOARD = "check_clipboard"
        const val TAB_NOVEL = "Tab_Novel"
        const val TAB_BOOK_CITY = "Tab_Book_City"
        const val TAB_FLOW = "Tab_Flow"
        const val TAB_INVITE = "Tab_Invite"
        const val TAB_INVITE_TASK = "Tab_Invite_Task"
        const val TAB_ME = "Tab_Me"

        private var currentTag = TAB_NOVEL
        private var showRedHot = "0"

        @JvmField
        var isOpen = false
        @JvmStatic
        var buyPointResponse: BuyPointResponse? = null
        @JvmStatic
        var cardClassId = ""
        @JvmStatic
        var novelId = ""
        @JvmStatic
        var novelChapterId = ""
        @JvmStatic
        var source = ""
        @JvmField
        var mFriendNum = 0

        @JvmStatic
        fun isHomeTab() = isOpen && currentTag == TAB_NOVEL

        @JvmStatic
        fun isShowRedHot() = showRedHot

        @JvmStatic
        fun getIntent(context: Context, tag: String): Intent =
            Intent(context, HomeActivity::class.java).putExtra(KEY_TAG, tag)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        @JvmStatic
        fun open(context: Context) = context.startActivity(getIntent(context, TAB_NOVEL))

        @JvmStatic
        fun openWithTag(context: Context, tag: String) = context.startActivity(getIntent(context, tag))

        /** Records the start of a purchase of productId in the analytics log. */
        @JvmStatic
        fun sendEvent(productId: String, orderId: String, price: String) {
            App.fireBaseInstance.logEvent("begin_checkout", android.os.Bundle().apply {
                putString("item_id", productId)
                putString("transaction_id", orderId)
                putString("value", price)
            })
        }
    }
}

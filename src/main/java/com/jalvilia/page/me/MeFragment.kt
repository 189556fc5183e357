/*
 * Builds the account tab: the user header and VIP card, the wallet figures, a banner carousel, a
 * scrolling notice bar, a horizontal watch-history strip, a server-driven settings menu, ad slots
 * and a floating task icon. MeVM fetches the data. The observers registered in observe() copy each
 * response into fields (userInfo, mCheckVersionResponse, mUserIsRewardWaitReceiveResp,
 * bannerItemList, noticeStringList) and into views, and the menu and banner adapters read those
 * fields whenever they bind. Pull-to-refresh, onResume, onHiddenChanged and the login, logout and
 * payment bus events all trigger fetches again. A main-thread handler rotates the task icon every
 * 10 seconds; onPause cancels it and onResume starts it again.
 */
package com.jalvilia.page.me

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luckchoudog.badgeview.Badge
import com.jeremyliao.liveeventbus.LiveEventBus
import com.applovin.sdk.AppLovinCmpError
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.MainConstant
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.dialog.VipOfferDialog
import com.jalvilia.net.response.Banner
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.InteractiveTask
import com.jalvilia.net.response.NoticePageListRes
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.myComment.MyCommentActivity
import com.jalvilia.page.redeemVip.RedeemVipActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentMeBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.EventUtils
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.JumpHelper
import com.jalvilia.util.LoginUtil
import com.jalvilia.ext.dp2px
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.clearCache
import com.jalvilia.util.getCacheSize
import com.luckchoudog.badgeview.QBadgeView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.mrec.MrecByViewADUtil
import com.belsavan.ad.utils.SPUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList
import java.util.Collections

class MeFragment : BaseRecyclerViewModelFragment<MeVM, FragmentMeBinding>() {
    private var bannerADUtil: BannerADUtil? = null

    /**
     * 上次检测版本返回值
     */
    private var mCheckVersionResponse: CheckVersionRes? = null
    /**
     * Last "reward waiting" response; kept even when null so the rotation runnable, the close
     * button and onResume can re-run showTaskIcon or decide whether to fetch again.
     */
    private var mUserIsRewardWaitReceiveResp: GetUserIsRewardWaitReceiveResp? = null

    //右上角版本号更新红点
    var mVersionbadgeview: Badge? = null

    private val EXCHANGE = 10000000L

    /**
     * Task picked by the last weighted draw in showTaskIcon; onTaskIconClick jumps to it, or opens
     * the generic task page when it is null.
     */
    private var interactiveTaskItem: InteractiveTask? = null

    /**
     * Built in initView over bannerItemList itself, so clearing or refilling that list in place
     * changes what the carousel shows.
     */
    private var bannerImageAdapter: BannerImageAdapter<Banner>? = null


    /**
     * Body of taskIconRunnable: re-runs the weighted pick against the stored response, so a
     * different task may appear each time.
     */
    private fun showTaskIconFromRunnable() {
        refreshTaskIcon()
    }

    private fun refreshTaskIcon() {
        showTaskIcon(mUserIsRewardWaitReceiveResp)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_me
    }

    /**
     * Menu list and refresh layout handed to the base fragment; both resolve through binding and
     * are null once the view is gone.
     */
    override val recycleView: RecyclerView?
        get() = binding?.rvMenu

    override val pageRefreshLayout: PageRefreshLayout?
        get() = binding?.refreshLayout

    override fun getViewModelClass(): Class<MeVM> {
        return MeVM::class.java
    }

    /**
     * Wires every click target, sets up the three lists (history, menu, banner) and the notice
     * ticker. initAnmin runs first so the task-icon animator exists before any response reaches
     * showTaskIcon.
     */
    override fun initView() {
        initAnmin()

        // Pull-to-refresh reloads the same set onResume loads, plus a version check; user info is
        // requested only when a user id is stored.
        binding?.refreshLayout?.onRefresh {
            mViewModel.getMenuBeans()
            mViewModel.getNoticePage()
            if (UserInfoUtils.getUserId().isNotEmpty()) {
                mViewModel.getUserInfo()
            }
            //更新阅读历史
            mViewModel.getShortHis()

            mViewModel.checkVersion()
        }
        // The menu is a fixed server list, so paging is switched off and only pull-down refresh
        // remains.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.layoutLoginCheck?.setOnClickListener(this::onLoginCheckClick)
        binding?.layoutWalletText?.setOnClickListener(this::onWalletTextClick)
        binding?.layoutWallet?.setOnClickListener(this::onWalletClick)
        binding?.btnWallet?.setOnClickListener(this::onWalletButtonClick)
        binding?.layoutSubscribe?.setOnClickListener(this::onSubscribeClick)
        binding?.layoutUserInfo?.setOnClickListener(this::onUserInfoClick)
        binding?.layoutVip?.setOnClickListener(this::onVipOfferClick)

        binding?.titleBar?.titleTvTitle?.setText(R.string.tab_me)
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.icon_setting)
        // The settings icon is set but hidden; settings are reached through the "app_setting" menu
        // row, although the left image keeps its click listener.
        binding?.titleBar?.titleIvLeftImage?.visibility = View.GONE
        binding?.titleBar?.titleIvRightImage?.setImageResource(R.drawable.icon_notice)
        binding?.titleBar?.titleIvRightImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvRightImage?.setOnClickListener(this::onMessageClick)
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener(this::openSettingPage)

        // Version badge attached to the hidden left title image, starting at count 0.
        mVersionbadgeview = QBadgeView(activity).bindTarget(binding?.titleBar?.titleIvLeftImage)
            .setGravityOffset(5f, 2f, true).setBadgeNumber(0)

        binding?.layoutHistory?.setOnClickListener(this::onHistoryClick)
        binding?.rvHistory?.let {
            it.linear(RecyclerView.HORIZONTAL).setup {
                setupHistoryVideoList(this, it)
            }
        }
        binding?.rvMenu?.let {
            it.linear().setup {
                setupMenuList(this, it)
            }
        }
        // Replaces the manager that linear() installed with a fresh vertical LinearLayoutManager;
        // the setup adapter stays attached.
        binding?.rvMenu?.layoutManager = LinearLayoutManager(context)

        binding?.tvNotice?.setText(16f, 0, -823515)
        // Each notice title stays 3000 ms before a 400 ms scroll animation to the next.
        binding?.tvNotice?.setTextStillTime(3000)
        binding?.tvNotice?.setAnimTime(400)
        binding?.tvNotice?.setOnItemClickListener(this::onNoticeItemClick)

        binding?.ivTaskIcon?.setOnClickListener(this::onTaskIconClick)
        binding?.ivTaskIconClose?.setOnClickListener(this::onTaskIconCloseClick)

        // Binds each Banner to an image with a 4dp rounded, center-cropped look and a click that
        // routes through JumpHelper by type, url and extra.
        bannerImageAdapter = object : BannerImageAdapter<Banner>(bannerItemList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Banner,
                position: Int,
                size: Int
            ) {
                context?.let {
                    if (it is Activity) {
                        // Glide rejects loads for a finishing or destroyed activity, so the bind
                        // is abandoned in that case and no click listener is attached.
                        if (it.isFinishing || it.isDestroyed) {
                            return
                        }
                    }
                    // Load failures inside Glide setup are swallowed; the placeholder and error
                    // drawables cover slow or broken URLs.
                    try {
                        Glide.with(it)
                            .load(data.imageUrl)
                            .transform(
                                CenterCrop(), RoundedCorners(
                                    resources.getDimensionPixelOffset(R.dimen.dp_4)
                                )
                            )
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .into(holder.imageView)
                    } catch (e: Exception) {
                    }

                    holder.imageView.setOnClickListener {
                        // Throttled per view id, so a double tap opens the target once.
                        if (ClickUtil2.isFastClick(it.id)) {
                            return@setOnClickListener
                        }
                        try {
                            if (context != null) {
                                // getJumpIntent may return null for a type it does not handle, in
                                // which case nothing starts.
                                JumpHelper.getJumpIntent(
                                    requireContext(), data.type, data.jumpurl, data.extra
                                )?.let { intent ->
                                    context?.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        binding?.banner?.setAdapter(bannerImageAdapter)
        binding?.banner?.setIndicator(CircleIndicator(context))
    }

    /**
     * First visible load: both ad slots, a version check, the banners and, for a logged-in user
     * whose device type is not 1, the last login method.
     */
    override fun lazyInitData() {
        initAd("my_information_top")
        initMrecAd("my_information_mrec")
        mViewModel.checkVersion()
        getBannerList()
        if (!TextUtils.isEmpty(UserInfoUtils.getUserId()) && UserInfoUtils.getDeviceType() != 1) {
            mViewModel.getLastLoginType()
        }
    }

    private fun onWalletTextClick(view: View) {
        goWallet()
    }

    private fun onWalletClick(view: View) {
        goWallet()
    }

    private fun onWalletButtonClick(view: View) {
        goWallet()
    }

    private fun onHistoryClick(view: View) {
        activity?.let {
            ViewHistoryActivity.open(it)
        }
    }

    /**
     * Horizontal strip of recently watched playlets; clicks are throttled to one per 1000 ms.
     */
    private fun setupHistoryVideoList(adapter: BindingAdapter, view: RecyclerView) {
        adapter.setClickThrottle(1000)
        adapter.addType<ShortVideoPlay>(R.layout.item_his_video_me_layout)
        adapter.onBind {
            val item = getModel<ShortVideoPlay>()
            Glide.with(context).load(item.photo).centerCrop()
                .error(R.drawable.ic_book_list_default)
                .placeholder(R.drawable.ic_book_list_default).into(findView<ImageView>(R.id.iv_book))
            val tvNum = findView<AppCompatTextView>(R.id.tv_num)
            // Episode number is inserted into the key4_fd string, e.g. episodesNo 12 becomes that
            // string's format with "12".
            tvNum.text = getString(R.string.key4_fd, item.episodesNo.toString())
            val view: View = findView(R.id.view_line)
            // The trailing line view is visible only on the last item: with 5 items, only
            // modelPosition 4 shows it.
            view.visibility = if (modelPosition == adapter.modelCount - 1) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.rl_item) {
            activity?.apply {
                val item = getModel<ShortVideoPlay>()
                // The channel string picks the player: one value opens VideoActivity, the other
                // ShortVideoActivity; any other channel does nothing.
                if (item.fromChannel == "fameink") {
                    VideoActivity.open(this, item.playletId)
                } else if (item.fromChannel == "Pangel") {
                    ShortVideoActivity.open(this, item.playletId)
                }
            }
        }
    }

    /**
     * Server-driven menu. Each row's menustyle picks a layout, and onBind then branches on that
     * layout id, so styles "1" and "5" share the text row and "3" shares the split row with
     * unknown styles.
     */
    private fun setupMenuList(adapter: BindingAdapter, view: RecyclerView) {
        adapter.setClickThrottle(1000)
        // 按 menustyle 选择条目布局
        adapter.addType<GetMyPageMenuItemBean> {
            when (menustyle) {
                "1" -> R.layout.item_setting_my_supertextview_layout
                "2" -> R.layout.item_setting_my_about_layout
                "3" -> R.layout.item_setting_my_split_layout
                "4" -> R.layout.item_setting_my_tip_layout
                "5" -> R.layout.item_setting_my_supertextview_layout
                else -> R.layout.item_setting_my_split_layout
            }
        }
        // itemViewType is the layout id returned by addType above, so each branch matches one
        // layout rather than one style.
        adapter.onBind {
            val item = getModel<GetMyPageMenuItemBean>()
            when (itemViewType) {
                R.layout.item_setting_my_supertextview_layout -> {
                    // Divider under a text row is hidden when the next row is an "about" (2) or
                    // split (3) row, or when there is no next row. Example: styles [1,3] hide it
                    // on row 0; [1,1] show it.
                    if (adapter.models!!.size > modelPosition + 1) {
                        val nextItem = adapter.getModel<GetMyPageMenuItemBean>(modelPosition + 1)
                        if (nextItem.menustyle == "2" || nextItem.menustyle == "3") {
                            findView<View>(R.id.view_home_line).visibility = View.GONE
                        } else {
                            findView<View>(R.id.view_home_line).visibility = View.VISIBLE
                        }
                    } else {
                        findView<View>(R.id.view_home_line).visibility = View.GONE
                    }
                    findView<TextView>(R.id.tv_mune_name).text = item.menuname
                    findView<TextView>(R.id.tv_mune_right).text = item.menuintro

                    // fontstyle is a hex color without "#"; a value that Color.parseColor cannot
                    // read is ignored and the text keeps whatever color the view already had.
                    if (item.fontstyle.isNotEmpty()) {
                        try {
                            findView<TextView>(R.id.tv_mune_right).setTextColor(
                                Color.parseColor("#" + item.fontstyle)
                            )
                        } catch (e: Exception) {
                        }
                    }
                    Glide.with(context)
                        .load(item.menuicon)
                        .centerCrop()
                        .error(R.drawable.icon_default_menu)
                        .placeholder(R.drawable.icon_default_menu)
                        .into(findView<ImageView>(R.id.iv_left_menu))

                    // Repeats the last-row check so the final row never shows a divider, whichever
                    // branch ran above.
                    if (adapter.models!!.isNotEmpty() && modelPosition == adapter.models!!.size - 1) {
                        findView<View>(R.id.view_home_line).visibility = View.GONE
                    }
                    // Per-code decorations on the right side; the else branch covers ordinary rows
                    // and the style-5 toggle.
                    when (item.menucode) {
                        "app_appversion" -> {
                            // mCheckVersionResponse is non-null only after vmVersionInfo reports
                            // an update, so this row switches from the installed version name to
                            // "new version" with a dot; it changes only on the next rebind.
                            if (mCheckVersionResponse == null) {
                                findView<TextView>(R.id.tv_mune_right).text =
                                    "" + AppUtils.appVersionName(context)
                                findView<ImageView>(R.id.iv_mune_dot).visibility = View.GONE
                            } else {
                                findView<TextView>(R.id.tv_mune_right).setText(R.string.new_version)
                                findView<ImageView>(R.id.iv_mune_dot).visibility = View.VISIBLE
                            }
                        }

                        "app_my_book_review" -> {
                            // Dot follows showRed from the last user info; with no userInfo the
                            // dot keeps its previous state.
                            userInfo?.apply {
                                findView<ImageView>(R.id.iv_mune_dot).visibility =
                                    if (this.showRed == 1) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                            }
                        }

                        "records" -> {
                            // balanceShown takes the value of the inner balancegold let, so it is
                            // null both when userInfo is null and when balancegold is null, and
                            // either case hides the dot below.
                            val balanceShown = userInfo?.let {
                                // Until the wallet row has been opened once (OPENWALLET), the dot
                                // is shown; the balance check below can still override it.
                                if (!MMKVUtils.getBoolean("OPENWALLET", false)) {
                                    findView<ImageView>(R.id.iv_mune_dot)?.visibility = View.VISIBLE
                                }
                                // Dot hides when the balance equals the balance stored at the last
                                // wallet open, or when none is stored (0). Example: stored 500,
                                // balance 650 shows the dot; stored 650 hides it.
                                it.balancegold?.let { balancegold ->
                                    findView<ImageView>(R.id.iv_mune_dot)?.visibility =
                                        if (((balancegold.toLong() == MMKVUtils.getLong(
                                                "WALLETCOUNT2", 0
                                            )) || MMKVUtils.getLong("WALLETCOUNT2", 0) == 0.toLong()))
                                            View.GONE
                                        else View.VISIBLE
                                }
                            }
                            if (balanceShown == null) {
                                findView<ImageView>(R.id.iv_mune_dot)?.visibility = View.GONE
                            }
                        }

                        "app_clearcache" -> {
                            // Right text is the current cache size string, recomputed on every
                            // bind.
                            findView<TextView>(R.id.tv_mune_right).text = context.getCacheSize()
                        }

                        else -> {
                            findView<ImageView>(R.id.iv_mune_right).setImageResource(R.drawable.home_right_arrow)
                            // Ordinary rows get an arrow and a "new" dot when isnewmenu is "1".
                            findView<ImageView>(R.id.iv_mune_dot)?.visibility =
                                if (item.isnewmenu == "1") View.VISIBLE else View.GONE

                            val ivRight = findView<ImageView>(R.id.iv_mune_right)
                            // Style 5 is a switch row: subscribeState 1 shows the on icon,
                            // anything else the off icon.
                            if (item.menustyle == "5") {
                                if (item.subscribeState == 1) {
                                    ivRight.setImageResource(R.drawable.ic_open)
                                } else {
                                    ivRight.setImageResource(R.drawable.ic_open_day)
                                }
                            } else {
                                ivRight.setImageResource(R.drawable.home_right_arrow)
                            }
                        }

                    }
                    // Whole-row click goes through the menucode dispatcher; the listener is re-set
                    // on every bind so it captures the current item.
                    findView<View>(R.id.rl_mune).setOnClickListener {
                        onMenuRowClick(item, this)
                    }
                    findView<View>(R.id.iv_mune_right).setOnClickListener {
                        // Only style-5 rows react to the icon: the state flips 1↔0 on the model,
                        // the row is rebound to swap the icon, and the new value is sent to the
                        // view model.
                        if (item.menustyle == "5") {
                            if (item.subscribeState == 1) {
                                getModel<GetMyPageMenuItemBean>().subscribeState = 0
                            } else {
                                getModel<GetMyPageMenuItemBean>().subscribeState = 1
                            }
                            adapter.notifyItemChanged(modelPosition)
                            OpenOrCloseSub(getModel<GetMyPageMenuItemBean>().subscribeState)
                        }
                    }
                }

                R.layout.item_setting_my_about_layout -> {
                    findView<TextView>(R.id.tv_about_this_app).text = item.menuname
                }

                // Tip row: icon, title and a text button opening linkurl in H5Activity with the
                // menucode as its second argument.
                R.layout.item_setting_my_tip_layout -> {
                    Glide.with(context).load(item.menuicon)
                        .error(R.drawable.delete_remind)
                        .placeholder(R.drawable.delete_remind)
                        .into(findView<ImageView>(R.id.iv_left_tip))
                    findView<TextView>(R.id.tv_item_tip).text = item.menuname
                    findView<TextView>(R.id.tv_open).text = item.menuintro
                    findView<TextView>(R.id.tv_open).setOnClickListener {
                        H5Activity.open(context, item.linkurl, item.menucode)
                    }
                }
            }
        }
    }

    /**
     * Maps a row's menucode to its action. Many codes go through LoginUtil.isLogin first and act
     * only when it returns true; unknown codes open linkurl in H5Activity when logged in, except
     * style-5 rows, which act only through their toggle.
     */
    private fun onMenuRowClick(
        item: GetMyPageMenuItemBean, holder: BindingAdapter.BindingViewHolder
    ) {
        when (item.menucode) {
            "app_in_page_logout" -> {
                holder.context.startActivity(
                    H5Activity.getIntent(holder.context, item.linkurl)
                )
            }

            "app_language" -> {
                activity?.run {
                    this.startActivity(ChangeLanguageActivity.createIntent(activity))
                }
            }

            "app_appversion" -> {
                // Opens the store page from the version response; does nothing while no newer
                // version is known.
                mCheckVersionResponse?.apply {
                    AppUtils.startBrowserGooglePlay(url, holder.context)
                }
            }

            "app_my_book_review" -> {
                val ivRedPoint = holder.findView<ImageView>(R.id.iv_mune_red_point)
                ivRedPoint?.visibility = View.GONE
                if (LoginUtil.isLogin(holder.context)) {
                    MyCommentActivity.open(holder.context)
                }
            }

            "app_interest_label" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    holder.context.startActivity(
                        H5Activity.getIntent(
                            holder.context, item.linkurl
                        )
                    )
                }
            }

            "app_common_problems" -> {
                holder.context.startActivity(
                    H5Activity.getIntent(holder.context, item.linkurl)
                )
            }

            "app_h5_interinvitationcode" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    JuanBingOnClick("my_enterinvitecode", item)
                }
            }

            "app_privacy_pop" -> {
                activity?.let {
                    // Re-shows the AppLovin consent flow for a user who already answered; the
                    // error callback is ignored.
                    AppLovinSdk.getInstance(it).cmpService.showCmpForExistingUser(
                        it
                    ) { cmpError: AppLovinCmpError? -> }
                }
            }

            "cash_out" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    JuanBingOnClick("my_withdraw", item)
                }
            }

            "point_out" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    RedeemVipActivity.open(holder.context)
                }
            }

            "invite_friends" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    H5Activity.open(
                        holder.context, H5UrlProvider.getUrl("app_h5_getsharemoney"), "invite_friend_menu"
                    )
                }
            }

            "app_game_parameter" -> {
                holder.context.startActivity(
                    H5ActivityOrientationUser.getIntent(holder.context, item.linkurl)
                )
            }


            "app_aboutsharemoney" -> {
                H5Activity.open(holder.context, item.linkurl, "app_aboutsharemoney")
            }


            "app_out_page" -> {
                AppUtils.startBrowser(item.linkurl, holder.context)
            }

            "app_savedhistory" -> {
                activity?.let {
                    ViewHistoryActivity.open(it)
                }
            }

            "records" -> {
                // Opening the wallet records that it was seen (OPENWALLET) and the balance at this
                // moment (WALLETCOUNT2), which the "records" row bind compares against to hide its
                // dot.
                if (LoginUtil.isLogin(holder.context)) {
                    JuanBingOnClick("my_pointsrecord", item)
                }
                MMKVUtils.putBoolean("OPENWALLET", true)
                if (userInfo != null) {
                    MMKVUtils.putLong(
                        "WALLETCOUNT2",
                        if (userInfo?.balancegold != null) java.lang.Long.parseLong(userInfo?.balancegold) else null
                    )
                }
            }

            "app_setting" -> {
                activity?.let {
                    SettingActivity.open(it)
                }
            }

            "app_facebookpage" -> {
                AppUtils.startBrowser(item.linkurl, holder.context)
            }

            "app_in_page_login" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    holder.context.startActivity(
                        H5Activity.getIntent(holder.context, item.linkurl)
                    )
                }
            }

            "app_game_disparameter" -> {
                holder.context.startActivity(
                    H5ActivityOrientationUser.getIntent(
                        holder.context, item.linkurl, "Dont_Add_Param", true
                    )
                )
            }

            "app_task" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    JumpHelper.openTaskPage(holder.context)
                }
            }

            "app_clearcache" -> {
                // Clears the cache, then rewrites only this row's size text; other rows are not
                // rebound.
                holder.context.clearCache()
                holder.findView<TextView>(R.id.tv_mune_right).text = holder.context.getCacheSize()
            }

            "Compound_card" -> {
                if (LoginUtil.isLogin(holder.context)) {
                    WordCollectTaskActivity.open(holder.context)
                }
            }

            "app_contactus" -> {
                // Contact requires a stored user id; without one the user only sees a please-login
                // toast.
                if (AppUtils.getUserId().isEmpty()) {
                    ToastUtils2.show(holder.context, R.string.please_login)
                } else {
                    H5Activity.open(holder.context, item.linkurl, item.menucode)
                }
            }

            else -> {
                if (item.menustyle != "5") {
                    if (LoginUtil.isLogin(holder.context)) {
                        H5Activity.open(holder.context, item.linkurl, item.menucode)
                    }
                }
            }
        }
    }

    /**
     * Shared handler for three wallet-like codes; an empty code or null item does nothing. For
     * "my_withdraw", a stored registration_time of 1 opens the H5 exchange page, otherwise the
     * subscribe page; the same split appears in onSubscribeClick.
     */
    private fun JuanBingOnClick(code: String?, itemBean: GetMyPageMenuItemBean?) {
        if (TextUtils.isEmpty(code) || itemBean == null) {
            return
        }
        when (code) {
            "my_withdraw" -> if (MMKVUtils.getInt(
                    "registration_time", 0
                ) == 1
            ) {
                context?.let {
                    H5Activity.open(
                        it, itemBean.linkurl, "app_h5_woyaoduihuan"
                    )
                }
            } else {
                context?.let {
                    SubscribeActivity.open(it)
                }
            }

            "my_pointsrecord" -> {
                context?.let {
                    H5Activity.getIntent(
                            it, itemBean.linkurl, "app_h5_shourumingxi"
                        )?.let { intent -> startActivity(intent) }
                }
            }

            "my_enterinvitecode" -> {
                context?.let {
                    H5Activity.getIntent(
                            it, itemBean.linkurl, itemBean.menutype
                        )?.let { intent -> startActivity(intent) }
                }
            }
        }
    }

    private fun onVipOfferClick(view: View) {
        context?.let {
            if (LoginUtil.isLogin(it)) {
                // Sets VipOfferDialog.comeFrom before opening the subscribe screen, then posts the
                // "styip9" event.
                VipOfferDialog.comeFrom = "novel_detail_tip"
                SubscribeActivity.open(it)
                AdJustUtil.postEvent("styip9")
            }
        }
    }

    private fun onLoginCheckClick(view: View) {
        activity?.let {
            LoginUtil.isLogin(it)
        }
    }

    /**
     * Needs loaded userInfo, a live activity and a stored user id; devicetype 1 accounts go to
     * login, others open the profile with the current userInfo.
     */
    private fun onUserInfoClick(view: View) {
        if (ClickUtil2.isFastClick(view.id)) {
            return
        }
        userInfo?.let {
            val ctx = activity ?: return
            if (!TextUtils.isEmpty(UserInfoUtils.getUserId())) {
                if (mViewModel.vmUserInfo.value?.devicetype == 1) {
                    LoginUtil.goLogin(ctx)
                } else {
                    UserInfoActivity.open(ctx, it)
                }
            }
        }
    }

    private fun onNoticeItemClick(position: Int) {
        // The analytics event is logged before the login check, so taps by logged-out users are
        // counted too.
        App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("me_notice"))
        if (UserInfoUtils.getUserId().isEmpty()) {
            activity?.let { ToastUtils2.show(it, R.string.please_login) }
        } else {
            activity?.let {
                if (LoginUtil.isLogin(it)) {
                    activity?.let { hostActivity -> MessageAndNoticeActivity.open(hostActivity) }
                }
            }
        }
    }

    /**
     * With a drawn task, jumps to its type and url and posts a jump event tagged "Me_xuanfu_task";
     * errors from either are swallowed. With no drawn task, the elvis falls through to the general
     * task page.
     */
    private fun onTaskIconClick(view: View?) {
        context?.let {
            if (LoginUtil.isLogin(it)) {
                interactiveTaskItem?.let {
                    try {
                        JumpHelper.jump(context, it.type, it.jumpUrl, it.extra)
                        EventUtils.postJumpEvent(it.type, it.taskId, "Me_xuanfu_task")
                    } catch (e: Exception) {
                    }
                } ?: JumpHelper.openTaskPage(context)
            }
        }
    }

    private fun onSubscribeClick(view: View) {
        context?.let {
            if (LoginUtil.isLogin(it)) {
                if (MMKVUtils.getInt(
                        "registration_time", 0
                    ) == 1
                ) {
                    // Same split as "my_withdraw": a registration_time of 1 opens the H5 exchange
                    // URL, anything else the subscribe screen.
                    context?.let { ctx ->
                        H5Activity.getIntent(
                                ctx, H5UrlProvider.getUrl("app_h5_woyaoduihuan"),
                                "app_h5_woyaoduihuan"
                            )?.let { intent -> startActivity(intent) }
                    }
                } else {
                    context?.let {
                        SubscribeActivity.open(it)
                    }
                }
            }
        }
    }

    private fun onMessageClick(view: View) {
        context?.let {
            if (LoginUtil.isLogin(it)) {
                MessageAndNoticeActivity.open(it)
            }
        }
    }

    private fun openSettingPage(view: View) {
        context?.let {
            SettingActivity.open(it)
        }
    }

    private fun OpenOrCloseSub(subscribeState: Int) {
        mViewModel.OpenOrCloseSub(subscribeState)
    }

    /**
     * Last user info accepted by the vmUserInfo observer; the menu binding and row clicks read it,
     * and logoutUser sets it to null.
     */
    var userInfo: UserInfo? = null

    /**
     * Paints the logged-in header from a fresh user info. Order matters: the restriction check
     * runs first and returns before any view changes, so a restricted account never shows as
     * logged in.
     */
    private fun dealUserInfo(userInfo: UserInfo?) {
        //账号冻结后登出
        userInfo?.apply {
            // A restrictstate of "-1" or "0" together with isshowrestrictpage "1" logs out and
            // clears vmUserInfo; the observer ignores the null it then receives.
            if (this.restrictstate == "-1" || this.restrictstate == "0") {
                if (this.isshowrestrictpage != null) {
                    if (this.isshowrestrictpage == "1") {
                        context?.let {
                            LoginUtil.logout(it)
                        }
                        mViewModel.vmUserInfo.value = null
                        return
                    }
                }
            }
        }

        binding?.layoutLoggedOut?.visibility = View.GONE
        binding?.layoutLoggedIn?.visibility = View.VISIBLE
        binding?.layoutAssets?.visibility = View.VISIBLE

        binding?.tvNickname?.text = "" + userInfo?.nickname

        // whetherShow 1 shows the member card: maturity 0 uses the expired style and text, any
        // other value the active "due" style. Otherwise the card advertises the benefits.
        if (userInfo?.whetherShow == 1) {
            binding?.layoutVip?.visibility = View.VISIBLE
            binding?.tvVipDesc?.visibility = View.VISIBLE
            //vip
            context?.let {
                if (userInfo.maturity == 0) {
                    binding?.tvVipDesc?.text =
                        "" + userInfo.effectiveTime + " " + (context?.getString(R.string.expired1)
                            ?: "")
                    binding?.layoutVip?.setBackgroundResource(R.drawable.bg_read_new2)
                    binding?.tvVipTitle
                        ?.setTextColor(Color.parseColor("#635A51"))
                    binding?.tvVipDesc
                        ?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvVipGet?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvVipGet?.setBackgroundResource(R.drawable.bg_home_get2)
                    binding?.ivVip?.setImageResource(R.drawable.ic_vip_grey)
                    binding?.ivVipActive?.visibility = View.GONE
                    binding?.ivVipInactive?.visibility = View.GONE
                } else {
                    binding?.tvVipDesc?.text =
                        "" + userInfo.effectiveTime + " " + (context?.getString(R.string.due)
                            ?: "")
                    binding?.layoutVip?.setBackgroundResource(R.drawable.bg_read_new)
                    binding?.tvVipTitle
                        ?.setTextColor(Color.parseColor("#FFC69E"))
                    binding?.tvVipDesc
                        ?.setTextColor(Color.parseColor("#ffffff"))
                    binding?.tvVipGet?.setTextColor(Color.parseColor("#492412"))
                    binding?.tvVipGet?.setBackgroundResource(R.drawable.bg_home_get)
                    binding?.ivVip?.setImageResource(R.drawable.ic_vip)
                    binding?.ivVipActive?.visibility = View.VISIBLE
                    binding?.ivVipInactive?.visibility = View.GONE
                }
            }
        } else {
            binding?.ivVipInactive?.visibility = View.VISIBLE
            binding?.layoutVip?.visibility = View.VISIBLE
            binding?.tvVipDesc?.visibility = View.VISIBLE
            //get free
            binding?.layoutVip?.setBackgroundResource(R.drawable.bg_read_new)
            binding?.tvVipDesc?.setText(R.string.benefits)

            binding?.tvVipTitle
                ?.setTextColor(Color.parseColor("#FFC69E"))
            binding?.tvVipDesc
                ?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvVipGet?.setTextColor(Color.parseColor("#492412"))
            binding?.tvVipGet?.setBackgroundResource(R.drawable.bg_home_get)
            binding?.ivVip?.setImageResource(R.drawable.ic_vip)
            binding?.ivVipActive?.visibility = View.GONE
        }

        // sex "1" and "2" put a male or female icon at the end of the nickname; any other or empty
        // value removes it.
        if (!TextUtils.isEmpty(userInfo?.sex)) {
            //1 男 2 女
            if (userInfo?.sex == "1") {
                binding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.icon_man
                        )
                    }, null
                )
            } else if (userInfo?.sex == "2") {
                binding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.icon_woman
                        )
                    }, null
                )
            } else {
                binding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        } else {
            binding?.tvNickname?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }

        binding?.tvGgc?.text = "" + userInfo?.ggc

        if (userInfo?.balancegold != null) {
            try {
                val b = java.lang.Long.valueOf(userInfo.balancegold)
                val walletCount = SPUtils.getLong("WALLETCOUNT2", 0)
                if (b != walletCount) {
                    MMKVUtils.getLong("WALLETCOUNT2", 0)
                }
            } catch (pE: java.lang.Exception) {
            }
        }
        // Notice icon shows a red dot unless isreddot is exactly "0"; a null value also shows the
        // dot.
        binding?.titleBar?.titleIvRightImage?.setImageResource(
            if (userInfo?.isreddot == "0") R.drawable.icon_notice else R.drawable.icon_notice_red_dot
        )

        binding?.tvTotalGold?.text = userInfo?.totalGoldCustom
        binding?.tvTodayGold?.text = userInfo?.todayGoldCustom
        binding?.tvBalance?.text = userInfo?.balanceGoldCustom

        // Avatar loads only for a non-empty photo URL; otherwise the previous image stays.
        userInfo?.photo?.takeIf { it.isNotEmpty() }?.let {
            context?.let { ctx ->
                binding?.ivAvatar?.let { avatarView ->
                    Glide.with(ctx).load(it).centerCrop()
                        .error(R.drawable.default_photo).placeholder(R.drawable.default_photo)
                        .into(avatarView)
                }
            }
        }

        // devicetype 1 hides the account block and shows nickname plus ggc joined by "_"; the
        // login reward layout appears only when the stored login_reward is non-empty and not "0".
        if (userInfo?.devicetype == 1) {
            binding?.layoutAccountInfo?.visibility = View.GONE
            binding?.tvNickname?.text = userInfo?.nickname + "_" + userInfo?.ggc
            val loginReward = MMKVUtils.getString("login_reward", "")
            if (loginReward?.isNotEmpty() == true && loginReward != "0") {
                binding?.layoutLoginReward?.visibility = View.VISIBLE
            }
        } else {
            binding?.layoutLoginReward?.visibility = View.GONE
            binding?.layoutAccountInfo?.visibility = View.VISIBLE
        }

        //储存用户信息
        MMKVUtils.putString("wechatBusiness", userInfo?.wechatBusiness)
        // Contact and account fields are saved to MMKV, including nulls, for other screens to
        // read.
        MMKVUtils.putString("whatsAppBusiness", userInfo?.whatsAppBusiness)
        MMKVUtils.putString("facebookkefu", userInfo?.facebookkefu)
        MMKVUtils.putString("phone_number", userInfo?.mobile)
        MMKVUtils.putString("country", userInfo?.country)
    }

    // 按权重把下标放入列表后打乱，取第一个
    private fun getWeightConfigId(inviteShareConfigs: List<InteractiveTask>): Int? {
        // Weighted random pick: each index is added once per unit of its weight, the list is
        // shuffled and the first entry is taken. Weights [2,0,1] give [0,0,2], so index 0 wins 2/3
        // of the time and 2 wins 1/3; when no weight is positive the result is null.
        val goodOrBadItemWeightConfigs: MutableList<Int> = ArrayList()
        val size = inviteShareConfigs.size
        for (i in 0 until size) {
            val inviteShareConfig = inviteShareConfigs[i]
            val weight = inviteShareConfig.weight
            if (weight > 0) {
                for (j in 0 until weight) {
                    goodOrBadItemWeightConfigs.add(i)
                }
            }
        }
        Collections.shuffle(goodOrBadItemWeightConfigs)
        return goodOrBadItemWeightConfigs.firstOrNull()
    }

    private fun goWallet() {
        // Wallet details need a context and a logged-in user; the URL comes from H5UrlProvider
        // under the "app_h5_shourumingxi" key.
        val context = context ?: return
        if (LoginUtil.isLogin(context)) {
            H5Activity.getIntent(
                    context, H5UrlProvider.getUrl("app_h5_shourumingxi"),
                    "app_h5_shourumingxi"
                )?.let { intent -> startActivity(intent) }
        }
    }

    /**
     * Resets the header to the logged-out look (default avatar, benefits card, zeroed gold and
     * balance, plain notice icon) and clears the stored user info; any exception on the way is
     * swallowed.
     */
    private fun logoutUser() {
        //清空单例对象持有的用户信息
        try {
            userInfo = null
            binding?.layoutLoggedOut?.visibility = View.VISIBLE
            binding?.layoutLoggedIn?.visibility = View.GONE
            binding?.layoutAssets?.visibility = View.GONE
            binding?.ivAvatar?.setImageDrawable(activity?.let {
                ContextCompat.getDrawable(it, R.drawable.default_photo)
            })

            binding?.layoutVip?.visibility = View.VISIBLE
            binding?.tvVipDesc?.visibility = View.VISIBLE
            //get free
            binding?.layoutVip?.setBackgroundResource(R.drawable.bg_read_new)
            binding?.tvVipDesc?.setText(R.string.benefits)
            binding?.tvVipTitle
                ?.setTextColor(Color.parseColor("#FFC69E"))
            binding?.tvVipDesc
                ?.setTextColor(Color.parseColor("#ffffff"))
            binding?.tvVipGet?.setTextColor(Color.parseColor("#492412"))
            binding?.tvVipGet?.setBackgroundResource(R.drawable.bg_home_get)
            binding?.ivVip?.setImageResource(R.drawable.ic_vip)
            binding?.ivVipActive?.visibility = View.GONE


            binding?.ivVipInactive?.visibility = View.VISIBLE

            binding?.tvBalance?.text = "0"
            binding?.tvTodayGold?.text = "0"

            binding?.tvTotalGold?.text = "0"
            binding?.titleBar?.titleIvRightImage?.setImageResource(R.drawable.icon_notice)

            UserInfoUtils.clearUserInfo()
        } catch (pE: Exception) {
        }

    }

    //任务icon
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Posted 10 s after a pick when more than one task exists, which cycles the floating icon
     * through the weighted list.
     */
    private var taskIconRunnable: Runnable = Runnable { showTaskIconFromRunnable() }


    /**
     * Decides the floating task icon. Any pending rotation is cancelled first, so at most one
     * runnable is queued. A null response, the global CloseIconShowMe flag, an empty list or a
     * failed draw hide the icon; otherwise a weighted draw picks the task to show.
     */
    private fun showTaskIcon(response: GetUserIsRewardWaitReceiveResp?) {
        mHandler.removeCallbacks(taskIconRunnable)
        if (response == null) {
            interactiveTaskItem = null
            binding?.ivTaskIcon?.visibility = View.INVISIBLE
            binding?.layoutTaskTip?.visibility = View.GONE
            binding?.ivTaskIconClose?.visibility = View.INVISIBLE
        } else {
            // Skips view work once the fragment is detached or has no activity; the response stays
            // stored for later calls.
            if (!isDetached && activity != null) {
                try {
                    // CloseIconShowMe is a global flag, so after one close tap the icon stays
                    // hidden on later calls until something resets the flag.
                    if (MainConstant.CloseIconShowMe) {
                        interactiveTaskItem = null
                        binding?.ivTaskIcon?.visibility = View.INVISIBLE
                        binding?.layoutTaskTip?.visibility = View.GONE
                        binding?.ivTaskIconClose?.visibility = View.INVISIBLE
                        return
                    }
                    if (response.suspensionList == null || response.suspensionList?.isEmpty() == true) {
                        binding?.ivTaskIcon?.visibility = View.INVISIBLE
                        binding?.layoutTaskTip?.visibility = View.GONE
                        binding?.ivTaskIconClose?.visibility = View.GONE
                        return
                    }
                    val weightConfigId = getWeightConfigId(response.suspensionList!!)
                    // The index comes from the same list, so the bound check fails only on a null
                    // draw, i.e. when every weight is 0 or less.
                    if (weightConfigId != null && weightConfigId < response.suspensionList!!.size) {
                        val interactiveTask = response.suspensionList!![weightConfigId]
                        interactiveTaskItem = interactiveTask
                        // A task whose type is "39" is still stored as the current item, but the
                        // icon's visibility is left as it was.
                        if ("39" != interactiveTask.type) {
                            binding?.ivTaskIcon?.visibility = View.VISIBLE
                            binding?.layoutTaskTip?.visibility = View.GONE
                            binding?.ivTaskIconClose?.visibility = View.VISIBLE
                            // Static images get the endless wobble animation; GIFs animate
                            // themselves, so rotation is reset to 0 and the wobble is cancelled.
                            if (interactiveTask.isGif == 0) {
                                binding?.ivTaskIcon?.let {
                                    Glide.with(this).load(interactiveTask.imageUrl).centerCrop()
                                        .into(it)
                                }
                                if (objectAnimation != null) {
                                    // Pivot at the bottom center, so the icon swings like a
                                    // hanging tag.
                                    binding?.ivTaskIcon?.pivotX = (binding!!.ivTaskIcon.width / 2).toFloat()
                                    binding?.ivTaskIcon?.pivotY = binding!!.ivTaskIcon.height.toFloat()
                                    objectAnimation?.start()
                                }
                            } else {
                                binding?.ivTaskIcon?.let {
                                    Glide.with(this).asGif().load(interactiveTask.imageUrl).into(it)
                                }
                                binding?.ivTaskIcon?.rotation = 0f
                                objectAnimation?.cancel()
                            }
                            // With one task there is nothing to rotate, so no repeat is posted.
                            if (response.suspensionList!!.size > 1) {
                                mHandler.postDelayed(taskIconRunnable, 10000)
                            }
                        }
                    } else {
                        binding?.ivTaskIcon?.visibility = View.INVISIBLE
                        binding?.layoutTaskTip?.visibility = View.GONE
                        binding?.ivTaskIconClose?.visibility = View.GONE
                        return
                    }
                } catch (pE: Exception) {
                }
            }
        }
    }


    /**
     * Hides the icon at once and sets the global flag; the showTaskIcon call then takes its flag
     * branch and clears the current task.
     */
    private fun onTaskIconCloseClick(view: View?) {
        binding?.ivTaskIconClose?.visibility = View.INVISIBLE
        binding?.ivTaskIcon?.visibility = View.INVISIBLE
        binding?.layoutTaskTip?.visibility = View.GONE
        MainConstant.CloseIconShowMe = true
        showTaskIcon(mUserIsRewardWaitReceiveResp)
    }


    private var objectAnimation: ObjectAnimator? = null

    /**
     * Wobble for the static task icon: rotation keyframes from 0° out to 8° and -20° and back over
     * 1500 ms, repeating forever. It needs binding to exist, so it is created in initView.
     */
    private fun initAnmin() {
        objectAnimation = ObjectAnimator.ofFloat(
            binding?.ivTaskIcon, "rotation", 0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
        )
        objectAnimation!!.duration = 1500
        objectAnimation!!.repeatCount = ValueAnimator.INFINITE
    }

    //AD
    private var mrecADUtil: MrecByViewADUtil? = null

    /**
     * Shows the top banner ad only when ADUtil enables that position code; the helper is created
     * once per fragment and re-initialised on each call, and exceptions are swallowed.
     */
    private fun initAd(adPositionCode: String) {
        try {
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                val adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode)
                if (bannerADUtil == null) {
                    bannerADUtil = BannerADUtil(activity, binding?.layoutBannerAd)
                }
                bannerADUtil?.initBannerAd(adPositionCode, adListPositionResponse)
            }
        } catch (pE: Exception) {
        }
    }

    /**
     * Same pattern as initAd for the MREC slot in layoutMrecAd.
     */
    private fun initMrecAd(adPositionCode: String) {
        try {
            if (ADUtil.isShowAdViewByCode(adPositionCode)) {
                val adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode)
                if (mrecADUtil == null) {
                    mrecADUtil = MrecByViewADUtil(activity, binding?.layoutMrecAd)
                }
                mrecADUtil?.initMrecAd(adPositionCode, adListPositionResponse)
            }
        } catch (pE: Exception) {
        }
    }

    /**
     * Notice titles currently in the ticker; onResume restarts scrolling only when it holds at
     * least one title.
     */
    private val noticeStringList: ArrayList<String?> = ArrayList()
    var bannerItemList: MutableList<Banner> = ArrayList()
    /**
     * Registers every observer on viewLifecycleOwner so updates stop with the view, plus three bus
     * events and a lifecycle observer for the banner.
     */
    override fun observe() {
        super.observe()
        mViewModel.vmGetLastLoginTypeResp.observe(viewLifecycleOwner) { bean ->
            bean?.yunyingshang?.let {
                // Unknown login-type values leave the icon as it was.
                when (it) {
                    "1" -> {
                        //Google
                        binding?.ivLastLoginType?.setImageResource(R.drawable.ic_google)
                        binding?.ivLastLoginType?.visibility = View.VISIBLE
                    }

                    "2" -> {
                        //Facebook
                        binding?.ivLastLoginType?.setImageResource(R.drawable.ic_facebook)
                        binding?.ivLastLoginType?.visibility = View.VISIBLE
                    }

                    "4" -> {
                        //Email
                        binding?.ivLastLoginType?.setImageResource(R.drawable.ic_email)
                        binding?.ivLastLoginType?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // A non-empty banner list replaces the current items in place; an empty or null response
        // keeps the previous list, so banners already shown stay visible.
        mViewModel.vmFindBannerListResp.observe(viewLifecycleOwner) { response ->
            response?.bannerItem?.apply {
                if (this.isNotEmpty()) {
                    bannerItemList.clear()
                    bannerItemList.addAll(this)
                    binding?.banner?.setDatas(bannerItemList)
                }
            }
            if (bannerItemList.size > 0) {
                binding?.banner?.visibility = View.VISIBLE
            } else {
                binding?.banner?.visibility = View.GONE
            }
        }

        // Empty or null history swaps the strip for the empty placeholder; the models are still
        // set so the adapter matches.
        mViewModel.myReadHistoryBeanList.observe(viewLifecycleOwner) { list ->
            if (list?.isNotEmpty() == true) {
                binding?.rvHistory?.visibility = View.VISIBLE
                binding?.layoutHistoryEmpty?.visibility = View.GONE
            } else {
                binding?.rvHistory?.visibility = View.GONE
                binding?.layoutHistoryEmpty?.visibility = View.VISIBLE
            }
            binding?.rvHistory?.setModels(list)
        }

        mViewModel.vmMenuBeans.observe(viewLifecycleOwner) { list ->
            list?.let { binding?.rvMenu?.setModels(it) }
        }
        mViewModel.vmVersionInfo.observe(viewLifecycleOwner) {
            mCheckVersionResponse = it
        }

        // Null values are ignored, including the one written during a restricted-account logout.
        // userInfo is assigned before notifyDataSetChanged so the rebinding menu rows read the new
        // dot and balance states.
        mViewModel.vmUserInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    dealUserInfo(it)
                    userInfo = it
                    binding?.rvMenu?.bindingAdapter?.notifyDataSetChanged()
                } catch (pE: Exception) {
                    pE.printStackTrace()
                }
            }
        }

        // Rebuilds the ticker from titles; a null list throws inside the try after the clear, and
        // the bar's visibility is then left unchanged.
        mViewModel.vmNoticeList.observe(viewLifecycleOwner) {
            try {
                noticeStringList.clear()
                for (noticePageListRes: NoticePageListRes in it!!) {
                    noticeStringList.add(noticePageListRes.title)
                }
                if (noticeStringList.isNotEmpty()) {
                    binding?.layoutNotice?.visibility = View.VISIBLE
                    binding?.tvNotice?.setTextList(noticeStringList)
                    binding?.tvNotice?.startAutoScroll()
                } else {
                    binding?.layoutNotice?.visibility = View.GONE
                }
            } catch (pE: Exception) {
            }
        }

        // The response is stored even when null, which makes onResume request it again, but only a
        // non-null one reaches showTaskIcon.
        mViewModel.vmGetUserIsRewardWaitReceiveResp.observe(viewLifecycleOwner) {
            try {
                mUserIsRewardWaitReceiveResp = it
                if (it != null) {
                    showTaskIcon(it)
                }
            } catch (pE: Exception) {
            }

        }

        // After a payment event, logged-in users get fresh user info so balance and VIP state
        // update.
        LiveEventBus.get("Refresh_Pay", Any::class.java)
            .observe(viewLifecycleOwner) {
                if (UserInfoUtils.getUserId().isEmpty()) {
                    return@observe
                }
                mViewModel.getUserInfo()
            }

        // Logout: clears the header, reloads the public parts, drops the reward response and hides
        // the task icon; getBannerList sees no user id and empties the carousel.
        LiveEventBus.get("Logout_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                binding?.ivLastLoginType?.visibility = View.GONE
                logoutUser()
                mViewModel.getMenuBeans()
                mViewModel.getNoticePage()
                if (UserInfoUtils.getUserId().isNotEmpty()) {
                    mViewModel.getUserInfo()
                }
                //更新阅读历史
                mViewModel.getShortHis()
                mViewModel.checkVersion()
                mUserIsRewardWaitReceiveResp = null
                showTaskIcon(mUserIsRewardWaitReceiveResp)
                getBannerList()
            }

        // Login: reloads user info and banners; the last login type is fetched unless the device
        // type is 1.
        LiveEventBus.get("Login_Success", Any::class.java).observe(viewLifecycleOwner) {
            if (UserInfoUtils.getUserId().isNotEmpty()) {
                mViewModel.getUserInfo()
            }
            getBannerList()
            if (UserInfoUtils.getDeviceType() != 1) {
                mViewModel.getLastLoginType()
            }
        }

        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            onBannerLifecycleEvent(source, event)
        })
    }

    /**
     * Banners are per user: with no user id the list is emptied in place and the adapter notified,
     * otherwise the view model fetches them.
     */
    fun getBannerList() {
        if (UserInfoUtils.getUserId().isEmpty()) {
            binding?.banner?.visibility = View.GONE
            bannerItemList.clear()
            bannerImageAdapter?.notifyDataSetChanged()
        } else {
            mViewModel.findBannerList()
        }
    }

    /**
     * Ad helpers are released before the base class tears the fragment down.
     */
    override fun onDestroy() {
        bannerADUtil?.onDestroy()
        mrecADUtil?.onDestroy()
        super.onDestroy()
    }

    /**
     * Stops work that should not run in the background: notice scrolling, ad auto-refresh and any
     * queued task-icon rotation.
     */
    override fun onPause() {
        super.onPause()
        binding?.tvNotice?.stopAutoScroll()
        bannerADUtil?.setAutoRefreshEnabled(false)
        mrecADUtil?.setAutoRefreshEnabled(false)
        mHandler.removeCallbacks(taskIconRunnable)
    }

    /** The home screen shows its tabs by hiding the others (no resume): the account is read again when this tab comes back, so the balance is current. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && UserInfoUtils.getUserId().isNotEmpty()) mViewModel.getUserInfo()
    }

    /**
     * Reloads menu, notices and history each time the tab resumes. For a logged-in user, the
     * reward response is fetched only while none is stored; otherwise, with a non-empty list, the
     * 10 s rotation is queued again. Logged-out users get no task icon.
     */
    override fun onResume() {
        super.onResume()
        if (noticeStringList.size > 0) {
            binding?.tvNotice?.startAutoScroll()
        }
        bannerADUtil?.setAutoRefreshEnabled(true)
        mrecADUtil?.setAutoRefreshEnabled(true)
        mViewModel.getMenuBeans()
        mViewModel.getNoticePage()
        mViewModel.getShortHis()
        // Tourist info is requested only when no user id is stored and the GetTouristInfoDone flag
        // is true.
        if (TextUtils.isEmpty(UserInfoUtils.getUserId()) && MMKVUtils.getBoolean(
                "GetTouristInfoDone", false
            )
        ) {
            mViewModel.getTouristInfo()
        }
        if (UserInfoUtils.getUserId().isNotEmpty()) {
            mViewModel.getUserInfo()
            if (mUserIsRewardWaitReceiveResp == null) {
                mViewModel.getUserIsRewardWaitReceive("me")
            } else if (mUserIsRewardWaitReceiveResp?.suspensionList != null
                && mUserIsRewardWaitReceiveResp?.suspensionList?.isNotEmpty() == true
            ) {
                mHandler.removeCallbacks(taskIconRunnable)
                mHandler.postDelayed(taskIconRunnable, 10000)
            }
        } else {
            objectAnimation?.cancel()
            binding?.ivTaskIcon?.visibility = View.INVISIBLE
            binding?.layoutTaskTip?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Ties the banner carousel's autoplay to the fragment lifecycle: start on ON_START, stop on
     * ON_STOP, release on ON_DESTROY.
     */
    private fun onBannerLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                binding?.banner?.destroy()
            }

            Lifecycle.Event.ON_START -> {
                binding?.banner?.start()
            }

            Lifecycle.Event.ON_STOP -> {
                binding?.banner?.stop()
            }

            else -> {}
        }
    }

}

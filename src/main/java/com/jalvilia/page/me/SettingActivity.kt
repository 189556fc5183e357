/*
 * Builds a settings screen whose rows come from a server-supplied menu list: each row's layout is
 * chosen from its menustyle, and its text, icons and tap action are chosen from its menucode.
 * initData asks the view model for both a version check and the menu at once. observe then pushes
 * the menu into the list and stores the version response for the binder to read. Because the two
 * results can arrive in either order, the version row is rebound whenever the version response
 * arrives. Style "5" rows also carry a subscription toggle: the toggle flips the bound model's
 * subscribeState, redraws that row and passes the new state on to the view model.
 */
package com.jalvilia.page.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBinding
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.clearCache
import com.jalvilia.util.getCacheSize

class SettingActivity : BaseRecyclerViewModelActivity<SettingVM, ActivitySettingLayoutBinding>() {

    /**
     * Written from each vmVersionInfo emission and read during binding and on row taps. While it
     * is null, the version row shows the installed version name with no dot and tapping it does
     * nothing. Once it is set, the row shows the new-version text with a dot, and a tap opens the
     * store using its url.
     */
    private var mCheckVersionResponse: CheckVersionRes? = null

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras, so the screen
         * needs no arguments to open.
         */
        fun open(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_setting_layout

    /**
     * These three overrides give the base class the refresh container, the list and the view model
     * class it works with.
     */
    override fun getPageRefreshLayout(): PageRefreshLayout {
        return binding.prlRoot
    }

    override fun getRecycleView(): RecyclerView? {
        return binding.recycler
    }

    override fun getViewModelClass(): Class<SettingVM> {
        return SettingVM::class.java
    }

    /**
     * Both requests start together and their results come back separately through observe, so the
     * binder must cope with a menu that arrives before the version result.
     */
    override fun initData() {
        mViewModel.checkVersion()
        mViewModel.getMenuBeans()
    }

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleBar.titleIvLeftImage.setOnClickListener { finish() }
        binding.topTitleBar.titleTvTitle.setText(R.string.notification_open_setting_me)
        // Each row's layout is picked from its menustyle. For example, "1" and "5" share the
        // supertextview layout, and "3" or any unknown value gets the split layout. onBind can
        // therefore only tell the layouts apart through itemViewType, which is why style "5" is
        // checked again from the model itself.
        binding.recycler.linear().setup {
            addType<GetMyPageMenuItemBean> {
                when (menustyle) {
                    "1" -> {
                        val itemLayout = R.layout.item_setting_my_supertextview_layout
                        itemLayout
                    }
                    "2" -> {
                        R.layout.item_setting_my_about_layout
                    }
                    "3" -> {
                        R.layout.item_setting_my_split_layout
                    }
                    "4" -> {
                        R.layout.item_setting_my_tip_layout
                    }
                    "5" -> {
                        R.layout.item_setting_my_supertextview_layout
                    }
                    else -> {
                        R.layout.item_setting_my_split_layout
                    }
                }
            }

            onBind {
                // The row's model is read once here, and the click lambdas below capture it for
                // this binding.
                val menu = getModel<GetMyPageMenuItemBean>()
                when (itemViewType) {
                    R.layout.item_setting_my_supertextview_layout -> {
                        // The divider under a row is hidden when the next row is style "2" or "3"
                        // (about or split), or when this row is the last one. For example, with
                        // styles [1,1,3], row 0 shows its line and row 1 hides it because the next
                        // row is "3".
                        if (models!!.size > modelPosition + 1) {
                            if (getModel<GetMyPageMenuItemBean>(modelPosition + 1).menustyle == "2" || getModel<GetMyPageMenuItemBean>(
                                    modelPosition + 1
                                ).menustyle == "3"
                            ) {
                                findView<View>(R.id.view_home_line).visibility = View.GONE
                            } else {
                                findView<View>(R.id.view_home_line).visibility = View.VISIBLE
                            }
                        } else {
                            findView<View>(R.id.view_home_line).visibility = View.GONE
                        }
                        findView<TextView>(R.id.tv_mune_name).text = menu.menuname
                        findView<TextView>(R.id.tv_mune_right).text = menu.menuintro
                        // fontstyle holds a hex color without the leading '#', so "FF0000" becomes
                        // "#FF0000". If parsing fails, the row keeps its layout's default text
                        // color.
                        if (menu.fontstyle.isNotEmpty()) {
                            try {
                                findView<TextView>(R.id.tv_mune_right).setTextColor(Color.parseColor("#" + menu.fontstyle))
                            } catch (e: Exception) {
                            }
                        }
                        Glide.with(context).load(menu.menuicon)
                            .centerCrop()
                            .placeholder(R.drawable.icon_default_menu)
                            .error(R.drawable.icon_default_menu)
                            .into(findView<ImageView>(R.id.iv_left_menu))
                        if (models!!.isNotEmpty() && modelPosition == models!!.size - 1) {
                            findView<View>(R.id.view_home_line).visibility = View.GONE
                        }
                        // For these two codes the right-hand text replaces menuintro. The cache
                        // row shows the size measured now, and the version row depends on whether
                        // a version response has been stored yet.
                        when (menu.menucode) {
                            "app_clearcache" -> {
                                findView<TextView>(R.id.tv_mune_right).text = context.getCacheSize()
                            }
                            "app_appversion" -> {
                                if (mCheckVersionResponse == null) {
                                    findView<TextView>(R.id.tv_mune_right).text =
                                        "" + AppUtils.appVersionName(context)
                                    findView<ImageView>(R.id.iv_mune_dot).visibility = View.GONE
                                } else {
                                    findView<TextView>(R.id.tv_mune_right).setText(R.string.new_version)
                                    findView<ImageView>(R.id.iv_mune_dot).visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                // For every other code the right icon starts as the arrow. Style
                                // "5" then swaps it for ic_open when subscribeState is 1 and for
                                // ic_open_day otherwise, so the icon always matches the model's
                                // current state on rebind.
                                findView<ImageView>(R.id.iv_mune_right).setImageResource(R.drawable.home_right_arrow)
                                findView<ImageView>(R.id.iv_mune_dot).visibility = View.GONE

                                val view_right: ImageView = findView(R.id.iv_mune_right)
                                if(menu.menustyle=="5"){
                                    if(menu.subscribeState==1){
                                        view_right.setImageResource(R.drawable.ic_open)
                                    }else{
                                        view_right.setImageResource(R.drawable.ic_open_day)
                                    }
                                }else{
                                    view_right.setImageResource(R.drawable.home_right_arrow)
                                }
                            }
                        }
                        // A tap on the whole row is dispatched on menucode. Wherever a login is
                        // required, an empty AppUtils.getUserId() is treated as logged out.
                        findView<View>(R.id.rl_mune).setOnClickListener {
                            when (menu.menucode) {
                                "app_language" -> {
                                    startActivity(
                                        ChangeLanguageActivity.createIntent(
                                            this@SettingActivity
                                        )
                                    )
                                }
                                "app_privacy_pop" -> {
                                    // Shows the AppLovin consent flow again for a user who has
                                    // already been asked. The callback's error is ignored.
                                    val consentInformation =
                                        AppLovinSdk.getInstance(this@SettingActivity).cmpService
                                    consentInformation.showCmpForExistingUser(this@SettingActivity) { error ->
                                    }
                                }
                                "app_appversion" -> {
                                    // Tapping does nothing until a version response has been
                                    // stored.
                                    mCheckVersionResponse?.let {
                                        AppUtils.startBrowserGooglePlay(
                                            it.url,
                                            context
                                        )
                                    }
                                }
                                "app_savedhistory" -> {
                                    // A logged-out user gets a toast and the handler returns
                                    // before the history page would open.
                                    if (AppUtils.getUserId()
                                            .isEmpty()
                                    ) {
                                        ToastUtils2.showLong(
                                            context,
                                            R.string.please_login
                                        )
                                        return@setOnClickListener
                                    }
                                    ViewHistoryActivity.open(context)
                                }
                                "app_common_problems" -> {
                                    H5Activity.open(context, menu.linkurl)
                                }
                                "app_facebookpage" -> {
                                    AppUtils.startBrowser(menu.linkurl, context)
                                }
                                "app_out_page" -> {
                                    AppUtils.startBrowser(menu.linkurl, context)
                                }
                                "app_in_page_login" -> {
                                    if(AppUtils.getUserId().isEmpty()){//未登录先去登录
                                        LoginUtil.isLogin(context)
                                    }else{
                                        H5Activity.open(context, menu.linkurl)
                                    }
                                }
                                "app_in_page_logout" -> {
                                    H5Activity.open(context, menu.linkurl)
                                }
                                "app_game_parameter" -> {
                                    // Both game codes open the orientation-following H5 page with
                                    // linkurl. The disparameter case differs only by also passing
                                    // "Dont_Add_Param" and true.
                                    val intent = H5ActivityOrientationUser.getIntent(context,menu.linkurl,)
                                    context.startActivity(intent)
                                }
                                "app_game_disparameter" -> {
                                    val intent = H5ActivityOrientationUser.getIntent(context,menu.linkurl,"Dont_Add_Param",true)
                                    context.startActivity(intent)
                                }
                                "app_aboutsharemoney" -> {
                                    // Passes the fixed code as the third argument, the same value
                                    // that menucode holds for this branch.
                                    H5Activity.open(context, menu.linkurl,"app_aboutsharemoney")
                                }
                                "app_contactus" -> {
                                    if (AppUtils.getUserId().isEmpty()) {
                                        ToastUtils2.showLong(
                                            context,
                                            R.string.please_login
                                        )
                                    } else {
                                        H5Activity.open(context, menu.linkurl, menu.menucode)
                                    }
                                }
                                "app_clearcache" -> {
                                    // After clearing, the size is measured again and written
                                    // straight into this row's text, without rebinding the list.
                                    context.clearCache()
                                    findView<TextView>(R.id.tv_mune_right).text =
                                        context.getCacheSize()
                                }
                                else -> {
                                    // A tap on a style "5" row with an unmatched code does
                                    // nothing, since that row acts through its right-icon toggle.
                                    // Any other unmatched code needs a login and then opens
                                    // linkurl in H5 with its menucode.
                                    if(menu.menustyle=="5"){

                                    }else{
                                        if (AppUtils.getUserId().isEmpty()) {
                                            ToastUtils2.showLong(
                                                context,
                                                R.string.please_login
                                            )
                                        } else {
                                            H5Activity.open(
                                                context,
                                                menu.linkurl,
                                                menu.menucode
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // This listener is set on every row that uses this layout, but it only
                        // acts on style "5". Any subscribeState other than 1 becomes 1, and 1
                        // becomes 0. The model is changed before notifyItemChanged so that the
                        // rebind draws the new icon, and only then is the new state sent to the
                        // view model.
                        findView<View>(R.id.iv_mune_right).setOnClickListener {
                                if(menu.menustyle=="5"){
                                    if(menu.subscribeState==1){
                                        (getModel<GetMyPageMenuItemBean>() as GetMyPageMenuItemBean).subscribeState=0
                                    }else{
                                        (getModel<GetMyPageMenuItemBean>() as GetMyPageMenuItemBean).subscribeState=1
                                    }
                                    notifyItemChanged(modelPosition)
                                    OpenOrCloseSub((getModel<GetMyPageMenuItemBean>() as GetMyPageMenuItemBean).subscribeState)
                                }
                        }
                    }
                    // The about layout shows only the menu name.
                    R.layout.item_setting_my_about_layout -> {
                        findView<TextView>(R.id.tv_about_this_app).text = menu.menuname
                    }
                    // The tip layout shows the icon, the name and the intro. The intro sits on a
                    // tappable text that opens linkurl in H5 with the row's menucode.
                    R.layout.item_setting_my_tip_layout -> {
                        Glide.with(context).load(menu.menuicon).placeholder(R.drawable.delete_remind).error(R.drawable.delete_remind)
                            .into(findView<ImageView>(R.id.iv_left_tip))
                        findView<TextView>(R.id.tv_item_tip).text = menu.menuname
                        findView<TextView>(R.id.tv_open).text = menu.menuintro
                        findView<TextView>(R.id.tv_open).setOnClickListener {
                            H5Activity.open(context, menu.linkurl, menu.menucode)
                        }
                    }
                }
            }
        }
        // Assigns a fresh vertical LinearLayoutManager after setup, in place of the one that
        // linear() set above.
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole model list, so every row is rebound against the current
        // mCheckVersionResponse.
        mViewModel.vmMenuBeans.observe(this) {
            binding.recycler.setModels(it)
        }
        mViewModel.vmVersionInfo.observe(this) {
            // The list is rebound after the response is assigned, so rows already bound pick up
            // the new version state.
            this.mCheckVersionResponse = it
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only forwards the state to the view model. The row has already been redrawn with that state
     * before this call.
     */
    private fun OpenOrCloseSub(subscribeState: Int) {
        mViewModel.OpenOrCloseSub(subscribeState)
    }
}

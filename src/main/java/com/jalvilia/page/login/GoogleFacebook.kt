/*
 * Shows a login screen with two social sign-in buttons and an email option. Taps go to
 * LoginFacebookGoogleUtils, or to HomeMoreActivity hosting EmailLoginFragment. initView sets up
 * the title bar, the linked terms text, the click handlers and two LiveEventBus observers. It then
 * starts background requests whose results show or hide hint TextViews: the last-login-type hint
 * when no open id is stored, and the config-value texts when one is. Requests run on
 * Dispatchers.IO and results are applied on the main thread, with any exception turned into null
 * so the view stays as laid out.
 */
package com.jalvilia.page.login

import com.jalvilia.util.ApiConfig
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.App
import com.jalvilia.dialog.WakeUserDialog
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetAppConfigInfomationReq
import com.jalvilia.net.request.GetLastLoginTypeReq
import com.jalvilia.net.response.GetAppConfigInfomationResp
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.email.EmailLoginFragment
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBinding
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.LinkTextUtils
import com.jalvilia.util.LoginFacebookGoogleUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout comes from getLayoutRes, and BaseFragment supplies binding, which is always read with
 * ?. so a missing binding skips the update instead of throwing.
 */
class GoogleFacebook : BaseFragment<FragmentFacebookGoogleLoginBinding>() {

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener {
            onBackClick(it)
        }
        binding?.titleBar?.titleTvTitle?.setText(R.string.login)

        // The format string gets the two link words, and the same words are passed again so
        // setTwoLinkTexts can find them inside the formatted text and attach the two listeners.
        val text = getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy))
        val termsText = getString(R.string.terms)
        val privacyText = getString(R.string.privacy_policy)
        LinkTextUtils.setTwoLinkTexts(
            activity, binding?.tvSubtitle, text, termsText, privacyText, View.OnClickListener {
                onTermsClick(it)
            }, View.OnClickListener {
                onPrivacyClick(it)
            })

        // The view named llGoogleLogin opens the Facebook flow, while llLoginContainer opens the
        // Google flow; match these pairs when editing the layout.
        binding?.llGoogleLogin?.setOnClickListener {
            onFacebookLoginClick(it)
        }

        binding?.llLoginContainer?.setOnClickListener {
            onGoogleLoginClick(it)
        }

        binding?.tvSkip?.setOnClickListener {
            onEmailLoginClick(it)
        }

        // Bound to viewLifecycleOwner, so it stops with the view; any Login_Success post closes
        // the host activity whatever its string payload.
        LiveEventBus.get("Login_Success", String::class.java).observe(viewLifecycleOwner, Observer<String> {
            activity?.finish()
        })

        //弹窗唤醒
        LiveEventBus.get("show_wake_dialog", String::class.java).observe(
            viewLifecycleOwner, Observer<String> {
                WakeUserDialog.showWakeUpDialog(activity)
            })

        // The result arrives after initView has returned, so every UI change below goes through
        // binding?. at that later time.
        CoroutineScope(Dispatchers.Main).launch {
            val bean: GetLastLoginTypeResp? = withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.getLastLoginType(GetLastLoginTypeReq()).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }
            bean?.let {
                // The open id is read when the response arrives, not when initView ran; the hint
                // is only shown to users without a stored open id.
                if (TextUtils.isEmpty(UserInfoUtils.getOpenId())) {
                    binding?.apply {
                        // "1" fills tvPrivacy and "2" fills tvAgreement; any other value,
                        // including null, leaves both as laid out. Example: nikname "Ann" gives
                        // the key137 text followed by ": Ann", while an empty nikname gives key137
                        // alone.
                        when (it.yunyingshang) {
                            "1" -> {
                                tvPrivacy.visibility = View.VISIBLE
                                if (TextUtils.isEmpty(it.nikname)) {
                                    tvPrivacy.text = getString(R.string.key137)
                                } else {
                                    tvPrivacy.text = getString(R.string.key137) + ": " + it.nikname
                                }
                            }
                            "2" -> {
                                tvAgreement.visibility = View.VISIBLE
                                if (TextUtils.isEmpty(it.nikname)) {
                                    tvAgreement.text = getString(R.string.key137)
                                } else {
                                    tvAgreement.text = getString(R.string.key137) + ": " + it.nikname
                                }
                                // Only in this case are all compound drawables removed from
                                // tvAgreement.
                                tvAgreement.setCompoundDrawables(null, null, null, null)
                            }
                        }
                    }
                }
            }
        }

        // With an open id, the title is formatted with UserInfoUtils.getGgc(), and the config
        // request decides whether the two lower texts appear.
        if (!TextUtils.isEmpty(UserInfoUtils.getOpenId())) {
            binding?.apply {
                tvTitle.visibility = View.VISIBLE
                tvFacebookLogin.visibility = View.VISIBLE
                tvGoogleLogin.visibility = View.VISIBLE
                tvTitle.text = getString(R.string.key134, UserInfoUtils.getGgc())
            }
            CoroutineScope(Dispatchers.Main).launch {
                val bean: GetAppConfigInfomationResp? = withContext(Dispatchers.IO) {
                    try {
                        ApiEngine.apiService.getAppConfigInfomation(GetAppConfigInfomationReq()).getResponseData()
                    } catch (e: Exception) {
                        null
                    }
                }
                bean?.let {
                    // Example: value "5" shows both texts formatted with "5"; "" or "0" hides them
                    // with GONE, so they take no space.
                    if (!TextUtils.isEmpty(it.value) && it.value != "0") {
                        binding?.apply {
                            tvAgreement.visibility = View.VISIBLE
                            tvGoogleLogin.visibility = View.VISIBLE
                            tvAgreement.text = getString(R.string.key141, it.value)
                            tvGoogleLogin.text = getString(R.string.key136, it.value)
                        }
                    } else {
                        binding?.apply {
                            tvAgreement.visibility = View.GONE
                            tvGoogleLogin.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            binding?.apply {
                // INVISIBLE rather than GONE keeps their space in the layout.
                tvTitle.visibility = View.INVISIBLE
                tvFacebookLogin.visibility = View.INVISIBLE
                tvGoogleLogin.visibility = View.INVISIBLE
            }
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onTermsClick(view: View) {
        // A null context gives a null intent, which startFragmentActivity ignores, so a tap while
        // detached does nothing.
        startFragmentActivity(
            this,
            context?.let {
                H5Activity.getIntent(
                    it, ApiConfig.policyPage("serviceNews.html")
                )
            }
        )
    }

    private fun onPrivacyClick(view: View) {
        startFragmentActivity(
            this,
            context?.let {
                H5Activity.getIntent(
                    it, ApiConfig.policyPage("privacyNews.html")
                )
            }
        )
    }

    private fun onFacebookLoginClick(view: View) {
        // The click is ignored when ClickUtil2.isFastClick returns true for this view id. The
        // Action event uses the same label as the Google handler, and fb_login_click is sent only
        // for new users.
        if (!ClickUtil2.isFastClick(view.id)) {
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("emaillogin_googlelogin"))
            if (App.isNewUser) {
                App.fireBaseInstance.logEvent("fb_login_click", Bundle())
            }
            activity?.let { LoginFacebookGoogleUtils.LoginFB(it) }
        }
    }

    private fun onEmailLoginClick(view: View) {
        if (ClickUtil2.isFastClick(view.id)) return
        // Uses the same fast-click guard, then passes EmailLoginFragment's class name so
        // HomeMoreActivity hosts that fragment.
        startFragmentActivity(this, HomeMoreActivity.getIntent(activity, EmailLoginFragment::class.java.getName()))
    }

    private fun onGoogleLoginClick(view: View) {
        if (!ClickUtil2.isFastClick(view.id)) {
            App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("emaillogin_googlelogin"))
            if (App.isNewUser) {
                App.fireBaseInstance.logEvent("google_login_click", Bundle())
            }
            // Passes null and true to loginGoogle. This fragment reacts to a successful login only
            // through the Login_Success observer set up in initView.
            activity?.let { LoginFacebookGoogleUtils.loginGoogle(it ,null,true) }

        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_facebook_google_login
    }

    /**
     * Logs the show event on each lazyInitData call, but only for new users.
     */
    override fun lazyInitData() {
        if (App.isNewUser) {
            App.fireBaseInstance.logEvent("fb_google_login_show", Bundle())
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy so the helper is released while the fragment is still in
        // place.
        LoginFacebookGoogleUtils.destroy()
        super.onDestroy()
    }

    companion object {
        // Starts the activity only when an intent was built
        @JvmStatic
        fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
            // Logs a fixed debug line on every call, including when intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}

/*
 * Runs a Facebook sign-in as soon as the screen opens and hands the resulting profile to the app's
 * own login request. initView clears any earlier Facebook session, registers a callback with a
 * CallbackManager and then starts the login. onActivityResult must pass results on to that
 * manager, or the callback never fires. On success, a FacebookProfileLoader fetches the profile
 * and reports back through onCompleted, which sends the login request. The screen then waits for
 * event-bus messages and closes on success, failure or the wake-up event, as well as on cancel or
 * error.
 */
package com.jalvilia.page.login.facebook

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.example.mvvm.base.BaseActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalvilia.dialog.WakeUserDialog
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBinding
import com.jalvilia.util.BaseRequestSendUtil
import com.jalvilia.util.InviteCodeUtils
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.LoadingDialogHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FacebookLoginActivity : BaseActivity<FacebookLoginActivityLayoutBinding>(),
    FacebookProfileLoader.ProfileCallback {
    private var mIsFirstOpen = false
    private var mCallbackManager: CallbackManager? = null
    /**
     * Country passed in under the intentName extra; stays null when the extra is absent.
     */
    private var country: String? = null

    override fun initView() {
        if (intent.hasExtra(intentName)) {
            country = intent.getStringExtra(intentName)
        }
        // True only on the launch that finds the "firstopen" flag unset; that launch also sets it,
        // so every later launch reads false.
        mIsFirstOpen = if (!MMKVUtils.getBoolean("firstopen", false)) {
            MMKVUtils.putBoolean("firstopen", true)
            true
        } else {
            false
        }
        // Clear any previous Facebook session before starting a new login
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                LoginManager.getInstance().logOut()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The manager must exist before registerCallback and the login call, because
        // onActivityResult forwards results to it.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    loginResult.accessToken
                    // Starts a Graph request for the user's profile; the result comes back through
                    // onCompleted because this activity is the loader's ProfileCallback.
                    FacebookGraphExecutor.execute(
                        FacebookProfileLoader(this@FacebookLoginActivity).getGraphCallback())
                }

                override fun onCancel() {
                    finish()
                }

                override fun onError(error: FacebookException) {
                    finish()
                    // The error is recorded with a "facebook:" prefix, marking which provider
                    // failed.
                    BaseRequestSendUtil.saveLoginException("facebook:$error")
                }
            })
        // Asks for public_profile and email; the email later fills the account field of the login
        // request.
        LoginManager.getInstance().logInWithReadPermissions(
            this, listOf("public_profile", "email")
        )
        // All three bus events dismiss the loading dialog shown in onCompleted and close the
        // screen; the observers are bound to this activity's lifecycle.
        LiveEventBus.get("Login_Success", String::class.java).observe(this, { event ->
            LoadingDialogHelper.dismissLoading()
            finish()
        })
        LiveEventBus.get("LOGIN_FAIL", String::class.java).observe(this, { event ->
            LoadingDialogHelper.dismissLoading()
            finish()
        })
        LiveEventBus.get("show_wake_dialog", String::class.java).observe(this, { event ->
            LoadingDialogHelper.dismissLoading()
            WakeUserDialog.showWakeUpDialog(this)
            finish()
        })
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the FacebookCallback registered in initView never receives the
        // login outcome.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCompleted(user: FacebookProfile?) {
        // The loading dialog is shown first, so every later path has to dismiss it.
        LoadingDialogHelper.showLoadingRes(this, R.string.loading)

        // When offline, the user sees a toast and the screen closes; no login request is sent.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils2.showLong(this, R.string.net_no_networks_found)
            LoadingDialogHelper.dismissLoading()
            finish()
            return
        }

        // A null profile or a null field becomes an empty string, so the request still goes out
        // with blank values.
        val displayName = user?.nickname ?: ""
        val accountId = user?.openId ?: ""
        val iconUrl = user?.photo?.toString() ?: ""
        val account = user?.email ?: ""

        val inviteCode = InviteCodeUtils.getInviteCode()
        // Sent with an empty sex and idToken; the result arrives through the event-bus observers
        // set up in initView.
        BaseRequestSendUtil.facebookGoogleLogin(
            openid = accountId,
            photo = iconUrl,
            nickname = displayName,
            sex = "",
            ggc = inviteCode,
            googlepushtoken = MMKVUtils.getString("google_message_token", ""),
            authtype = "facebook",
            email = account,
            idToken = ""
        )
    }

    companion object {
        const val intentName = "country"
    }

    override val layoutRes: Int
        get() = R.layout.facebook_login_activity_layout

    override fun initData() {

    }
}

/*
 * Runs Facebook and Google sign-in and sends the resulting identity to a backend login request
 * through AuthoriorLogin. loginGoogle tries Credential Manager first and exchanges the ID token
 * for its "sub" claim with fetchGoogleSub. If that flow throws anything other than a cancellation,
 * loginGoogle falls back to loginGoogleByOld, whose activity result arrives through an Rx
 * subscription and goes to handleGoogleSignInResult. Both login entry points first call
 * getGoogleToken, which stores the Firebase messaging token in MMKV under "google_message_token"
 * so that AuthoriorLogin can read it later. The singleton holds one Disposable shared by
 * loginGoogleByOld and destroy.
 */
package com.jalvilia.util

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.NetworkUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.App
import com.jalvilia.page.login.facebook.FacebookLoginActivity
import com.jalvilia.storyon.R
import com.jalvilia.widget.dialog.LoadingDialogHelper
import app.activity.ActivityResult2
import app.activity.RxActivityStarter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object LoginFacebookGoogleUtils {

    /**
     * Checks connectivity before doing anything else. When offline, it shows a toast, closes any
     * loading dialog the caller opened and sends no request. Otherwise it adds the invite code and
     * the stored messaging token to the caller's identity fields and passes them all to
     * facebookGoogleLogin.
     */
    fun AuthoriorLogin(
        openId: String, photo: String, nickname: String,
        authtype: String, email: String, idToken: String?, mActivity: Context
    ) {
        if (!NetworkUtils.isNetworkConnected(mActivity)) {
            ToastUtils2.showLong(mActivity, R.string.net_no_networks_found)
            LoadingDialogHelper.dismissLoading()
            return
        }
        val invite = InviteCodeUtils.getInviteCode()
        val app = ""
        // getGoogleToken saves this token asynchronously, so this reads whatever is stored at this
        // moment, or the default if nothing has been saved yet.
        val google_message_token = MMKVUtils.getString("google_message_token", "")
        BaseRequestSendUtil.facebookGoogleLogin(openId, photo, nickname, app, invite, google_message_token, authtype, email, idToken)
    }

    /**
     * Fire-and-forget: it returns at once, and the listener saves the token later, if the task
     * succeeds.
     */
    fun getGoogleToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            saveGoogleMessageToken(it)
        }
    }

    /**
     * The messaging token fetch starts before the Facebook activity opens, so it can finish while
     * the user is logging in.
     */
    fun LoginFB(context: Context) {
        getGoogleToken()
        context.startActivity(Intent(context, FacebookLoginActivity::class.java))
    }

    /**
     * A failed task returns early and leaves any previously stored token unchanged.
     */
    fun saveGoogleMessageToken(task: Task<*>) {
        if (!task.isSuccessful) {
            return
        }
        // The result is cast to String, so a non-String result would throw ClassCastException
        // here.
        val token = task.result as String
        MMKVUtils.putString("google_message_token", token)
    }

    // Resolves the "sub" claim of the ID token through Google's tokeninfo endpoint
    suspend fun fetchGoogleSub(idToken: String): String {
        // The try covers building the request, the network call and JSON parsing, so a timeout, an
        // HTTP failure or a body that is not JSON all end in the catch and return "".
        return try {
            val url = "${ApiConfig.googleTokenInfoUrl}?id_token=$idToken"
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            // Each call builds its own client with 10-second connect and read timeouts.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(10, java.util.concurrent.TimeUnit.SECONDS)
                .build()
            // execute() blocks the thread, so it is moved to the IO dispatcher even when the
            // caller is already on IO.
            val resp = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                client.newCall(request).execute()
            }
            // A missing body becomes "", and JSONObject("") throws, which the catch below turns
            // into "". A JSON body without "sub" yields "" through optString.
            val body = resp.body?.string() ?: ""
            JSONObject(body).optString("sub", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Holds at most one live subscription for the old sign-in flow. Each new call replaces it, and
     * destroy clears it.
     */
    private var disposable: Disposable? = null
    private var isClose: Boolean = false

    /**
     * Asks for an ID token for the server client id and for the email. signOut clears the client's
     * cached signed-in account before the sign-in intent is launched.
     */
    fun loginGoogleByOld(activity: FragmentActivity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.server_client_id))
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(
            activity,
            options
        )
        mGoogleSignInClient.signOut()
        val signInIntent = mGoogleSignInClient.signInIntent
        // Disposes any earlier pending subscription, so only the most recent sign-in result is
        // handled.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = RxActivityStarter.newBuilder(activity).startForResult(signInIntent)
            .subscribe { result ->
                handleGoogleSignInResult(activity, result as ActivityResult2)
            }
    }

    /**
     * Each failure path logs through saveLoginException and shows the same failed-login toast. A
     * result without an intent counts as a failure.
     */
    fun handleGoogleSignInResult(activity: FragmentActivity, result: ActivityResult2) {
        val data = result.intent
        if (data == null) {
            BaseRequestSendUtil.saveLoginException("google:data is null")
            ToastUtils2.showLong(activity, R.string.failed_login_information)
            return
        }
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            if (account == null) {
                BaseRequestSendUtil.saveLoginException("google:" + task.exception)
                ToastUtils2.showLong(activity, R.string.failed_login_information)
                return
            }
            val openId = account.id
            val idToken = account.idToken
            val email: String = account.email ?: ""
            val uri = account.photoUrl
            val imageUrl = uri?.toString() ?: ""
            // When both name parts are present, they are joined with no separator. For example,
            // family "Li" and given "Wei" give "LiWei". Otherwise displayName is used, or "" if it
            // is null.
            val displayName: String = if (account.familyName == null || account.givenName == null) {
                account.displayName ?: ""
            } else {
                account.familyName + account.givenName
            }
            // Only the account id is required. idToken may be null and is passed on unchanged.
            if (openId == null) {
                BaseRequestSendUtil.saveLoginException("google: OpenId is null")
                ToastUtils2.showLong(activity, R.string.failed_login_information)
                return
            }
            AuthoriorLogin(openId, imageUrl, displayName, "google", email, idToken, activity)
        } catch (e: ApiException) {
            BaseRequestSendUtil.saveLoginException("google:$e")
            ToastUtils2.showLong(activity, R.string.failed_login_information)
        }
    }

    /**
     * Stores closeActivity in isClose and logs the analytics event before the sign-in attempt
     * starts.
     */
    fun loginGoogle(activity: FragmentActivity, mAnalytics: FirebaseAnalytics?, closeActivity: Boolean) {
        getGoogleToken()
        isClose = closeActivity
        App.fireBaseInstance.logEvent("Action", App.getAnalyticsBundle("login_google"))
        // The coroutine is bound to the activity's lifecycle, so destroying the activity cancels
        // it while it is suspended in getCredential or in the network call.
        activity.lifecycleScope.launch {
            try {
                val mCredentialManager = CredentialManager.create(activity)
                // Clears the stored credential state with a callback that runs on the calling
                // thread and ignores both its result and its error. The call is not awaited before
                // getCredential.
                mCredentialManager.clearCredentialStateAsync(
                    ClearCredentialStateRequest(),
                    CancellationSignal(),
                    Executor { it.run() },
                    object : CredentialManagerCallback<Void?, ClearCredentialException> {
                        override fun onResult(result: Void?) {
                        }

                        override fun onError(e: ClearCredentialException) {
                        }
                    }
                )
                // A fresh random nonce is generated for each attempt.
                val googleIdOption =
                    GetSignInWithGoogleOption.Builder(
                        Objects.requireNonNull(
                            activity.getString(R.string.server_client_id)
                        )
                    )
                        .setNonce(UUID.randomUUID().toString())
                        .build()
                val request: GetCredentialRequest = GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .build()
                // Suspends while the system picker is shown and throws
                // GetCredentialCancellationException if the user dismisses it.
                val result = mCredentialManager.getCredential(activity, request)
                val credential = result.credential

                // Check if credential is of type Google ID
                if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    // Create Google ID Token
                    try {
                        val account = GoogleIdTokenCredential.createFrom(credential.data)
                        val openId = account.id
                        val idToken = account.idToken
                        val imageUrl = account.profilePictureUri?.toString() ?: ""
                        // When displayName is null, the two parts are joined with no separator. A
                        // null part is treated as "".
                        val displayName = account.displayName ?: (account.familyName.orEmpty() + account.givenName.orEmpty())

                        // The ID token is required here because fetchGoogleSub needs it.
                        if (idToken == null) {
                            BaseRequestSendUtil.saveLoginException("google: OpenId is null")
                            ToastUtils2.showLong(activity, R.string.failed_login_information)
                            return@launch
                        }
                        // The "sub" claim becomes the openId sent to login. Any failure inside
                        // fetchGoogleSub yields "", and login is not attempted with that value.
                        val googleSub = withContext(Dispatchers.IO) {
                            fetchGoogleSub(idToken)
                        }
                        if (googleSub.isEmpty()) {
                            BaseRequestSendUtil.saveLoginException("google: sub is empty")
                            ToastUtils2.showLong(activity, R.string.failed_login_information)
                            return@launch
                        }

                        // Argument order: googleSub fills the openId parameter, and account.id
                        // fills the email parameter.
                        AuthoriorLogin(googleSub, imageUrl, displayName, "google", openId, idToken, activity)
                    } catch (e: Exception) {
                        BaseRequestSendUtil.saveLoginException("google:$e")
                        ToastUtils2.showLong(activity, R.string.failed_login_information)
                    }
                } else {
                    // Catch any unrecognized credential type here.
                    BaseRequestSendUtil.saveLoginException("google:Unexpected type of credential")
                    ToastUtils2.showLong(activity, R.string.failed_login_information)
                }
            }catch (e: GetCredentialCancellationException){
                // The user closed the picker; nothing more is shown.
            }catch (e: kotlinx.coroutines.CancellationException){
                // Rethrows cancellation so that the generic catch below does not swallow it and
                // start the old flow after the coroutine was cancelled.
                throw e
            }catch (e:Exception){
                // Any other throw in the Credential Manager flow above, including one from
                // getCredential, falls back to the older GoogleSignIn intent flow; the error is
                // logged after that flow has been started.
                loginGoogleByOld(activity)
                BaseRequestSendUtil.saveLoginException("google:$e")
            }
        }
    }

    /**
     * Disposes any pending old-flow subscription and sets it to null, so the result of a sign-in
     * still in progress is dropped and the next loginGoogleByOld starts fresh.
     */
    fun destroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
    }
}

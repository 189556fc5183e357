/*
 * Holds the signed-in user's profile in one LiveData and keeps it in step with server calls: it
 * loads the profile, edits sex, birthday and photo, and links a Facebook or Google account. Each
 * request runs inside launch, and on result code 1000 the method changes fields of the current
 * UserInfo in place and posts that same object again so observers redraw. Linking Google takes two
 * steps: googleBindle starts the sign-in screen for a result, then handleGoogleSignIn reads the
 * account and sends the bind request. Edits only touch fields when a profile is already held, so
 * getUserInfo is expected to have filled it first.
 */
package com.jalvilia.page.me

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.page.login.facebook.FacebookProfile
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2

import app.activity.ActivityResult2
import app.activity.RxActivityStarter

import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.Objects

class UserInfoVM : BaseViewModel() {

    private val meRepository by lazy {
        MeRepository()
    }

    val vmUserInfo = MutableLiveData<UserInfo>()

    /**
     * Both values go to the server, but only one is copied locally: if sex is non-null it wins, so
     * passing sex "1" and a birthday updates only sex in vmUserInfo.
     */
    fun editUserInfo(sex: String?, birthday: String?) {
        launch(block = {
            meRepository.editUserInfo(EditUserinfoDetailedReq(sex = sex, birthday = birthday)).apply {
                if (code == 1000) {
                    if (null != sex) {
                        vmUserInfo.value?.sex = sex
                        // Posting the same mutated instance is what notifies observers; the field
                        // change alone triggers nothing.
                        vmUserInfo.postValue(vmUserInfo.value)
                    } else if (null != birthday) {
                        vmUserInfo.value?.birthday = birthday
                        vmUserInfo.postValue(vmUserInfo.value)
                    }
                }
            }
        })
    }

    /**
     * The loading flag is set to false on both success and error, so a loading indicator the
     * caller shows is hidden either way. The photo is replaced only when the server returns a new
     * URL.
     */
    fun editUserPhotoOSS(imgUrl: String) {
        launch(block = {
            val newimgurl = meRepository.editUserPhotoOSS(EditUserPhotoOSSReq(imgurl = imgUrl))?.newimgurl
            if (null != newimgurl) {
                vmUserInfo.value?.photo = newimgurl
                vmUserInfo.postValue(vmUserInfo.value)
            }

            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)

        }, error = {
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)

        })
    }


    fun facebookBindle(user: FacebookProfile) {
        val openId = user.openId
        // A missing photo is sent as an empty string rather than null.
        val photo = user.photo?.toString() ?: ""
        val nickname = user.nickname
        // Without an open id no request is sent and nothing is reported.
        if (!openId.isNullOrEmpty()) {
            launch(block = {
                meRepository.facebookGoogleBindle(
                    FacebookGoogleBindleReq(
                        openid = openId,
                        photo = photo,
                        nickname = Objects.requireNonNull<String>(nickname),
                        authtype = "facebook"
                    )
                ).apply {
                    if (code == 1000) {
                        vmUserInfo.value?.facebookopenid = openId
                        vmUserInfo.value?.facebookname = nickname
                        vmUserInfo.postValue(vmUserInfo.value)
                    }
                }
            })
        }
    }

    fun getUserInfo() {
        launch(block = {
            vmUserInfo.value = meRepository.getMyInfo(GetMyInfo())
        })
    }

    fun googleBindle(context: Context) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.server_client_id))
            .requestEmail()
            .build()
        val googleSignInClient =
            GoogleSignIn.getClient(context, options)
        // Signing out first clears the cached account so the chooser is shown again rather than
        // reusing the last account.
        googleSignInClient.signOut()
        val signInIntent = googleSignInClient.signInIntent

        RxActivityStarter
            .newBuilder(context)
            .startForResult(signInIntent)
            .subscribe { activityResult ->
                handleGoogleSignIn(context, activityResult as ActivityResult2)
            }
    }

    private fun handleGoogleSignIn(context: Context, activityResult: ActivityResult2) {
        // A missing intent shows the failure toast; a non-OK result that carries an intent returns
        // without any message.
        if (null == activityResult.intent) {
            ToastUtils2.showLong(context, R.string.failed_login_information)
            return
        }
        if (activityResult.isOk) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.intent)
            try {
                // getResult throws ApiException when sign-in failed, which the catch below turns
                // into the same failure toast.
                val account = task.getResult(
                    ApiException::class.java
                )
                if (null == account) {
                    ToastUtils2.showLong(context, R.string.failed_login_information)
                    return
                }
                val userId = account.id
                account.idToken

                val photoUrl =
                    if (account.photoUrl != null) account.photoUrl else null
                var photo = ""
                if (photoUrl?.toString() != null) {
                    photo = photoUrl.toString()
                }
                // The name is family name then given name with no space, for example "Li" and
                // "Wei" give "LiWei"; if either part is null the name is empty.
                val googleFirstName = if (account.familyName == null) {
                    ""
                } else {
                    if (account.givenName == null) {
                        ""
                    } else account.familyName + account.givenName
                } //合并

                // The Google account id is the open id; an empty or null id shows the failure
                // toast instead of binding.
                if (!userId.isNullOrEmpty()) {
                    launch(block = {
                        meRepository.facebookGoogleBindle(
                            FacebookGoogleBindleReq(
                                openid = userId,
                                photo = photo,
                                nickname = googleFirstName,
                                authtype = "google"
                            )
                        ).apply {
                            // Stores the Google id and the joined name locally only after the
                            // server accepts the bind.
                            if (code == 1000) {
                                vmUserInfo.value?.googleopenid = userId
                                vmUserInfo.value?.googlename = googleFirstName
                                vmUserInfo.postValue(vmUserInfo.value)
                            }
                        }
                    })
                } else {
                    ToastUtils2.showLong(context, R.string.failed_login_information)
                    return
                }
            } catch (e: ApiException) {
                ToastUtils2.showLong(context, R.string.failed_login_information)
                return
            }
        }
    }

}

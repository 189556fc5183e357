/*
 * Runs the network calls around push tokens and third-party login. sendGoogleToken asks Firebase
 * Messaging for the device token, caches it locally and uploads it only for a logged-in user.
 * facebookGoogleLogin raises a loading flag on the event bus and sends the profile fields. Its
 * callback lowers the flag, then either reports failure, asks for reactivation, or stores the
 * returned user data. Finally it routes the user by region state, either to a restricted web page
 * or to a success event.
 */
package com.jalvilia.util

import android.content.Intent
import android.text.TextUtils
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.UserInfoUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvilia.App
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FBGoogleLoginReq
import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.widget.dialog.LoadingDialogHelper
import com.belsavan.ad.ADManage
import com.jeremyliao.liveeventbus.LiveEventBus

object BaseRequestSendUtil {

    fun sendGoogleToken() {
        // The token arrives asynchronously, so all work happens in the completion listener, and a
        // failed fetch does nothing at all.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                // The token is cached on every successful fetch, logged in or not; the upload
                // below needs a stored user id and a non-null token.
                MMKVUtils.putString("google_message_token", token)
                if (!TextUtils.isEmpty(UserInfoUtils.getUserId())) {
                    token?.let { pushToken ->
                        val req = UpdateUserGooglePushTokenReq(
                            pushToken
                        )
                        JavaToKotlinNet.updateUserGooglePushToken(req)
                    }
                }

            }
        })
    }

    fun saveLoginException(exceptionMsg: String)
    {
        // Fire-and-forget: no callback is passed, so the caller never learns whether the report
        // reached the server.
        JavaToKotlinNet.uploadLoginException(SaveLoginExceptionReq(exceptionMsg))
    }

    fun facebookGoogleLogin(openid: String,   //用户ID
                            photo: String,  //用户头像图片地址
                            nickname: String,   //用户昵称
                            sex: String,  //性别
                            ggc: String,  //归因代码
                            googlepushtoken: String,  //推送标识
                            authtype: String,  //认证方式
                            email: String,  //用户邮件
                            idToken: String? = null
    ) {

        // The callback posts false before any branching, so every reply, null or not, clears this
        // flag.
        LiveEventBus.get(Bus.loadingState, Boolean::class.java).post(true)
        JavaToKotlinNet.facebookGoogleLogin(
            FBGoogleLoginReq(
                openid,
                photo,
                nickname,
                sex,
                ggc,
                googlepushtoken,
                authtype,
                email,
                idToken
            ),
            object : J2KCallBackWithT<UserInfo?> {
                override fun backT(emsg: UserInfo?) {
                    LiveEventBus.get(Bus.loadingState, Boolean::class.java).post(false)
                    // A null reply is the only case that dismisses the loading dialog and posts
                    // LOGIN_FAIL with an empty payload.
                    if (emsg == null) {
                        LoadingDialogHelper.dismissLoading()
                        LiveEventBus.get("LOGIN_FAIL", String::class.java).post("")
                        return
                    }else{
                        // An isActive of exactly "0" returns here, before any user id, token or
                        // ggc is stored, so the previous session data stays in place.
                        if(!TextUtils.isEmpty(emsg.isActive)&&"0" == emsg.isActive)
                        {
                            LiveEventBus.get("show_wake_dialog", String::class.java).post("")
                            return
                        }
                    }
                    LogUtil.e("result: $emsg")
                    // The same user id goes to both the local user store and the ad manager, and
                    // only when the server sent one.
                    emsg.userid?.let {
                        UserInfoUtils.setOpenId(it)
                        ADManage.getInstance().setUserID(it)
                    }
                    emsg.userAppToken?.let { UserInfoUtils.setUserToken(it) }
                    UserInfoUtils.setDeviceType(emsg.devicetype)
                    // Without a ggc value, the Adjust session parameter, the Adjust event and the
                    // user_login event are all skipped.
                    emsg.ggc?.let {
                        UserInfoUtils.setGgc(it)
                        AdJustUtil.addSessionCallbackParameter(it)
                        AdJustUtil.postEvent("gggzp7")
                        OriginEventUtils.sendEvent("user_login")
                    }
                    emsg.country?.let {
                        MMKVUtils.putString("country", it)
                    }
                    // "0" opens the restricted web page, "1" posts Login_Success, and any other
                    // value or a null state posts nothing further.
                    emsg.state?.let {
                        if (it == "0") { //在限制地区
                            try {
                                val intent = H5Activity.getIntent(
                                    App.instance,
                                    emsg.restricturl + "?"
                                )
                                // The intent is started from the application instance rather than
                                // an Activity, which is why it needs a new task.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                App.instance.startActivity(intent)
                            } catch (e: Exception) {
                                // If building or starting the page throws, the error is printed
                                // and no further event is posted.
                                e.printStackTrace()
                            }
                        } else if (it == "1") {

                            LiveEventBus.get("Login_Success", String::class.java).post("")
                        }
                    }
                }
            })
    }
}

/*
 * Drives Firebase phone-number sign-in and reports results to the one BackDataCallBack set through
 * setCallBack, which must be registered before events arrive. sendCode fills the shared data
 * record and starts verification. The callbacks object rebuilt by getCallBackData stores the
 * verification id and resend token in onCodeSent, and verifyCode later combines that id with the
 * code the user typed. Code 34969 reports sending results and 34968 reports sign-in results.
 */
package com.jalvilia.util.firebaseutils

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import callback.BackDataCallBack
import com.blankj.utilcode.util.LogUtils
import com.example.mvvm.utils.UserInfoUtils
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.jalvilia.net.response.Data
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object SendCodeUtil {

    private val mAuth = FirebaseAuth.getInstance()

    private var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
    /**
     * Holds the last activity passed to sendCode or verifyCode; sign-in only starts when it is
     * set, and completion listeners are bound to it.
     */
    private var activity: Activity? = null
    internal var mVerificationId: String? = null
    internal var mResendToken: PhoneAuthProvider.ForceResendingToken? = null
    internal var mCallBack : BackDataCallBack? = null
    /**
     * One record is shared across sends: sendCode overwrites mobile, version and type, and the
     * callbacks overwrite status, return code and type, so other fields from an earlier attempt
     * stay until replaced.
     */
    internal var data: Data? = Data()

    /**
     * 验证手机号码
     */
    fun        verifyCode(
        activity: Activity,
        code: String?
    ){
        getCallBackData()
        this.activity = activity
        // Without an id from onCodeSent or a non-empty code, nothing happens and the callback
        // hears nothing.
        if (TextUtils.isEmpty(mVerificationId) || TextUtils.isEmpty(code)) return
        val credential = PhoneAuthProvider.getCredential(mVerificationId!!, code!!)
        signInWithPhoneAuthCredential(credential)
    }

    fun setCallBack(
        callback: BackDataCallBack?
    ) {
        mCallBack = callback
    }

    internal fun signInWithPhoneAuthCredential(
        credential: PhoneAuthCredential
    ) {
        // With no activity recorded, the credential is silently ignored.
        activity?.let {
            mAuth.signInWithCredential(credential)
                .addOnCompleteListener(it){ task ->
                    if (task.isSuccessful) {
                        // Both sign-in outcomes report code 34968. Type "1" marks success and "0"
                        // marks failure, with the error message in failmsg.
                        val data = Data(vid = mVerificationId, type = "1")
                        mCallBack?.onBackData(34968,data)
                        LogUtils.d( "signInWithCredential:success")
                        task.result?.user
                    } else {
                        LogUtils.d("signInWithCredential:failure", task.exception)
                        val data = Data(vid = mVerificationId, failmsg = task.exception?.message, type = "0")
                        mCallBack?.onBackData(34968,data)
                    }
                }
        }
    }

    fun sendCode(
        activity: Activity,
        phoneNumber: String?,
        msgType: String?
    ){
        this.activity = activity
        this.data?.mobile = phoneNumber
        this.data?.infversion = "2.0"
        this.data?.smsType = msgType

        getCallBackData()
        mAuth.useAppLanguage()
        // A null phone number builds no options, so no verification starts; the callbacks are
        // rebuilt just before this, which the !! relies on.
        val options = phoneNumber?.let {
            // The timeout is how long Firebase waits for automatic SMS retrieval, here 5 seconds.
            PhoneAuthOptions.newBuilder(mAuth).setPhoneNumber(it).setTimeout(5L, TimeUnit.SECONDS).setActivity(activity).setCallbacks(mCallbacks!!).build()
        }
        options?.let {
            PhoneAuthProvider.verifyPhoneNumber(it)
        }
    }

    private fun getCallBackData(){
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Automatic verification skips manual code entry and signs in directly.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                LogUtils.d("onVerificationCompleted:$credential")
                signInWithPhoneAuthCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                data?.smsStatus = "0"
                data?.returnCode = e.message
                data?.type = "0"
                mCallBack?.onBackData(34969, data)
                LogUtils.d("onVerificationFailed", e)
            }

            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken ) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                UserInfoUtils.getUserId()
                LogUtils.d("onCodeSent:$verificationId")
                mVerificationId = verificationId
                mResendToken = token
                // The verification id is also stored as smsContent, so the 34969 success report
                // carries it.
                data?.smsContent = mVerificationId
                data?.smsStatus = "1"
                data?.returnCode = ""
                data?.type = "1"
                mCallBack?.onBackData(34969,data)
            }
        }
    }

}

/*
 * Drives the email sign-in flows: each public method wraps its arguments in a request object,
 * passes it to EmailRepository inside launch, and posts the reply to a LiveData for the UI to
 * observe. loadStatusLiveData is shared by all calls; it is set true before a request and false
 * when the request finishes or its error handler runs. Password recovery chains two requests, a
 * registration check followed by a code send.
 */
package com.jalvilia.page.login.email

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq

class EmailVM : BaseViewModel() {

    /**
     * Created on first use, so no repository exists until one of the methods runs.
     */
    private val meRepository: EmailRepository by lazy { EmailRepository() }
    val userInfo = MutableLiveData<BaseResponse<UserInfo>>()
    val codeResp = MutableLiveData<BaseResponse<String>>()
    val emailRegisterResp = MutableLiveData<BaseResponse<Any>>()
    val emailResetPasswordResp = MutableLiveData<BaseResponse<String>>()
    /**
     * One flag serves every request, so when calls overlap, the first to finish clears it while
     * others may still be running.
     */
    val loadStatusLiveData = MutableLiveData<Boolean>()

    fun checkIsEmailRegister(
        email: String
    ) {
        launch(block = {
            loadStatusLiveData.value = true
            val response = meRepository.checkIsEmailRegister(EmailIsItRegisteredReq(email))

            response?.let {
                // 1000: the address is registered, so send a code for password recovery
                if (it.code == 1000) {
                    // The flag is left true here and is cleared by sendVcodeByFind, so progress
                    // stays visible across both requests.
                    sendVcodeByFind(email)
                } else {
                    loadStatusLiveData.value = false
                }
            }
        }, error = {
            loadStatusLiveData.value = false
        })
    }

    fun emailLogin(
        email: String,
        password: String,
        googlepushtoken:String,
    ) {
        // userInfo receives the whole BaseResponse whatever its code, so observers must check the
        // code themselves.
        launch(block = {
            loadStatusLiveData.value = true
            val response = meRepository.emailLogin(
                EmailLoginReq(
                    email,
                    password,
                    googlepushtoken
                )
            )
            userInfo.value = response
            loadStatusLiveData.value = false
        }, error = {
            loadStatusLiveData.value = false
        })
    }

    fun emailRegisterByCheckCode(
        email: String,
        checkCode: String,
        password: String,
        ggc: String,
        googlepushtoken:String,
    ) {
        // The reply is posted to emailRegisterResp unchanged; if the error handler runs instead,
        // only the flag is cleared and nothing is posted.
        launch(block = {
            loadStatusLiveData.value = true
            val response = meRepository.emailRegisterByCheckCode(
                EmailRegisterByCheckCodeReq(
                    email,
                    checkCode,
                    password,
                    ggc,
                    googlepushtoken
                )
            )
            emailRegisterResp.value = response
            loadStatusLiveData.value = false
        }, error = {
            loadStatusLiveData.value = false
        })
    }

    fun emailResetPassword(
        email: String,
        checkCode: String,
        newPassword: String
    ) {
        // Same pattern as registration, with the reply posted to emailResetPasswordResp.
        launch(block = {
            loadStatusLiveData.value = true
            val response = meRepository.emailResetPassword(
                EmailResetPasswordReq(
                    email,
                    checkCode,
                    newPassword
                )
            )
            emailResetPasswordResp.value = response
            loadStatusLiveData.value = false
        }, error = {
            loadStatusLiveData.value = false
        })
    }

    fun sendVcode(
        email: String,
    ) {
        // Sends type 1, while sendVcodeByFind sends type 2; both post to codeResp, so an observer
        // cannot tell which request a reply answers.
        launch(block = {
            loadStatusLiveData.value = true
            val response = meRepository.sendVcode(EmailSentCheckCodeReq(email, 1))
            codeResp.value = response
            loadStatusLiveData.value = false
        }, error = {
            loadStatusLiveData.value = false
        })
    }
    fun sendVcodeByFind(
        email: String,
    ) {
        // Never sets the flag true itself, because checkIsEmailRegister already did; calling it
        // directly shows no progress state.
        launch(block = {
            val response = meRepository.sendVcode(EmailSentCheckCodeReq(email, 2))
            codeResp.value = response
            loadStatusLiveData.value = false
        }, error = {
            loadStatusLiveData.value = false
        })
    }
}

/*
 * Wraps the email-account endpoints of ApiEngine.apiService in suspend functions. Each function
 * passes its request object directly to one service call. Only queryCountryByIpRequest unwraps the
 * reply through getResponseData. The other five return the BaseResponse itself, and the caller
 * reads the result from it. The class holds no state, and every call must run inside a coroutine.
 */
package com.jalvilia.page.login.email

import com.example.mvvm.baseNet.BaseResponse
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EmailIsItRegisteredReq
import com.jalvilia.net.request.EmailLoginReq
import com.jalvilia.net.request.EmailRegisterByCheckCodeReq
import com.jalvilia.net.request.EmailResetPasswordReq
import com.jalvilia.net.request.EmailSentCheckCodeReq
import com.jalvilia.net.request.QueryCountryByReq
import com.jalvilia.net.response.AvailableCountry

class EmailRepository {
    /**
     * The result is whatever getResponseData yields, and the nullable type lets callers receive no
     * country.
     */
    suspend fun queryCountryByIpRequest(req: QueryCountryByReq): AvailableCountry? =
        ApiEngine.apiService.queryCountry(req).getResponseData()

    suspend fun checkIsEmailRegister(emailIsItRegisteredReq: EmailIsItRegisteredReq): BaseResponse<String>? =
        ApiEngine.apiService.checkIsEmailRegister(emailIsItRegisteredReq)

    suspend fun sendVcode(emailSentCheckCodeReq: EmailSentCheckCodeReq): BaseResponse<String>? =
        ApiEngine.apiService.emailSentCheckCode(emailSentCheckCodeReq)

    /**
     * This is the only call whose payload is a UserInfo.
     */
    suspend fun emailLogin(emailLoginReq: EmailLoginReq): BaseResponse<UserInfo>? =
        ApiEngine.apiService.emailLogin(emailLoginReq)

    /**
     * The payload is typed Any, unlike the String and UserInfo replies of the other calls.
     */
    suspend fun emailRegisterByCheckCode(emailRegisterByCheckCodeReq: EmailRegisterByCheckCodeReq): BaseResponse<Any>? =
        ApiEngine.apiService.emailRegisterByCheckCode(emailRegisterByCheckCodeReq)

    suspend fun emailResetPassword(emailResetPasswordReq: EmailResetPasswordReq): BaseResponse<String>? =
        ApiEngine.apiService.emailResetPassword(emailResetPasswordReq)
}

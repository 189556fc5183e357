/*
 * Carries email, checkCode and newPassword for the "EmailResetPassword" request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailResetPasswordReq(var email: String, var checkCode: String, var newPassword: String) :
    BaseRequest("EmailResetPassword", "1.0")

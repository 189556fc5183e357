/*
 * Carries an email and an integer codeType for the "EmailSentCheckCode" request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailSentCheckCodeReq(var email: String, var codeType: Int) :
    BaseRequest("EmailSentCheckCode", "1.0")

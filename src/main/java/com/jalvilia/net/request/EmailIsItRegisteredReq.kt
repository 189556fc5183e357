/*
 * Carries one email address for the "EmailIsItRegistered" request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EmailIsItRegisteredReq(var email: String) : BaseRequest("EmailIsItRegistered", "1.0")

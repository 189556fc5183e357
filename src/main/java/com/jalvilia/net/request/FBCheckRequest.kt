/*
 * Request "fbCheck". Mobile, sender and smsContent may be null, and the other four string fields
 * are required.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class FBCheckRequest(
    var mobile: String?,
    var sender: String?,
    var smsContent: String?,
    var smsType: String,
    var smsStatus: String,
    var returnCode: String,
    var userId: String
) : BaseRequest("fbCheck", "1.0")

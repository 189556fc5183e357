package com.jalvilia.net.response

/**
 * Result of a phone-code step, handed to BackDataCallBack.onBackData: code 34969 (send) fills
 * mobile/infversion/smsContent/smsType/smsStatus/returnCode, code 34968 (verify) fills vid/failmsg.
 * type is "1" on success and "0" on failure.
 */
data class Data(
    var mobile: String? = null,
    var infversion: String? = null,
    var smsContent: String? = null,
    var smsType: String? = null,
    var smsStatus: String? = null,
    var returnCode: String? = null,
    var type: String? = null,
    var vid: String? = null,
    var failmsg: String? = null
)

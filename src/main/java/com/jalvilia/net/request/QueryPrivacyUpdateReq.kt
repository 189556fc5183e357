package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks whether the privacy terms changed since the user last agreed.
 */
class QueryPrivacyUpdateReq : BaseRequest("queryPrivacyUpdate", "1.0")

/*
 * Request "agreePrivacyUpdate", version 1.0, which adds no fields beyond what BaseRequest holds.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AgreePrivacyUpdateReq : BaseRequest("agreePrivacyUpdate", "1.0")

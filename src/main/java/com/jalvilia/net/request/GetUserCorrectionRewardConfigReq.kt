/*
 * Request "getUserCorrectionRewardConfig", version 1.0, which has no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetUserCorrectionRewardConfigReq : BaseRequest("getUserCorrectionRewardConfig", "1.0")

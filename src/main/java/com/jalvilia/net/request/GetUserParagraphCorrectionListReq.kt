/*
 * getUserParagraphCorrectionList request; isDealCorrection defaults to "1", and no version is
 * passed to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetUserParagraphCorrectionListReq(
    var paragraphId: String,
    var isDealCorrection: String = "1"
) : BaseRequest("getUserParagraphCorrectionList")

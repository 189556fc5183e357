/*
 * Request for the saveNovelShareRecord action, version 1.0, with novelId and originCode.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveNovelShareRecordReq(
    var novelId: String,
    var originCode: String
) : BaseRequest("saveNovelShareRecord", "1.0")

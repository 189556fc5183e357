/*
 * Names a novel and one chapter for "doReading", passing no version string to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DoReadingReq(
    var novelId: String,
    var novelChapterId: String
) : BaseRequest("doReading") {
}

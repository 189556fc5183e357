/*
 * Request for adVideoCallback, passing no version; secretType starts at 1.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdVideoCallbackReq(
    var novelId: String,
    var chapterNo: String,
    var advertiseType: Int,
    var location: String
) : BaseRequest("adVideoCallback") {

    var secretType = 1

}

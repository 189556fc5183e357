/*
 * Request "editUserInfo" whose sex and birthday are both nullable strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EditUserinfoDetailedReq(
    var sex: String?,
    var birthday: String?
) : BaseRequest("editUserInfo", "1.0")

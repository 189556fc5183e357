/*
 * Request "removeMyCollect" for one novelId, which is sent as a String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RemoveCollectReq(
    var novelId: String
) : BaseRequest("removeMyCollect", "1.0")

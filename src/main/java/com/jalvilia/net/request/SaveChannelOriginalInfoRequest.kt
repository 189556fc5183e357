package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Reports where the install came from: appref is the install referrer or deep link, chantype the
 * kind of referrer, bz 1 when it came from an ad.
 */
class SaveChannelOriginalInfoRequest(
    var appref: String,
    var chantype: String,
    var isInstantExperience: String,
    var bz: Int = 0
) : BaseRequest("saveChannelOriginalInfo", "1.0")

/*
 * Request "randomPlaylet" that sends a playletId together with a playletEpisodesId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RandomPlayletReq(
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseRequest("randomPlaylet", "1.0")

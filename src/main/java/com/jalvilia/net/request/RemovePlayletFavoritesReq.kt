package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Callers name either id; the one left out stays null and is not sent.
 */
class RemovePlayletFavoritesReq(
    var playletId: Long? = null,
    var playletFavoritesId: Long? = null
) : BaseRequest("removePlayletFavorites", "1.0")

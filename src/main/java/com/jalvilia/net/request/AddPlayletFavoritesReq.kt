/*
 * Request "addPlayletFavorites", version 1.0, that names the playlet only by its Long playletId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddPlayletFavoritesReq(
    var playletId: Long
) : BaseRequest("addPlayletFavorites", "1.0")

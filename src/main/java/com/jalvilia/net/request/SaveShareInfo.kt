/*
 * Runs the share-info request on the IO dispatcher and gives its result to back; a null back skips
 * the request.
 */
package com.jalvilia.net.request

import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.request.SaveShareInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveShareInfo(back: J2KCallBack?, req: SaveShareInfoReq) {
    back?.backT(withContext(Dispatchers.IO) {
        saveShareInfoBean(req)
    })
}

/*
 * Sends the channel original info request on the IO dispatcher and passes the result, null on
 * failure, to the callback if one is given.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveChannelOriginalInfo(callback: J2KCallBack?, request: SaveChannelOriginalInfoRequest) {
    val result = withContext(Dispatchers.IO) { requestChannelOriginalInfo(request) }
    callback?.backT(result)
}

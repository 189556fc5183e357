/*
 * Runs the open-screen ad request on the IO dispatcher and suspends until it ends, returning
 * nothing.
 */
package com.jalvilia.net.request

import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showOpenScreenAdv(req: ShowOpenScreenAdvRequest) {
    withContext(Dispatchers.IO) {
        showOpenScreenAdvRequest(req)
    }
}

/*
 * Sends the reward-saving request on Dispatchers.IO and passes its result, null on failure, to the
 * callback.
 */
package com.jalvilia.net.request

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.page.task.net.SaveReceiveRewardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveReceiveReward(
    back: J2KCallBackWithT<Any?>?,
    req: SaveReceiveRewardRequest
) {
    // With a null back the safe call skips its argument, so no request is sent at all.
    back?.backT(
        withContext(Dispatchers.IO) {
            saveReceiveRewardBean(req)
        }
    )
}

/*
 * Attaches SDK ShortPlay objects to both server lists by matching each entry's thirdPlayletId
 * against the returned feed ids, then publishes the list on the main thread.
 */
package com.jalvilia.page.video

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.response.RandomPlayletListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.randomPlayletListSucceeded(
    result: PSSDK.FeedListLoadResult<ShortPlay>?,
    bean: RandomPlayletListResp
) {
    withContext(Dispatchers.Main) {
        if (result != null) {
            if (bean.shortSeriesList.isNotEmpty()) {
                // Only the first feed item with a matching id is attached; entries with no match
                // keep their existing shortPlay.
                bean.shortSeriesList.forEach { play ->
                    result.dataList.firstOrNull {
                        it.id == play.thirdPlayletId
                    }?.apply {
                        play.shortPlay = this
                    }
                }
            }
            if (bean.shortLikeSeriesList.isNotEmpty()) {
                bean.shortLikeSeriesList.forEach { play ->
                    result.dataList.firstOrNull {
                        it.id == play.thirdPlayletId
                    }?.apply {
                        play.shortPlay = this
                    }
                }
            }
            vmRandomPlayletListResp.value = bean
        } else {
            // A null result still publishes the list, with no entries enriched.
            vmRandomPlayletListResp.value = bean
        }
    }
}

/*
 * Fetches a random playlet list for a playlet id and collects the third-party ids of entries whose
 * channel is "Pangel". It then requests those ids from the short-play SDK. The SDK answers through
 * a callback, so the list is published later from viewModelScope by the succeeded or failed
 * helper.
 */
package com.jalvilia.page.video

import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.util.PSShortUtil
import kotlinx.coroutines.launch

suspend fun VideoViewModel.loadRandomPlayletList(playletId: Long) {
    val bean = ApiEngine.apiService.randomPlayletList(RandomPlayletListReq(playletId)).getResponseData()

    val thirdIds = ArrayList<Long>()

    if (bean.shortSeriesList.isNotEmpty()) {
        bean.shortSeriesList.forEach {
            if (it.fromChannel == "Pangel") {
                thirdIds.add(it.thirdPlayletId)
            }
        }
    }

    if (bean.shortLikeSeriesList.isNotEmpty()) {
        bean.shortLikeSeriesList.forEach {
            // Ids already taken from shortSeriesList are skipped, so each id is requested once;
            // ids 7 and 7 yield [7].
            if (!thirdIds.contains(it.thirdPlayletId) && it.fromChannel == "Pangel") {
                thirdIds.add(it.thirdPlayletId)
            }
        }
    }

    if (thirdIds.isNotEmpty()) {
        PSShortUtil.requestFeedList(ids = thirdIds, listener = object : PSSDK.FeedListResultListener<ShortPlay> {
            override fun onFail(errorInfo: PSSDK.ErrorInfo?) {
                viewModelScope.launch {
                    this@loadRandomPlayletList.randomPlayletListFailed(bean)
                }
            }

            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                viewModelScope.launch {
                    this@loadRandomPlayletList.randomPlayletListSucceeded(result, bean)
                }
            }
        })
    } else {
        // With no SDK ids to request, the list is published at once and unchanged.
        vmRandomPlayletListResp.value = bean
    }
}

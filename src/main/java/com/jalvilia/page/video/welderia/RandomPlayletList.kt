package com.jalvilia.page.video.welderia

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.util.PSShortUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShortVideoViewModel.randomPlayletList(playletId: Long) {
    val randomPlayletList =
        ApiEngine.apiService.randomPlayletList(RandomPlayletListReq(playletId)).getResponseData()
    val playletIds = mutableListOf<Long>()
    if (randomPlayletList.shortSeriesList.isNotEmpty()) {
        for (shortSeriesItem in randomPlayletList.shortSeriesList) {
            // Only "Pangel" items are requested from the SDK; other items never receive a
            // shortPlay here.
            if (shortSeriesItem.fromChannel == "Pangel") {
                playletIds.add(shortSeriesItem.thirdPlayletId)
            }
        }
    }
    if (randomPlayletList.shortLikeSeriesList.isNotEmpty()) {
        for (shortSeriesLikeItem in randomPlayletList.shortLikeSeriesList) {
            // Skips ids already taken from shortSeriesList, so [5, 7] plus a like list of [7, 9]
            // requests [5, 7, 9].
            if (!playletIds.contains(shortSeriesLikeItem.thirdPlayletId) && shortSeriesLikeItem.fromChannel == "Pangel") {
                playletIds.add(shortSeriesLikeItem.thirdPlayletId)
            }
        }
    }
    if (playletIds.isNotEmpty()) {
        PSShortUtil.requestFeedList(ids = playletIds, listener = object : PSShortUtil.FeedListListener {
            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                launch({
                    // The SDK callback thread is not assumed, and value is assigned directly, so
                    // switch to Main first.
                    withContext(Dispatchers.Main) {
                        if (result != null) {
                            // Attach the SDK's ShortPlay to each series item with a matching id
                            if (randomPlayletList.shortSeriesList.isNotEmpty()) {
                                for (shortSeriesItem in randomPlayletList.shortSeriesList) {
                                    // Items whose id is missing from the result keep their earlier
                                    // shortPlay.
                                    val play = result.dataList.firstOrNull {
                                        it.id == shortSeriesItem.thirdPlayletId
                                    }
                                    if (play != null) {
                                        shortSeriesItem.shortPlay = play
                                    }
                                }
                            }
                            if (randomPlayletList.shortLikeSeriesList.isNotEmpty()) {
                                for (shortSeriesLikeItem in randomPlayletList.shortLikeSeriesList) {
                                    val play = result.dataList.firstOrNull {
                                        it.id == shortSeriesLikeItem.thirdPlayletId
                                    }
                                    if (play != null) {
                                        shortSeriesLikeItem.shortPlay = play
                                    }
                                }
                            }
                            // Published even when some items found no matching play.
                            vmRandomPlayletListResp.value = randomPlayletList
                        } else {
                            vmRandomPlayletListResp.value = null
                        }
                    }
                })
            }

            override fun onFail(info: PSSDK.ErrorInfo) {
                launch({
                    withContext(Dispatchers.Main) {
                        vmRandomPlayletListResp.value = null
                    }
                })
            }

        })
    } else {
        // With no eligible ids the SDK is not called, and observers see null, as on failure.
        vmRandomPlayletListResp.value = null
    }


}

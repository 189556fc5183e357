/*
 * Fetches a random playlet list from the server, collects the third-party ids of its "Pangel"
 * items from both lists and asks the SDK feed for those ids. The SDK answer comes back through a
 * listener, whose callbacks fill in the items and write vmRandomPlayletListResp on
 * Dispatchers.Main through viewModel.launch.
 */
package com.jalvilia.page.video

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.util.PSShortUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes a random list for this playlet to vmRandomPlayletListResp, with each item's shortPlay
 * filled from the SDK feed. A list with no item from "Pangel" is published as it came. It
 * publishes null when the SDK fails or returns a null result.
 */
internal class RandomPlayletListLoader(
    private val playletId: Long,
    private val viewModel: VodVideoViewModel
) {
    suspend fun run() {
        val resp = ApiEngine.apiService.randomPlayletList(
            RandomPlayletListReq(playletId = playletId)
        )
        val bean = resp.getResponseData()
        // Ids are kept in the order found: for shortSeriesList [5 Pangel, 7 other] and
        // shortLikeSeriesList [5 Pangel, 9 Pangel], the result is [5, 9].
        val thirdPlayletIds = mutableListOf<Long>()
        if (bean.shortSeriesList.isNotEmpty()) {
            bean.shortSeriesList.forEach { item ->
                if (item.fromChannel == "Pangel") {
                    thirdPlayletIds.add(item.thirdPlayletId)
                }
            }
        }
        if (bean.shortLikeSeriesList.isNotEmpty()) {
            // A like-list id already collected from either list is skipped, so an id shared with
            // shortSeriesList is requested only once; the loop over shortSeriesList does no such
            // check.
            bean.shortLikeSeriesList.forEach { item ->
                if (!thirdPlayletIds.contains(item.thirdPlayletId) && item.fromChannel == "Pangel") {
                    thirdPlayletIds.add(item.thirdPlayletId)
                }
            }
        }
        // Lists with no "Pangel" items are published as they are, and the SDK is not called.
        if (thirdPlayletIds.isNotEmpty()) {
            PSShortUtil.requestFeedList(
                ids = thirdPlayletIds,
                listener = object : PSShortUtil.FeedListListener {
                    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                        // The callback does not write the state itself; it starts work through
                        // viewModel.launch and switches to Dispatchers.Main before touching
                        // vmRandomPlayletListResp.
                        viewModel.launch({
                            withContext(Dispatchers.Main) {
                                if (result != null) {
                                    if (bean.shortSeriesList.isNotEmpty()) {
                                        bean.shortSeriesList.forEach { item ->
                                            val shortPlay = result.dataList.find {
                                                // Matching is by id alone, so an item from any
                                                // channel gets a shortPlay if its id is in dataList;
                                                // the first match wins, and an item with no match
                                                // keeps its current shortPlay.
                                                it.id == item.thirdPlayletId
                                            }
                                            if (shortPlay != null) {
                                                item.shortPlay = shortPlay
                                            }
                                        }
                                    }
                                    if (bean.shortLikeSeriesList.isNotEmpty()) {
                                        bean.shortLikeSeriesList.forEach { item ->
                                            val shortPlay = result.dataList.find {
                                                it.id == item.thirdPlayletId
                                            }
                                            if (shortPlay != null) {
                                                item.shortPlay = shortPlay
                                            }
                                        }
                                    }
                                    // The same bean is published, changed in place by the two
                                    // loops above.
                                    viewModel.vmRandomPlayletListResp.value = bean
                                } else {
                                    // A null result drops the whole list, including the items that
                                    // are not from "Pangel".
                                    viewModel.vmRandomPlayletListResp.value = null
                                }
                            }
                        })
                    }

                    override fun onFail(error: PSSDK.ErrorInfo) {
                        viewModel.launch({
                            withContext(Dispatchers.Main) {
                                // On SDK failure nothing from the fetched list is published, not
                                // even its non-"Pangel" items.
                                viewModel.vmRandomPlayletListResp.value = null
                            }
                        })
                    }
                }
            )
        } else {
            // This assignment runs in run's own coroutine context, without the switch to
            // Dispatchers.Main used in the callbacks.
            viewModel.vmRandomPlayletListResp.value = bean
        }
    }
}

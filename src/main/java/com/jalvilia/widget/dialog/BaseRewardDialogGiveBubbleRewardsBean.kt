package com.jalvilia.widget.dialog

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.response.BubbleListItem

// Returns an empty string on success and null when the request fails.
suspend fun giveBubbleRewardsBean(item: BubbleListItem, motivationalVideo: String): String? =
    try {
        // The response data is discarded, so success means only that this call did not throw.
        ApiEngine.apiService.giveBubbleRewards(
            GiveBubbleRewardsReq(item.bubbleUuid, item.rewardAmount, motivationalVideo)
        ).getResponseData()
        ""
    } catch (e: Exception) {
        null
    }

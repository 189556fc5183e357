/*
 * Holds one bubble's uuid, type, ad type, probability and reward amount.
 */
package com.jalvilia.net.response

data class BubbleListItem(
    var bubbleUuid: String,
    var bubbleType: String,
    var adType: String,
    var probability: Double,
    var rewardAmount: Int,
) {
    companion object {
        val AD="ad"
    }
}

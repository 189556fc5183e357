/*
 * Pairs a bubble list with a separate count; nothing here keeps the count equal to the list size.
 */
package com.jalvilia.net.response

data class QueryBubbleResp(
    var bubbleList: List<BubbleListItem>,
    var bubbleCount: Int
)

package com.jalvilia.net.response

/** Section header in the follow list: type 1 heads the short videos, 2 the books. */
data class FollowBean(
    var type: Int
)

package com.jalvilia.busEvent

/**
 * Bus payload posted on "Refresh_Follow_State" when the user follows or unfollows an author:
 * the author's id and whether the author is now followed.
 */
class FollowAuthorEvent(
    var authorId: Int?,
    var followed: Boolean
)

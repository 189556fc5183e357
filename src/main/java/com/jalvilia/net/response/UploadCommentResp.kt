package com.jalvilia.net.response

/**
 * Reply to saveNovelCommend. commentForbidden 1 is a timed mute, 2 a permanent one, anything else
 * a published comment; commentForbiddenTime is the mute length.
 */
data class UploadCommentResp(
    var commentForbidden: Int = 0,
    var commentForbiddenTime: Long = 0
)

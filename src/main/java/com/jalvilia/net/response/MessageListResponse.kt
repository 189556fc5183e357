package com.jalvilia.net.response

/**
 * One row of the MessageList answer. isread is "0" for unread; jumpto "20" means the row does not
 * navigate.
 */
data class MessageListResponse(
    var messageid: String?,
    var title: String?,
    var content: String?,
    var photo: String?,
    var isread: String?,
    var jumpto: String?,
    var jumpurl: String?,
    var extra: String?,
    var createtime: String?
)

/*
 * Holds eleven mutable, non-nullable String fields for a single notice entry.
 */
package com.jalvilia.net.response

data class NoticePageListRes(
    var articleid:String,
    var photo:String,
    var title:String,
    var summary:String,
    var showurl:String,
    var enterurl:String,
    var isread:String,
    var jumpto:String,
    var createtime:String,
    var createtimeformat:String,
    var extra:String
)

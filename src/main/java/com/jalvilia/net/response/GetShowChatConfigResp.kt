/*
 * Response holding a mutable chat type list that defaults to empty.
 */
package com.jalvilia.net.response

data class GetShowChatConfigResp (
    var chatTypeList:MutableList<ShowChatConfigDataChatConfigList> = ArrayList(),
    )

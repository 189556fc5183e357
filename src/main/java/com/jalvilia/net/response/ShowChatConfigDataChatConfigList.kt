/*
 * One chat config entry: type code, display name and photo string.
 */
package com.jalvilia.net.response

data class ShowChatConfigDataChatConfigList(
    var chatType: String,
    var photo: String,
    var chatTypeName: String,
)

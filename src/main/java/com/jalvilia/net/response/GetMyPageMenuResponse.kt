/*
 * Pairs a parent id with the list of menu item beans under it.
 */
package com.jalvilia.net.response

data class GetMyPageMenuResponse(
    var parentid: String,
    var item: List<GetMyPageMenuItemBean>
)

/*
 * Holds one card's ids, type, image and name; every field is optional, and cardType defaults to
 * zero.
 */
package com.jalvilia.net.response

data class UserCard(
    var taskCardId: String? = null,
    var novelId: String? = null,
    var cardType: Int = 0,
    var itemImage: String? = null,
    var cardName: String? = null
)

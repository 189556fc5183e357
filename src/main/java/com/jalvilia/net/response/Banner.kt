/*
 * Holds a banner's image, jump link, type, novel id and banner id.
 */
package com.jalvilia.net.response

data class Banner(
    var imageUrl: String,
    var jumpurl: String,
    var extra: String,
    var type: String,
    var novelId: Long,
    var bannerId: Int
)

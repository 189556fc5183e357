package com.jalvilia.net.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The user's card packages; cardType 0 unopened, 1 compound, 2 word card (cardName, itemImage).
 */
data class CountAllTaskCardResp(
    var list: List<CardPackage>?
) {
    data class CardPackage(
        var cardType: Int,
        var count: Int,
        var cardName: String?,
        var itemImage: String?
    ) : MultiItemEntity {
        // WordPackageTaskAdapter registers the one layout type 0.
        override fun getItemType(): Int = 0
    }
}

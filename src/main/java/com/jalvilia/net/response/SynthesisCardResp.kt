package com.jalvilia.net.response

/**
 * Read as plain fields from Java (ComposedCardDialog); type "success" means the cards combined.
 */
data class SynthesisCardResp(
    @JvmField var type: String = "",
    @JvmField var concatCardName: String = "",
    @JvmField var cardCode: String = "",
    @JvmField var userCardList: List<List<UserCard>> = emptyList()
)

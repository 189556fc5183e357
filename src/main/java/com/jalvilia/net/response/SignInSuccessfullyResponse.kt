package com.jalvilia.net.response

/**
 * Check-in reward: signGold coins with signExplain; chipsMap (type "chips") or cardMap when the
 * day carries an extra.
 */
data class SignInSuccessfullyResponse(
    var signGold: String?,
    var signExplain: String?,
    @JvmField var chipsMap: ChipBean?,
    var cardMap: CardBean?
) {
    data class ChipBean(
        @JvmField var type: String?,
        @JvmField var quantity: String?,
        @JvmField var url: String?
    )

    data class CardBean(
        @JvmField var cardName: String?,
        @JvmField var cardDate: String?
    )
}

package com.jalvilia.page.video

/** The ways a payment reported by PayEvent.payType was made. */
object PayConst {
    const val PAY_TYPE_ZPGOOGLE = "google"
    const val PAY_TYPE_FACEBOOK = "facebook"
    const val PAY_TYPE_POINTS = "points"
    const val PAY_ABANDONSUBSCRIBE = "abandonSubscribe"
    const val PAY_CONTINUESUBSCRIBE = "continueSubscribe"
}

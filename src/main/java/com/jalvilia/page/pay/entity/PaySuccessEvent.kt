package com.jalvilia.page.pay.entity

/**
 * Bus payload of "refresh_pay_event", posted after a purchase has been checked by the server.
 */
class PaySuccessEvent(
    var state: Int,
    var showToast: Boolean
)

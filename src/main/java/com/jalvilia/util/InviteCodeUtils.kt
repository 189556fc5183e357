package com.jalvilia.util

import com.example.mvvm.utils.UserInfoUtils

/**
 * The invite (attribution) code sent with a sign-in or registration.
 */
object InviteCodeUtils {

    /** The stored ggc attribution code, "" when none has been saved. */
    @JvmStatic
    fun getInviteCode(): String = UserInfoUtils.getGgc() ?: ""
}

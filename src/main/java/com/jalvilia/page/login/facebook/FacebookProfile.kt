package com.jalvilia.page.login.facebook

import android.net.Uri

/** The Facebook account read from the Graph "/me" node: id, name, picture and email. */
data class FacebookProfile(
    val openId: String?,
    val nickname: String?,
    val photo: Uri?,
    val email: String?
)

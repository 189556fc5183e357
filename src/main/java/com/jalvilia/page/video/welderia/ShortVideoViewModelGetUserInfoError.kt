package com.jalvilia.page.video.welderia

/**
 * User info is cleared only on the unlock path; otherwise the earlier value stays.
 */
suspend fun ShortVideoViewModel.getUserInfoError(isUnlock: Boolean, e: Exception){
    if(isUnlock){
        vmUserInfo.value = null
    }
}

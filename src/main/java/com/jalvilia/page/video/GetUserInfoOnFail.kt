/*
 * On failure, clears vmUserInfo to null, but only when isUnlock is true.
 */
package com.jalvilia.page.video

suspend fun getUserInfoOnFail(e: Exception, isUnlock: Boolean, viewModel: VideoViewModel) {
    if (isUnlock) {
        viewModel.vmUserInfo.value = null
    }
}

/*
 * On a failed user-info request, clears the view model's user info only when unlocking; otherwise
 * it does nothing.
 */
package com.jalvilia.page.video

internal class GetUserInfoFailure(
    private val isUnlock: Boolean,
    private val viewModel: VodVideoViewModel
) {
    suspend fun invoke(e: Exception) {
        if (isUnlock) viewModel.vmUserInfo.setValue(null)
    }
}

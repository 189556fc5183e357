/*
 * Resets the view model's random playlet list response to null when that load fails.
 */
package com.jalvilia.page.video

import kotlinx.coroutines.CoroutineScope

internal class RandomPlayletListFailure(
    private val viewModel: VodVideoViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.vmRandomPlayletListResp.setValue(null)
    }
}

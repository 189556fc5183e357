/*
 * Failure path that writes the supplied bean straight into vmRandomPlayletListResp. The bean may
 * be null, and null is written as is.
 */
package com.jalvilia.page.video

import com.jalvilia.net.response.RandomPlayletListResp

import kotlinx.coroutines.CoroutineScope

suspend fun randomPlayletListOnFail(
    scope: CoroutineScope,
    bean: RandomPlayletListResp?,
    viewModel: VideoViewModel
) {
    viewModel.vmRandomPlayletListResp.value = bean
}

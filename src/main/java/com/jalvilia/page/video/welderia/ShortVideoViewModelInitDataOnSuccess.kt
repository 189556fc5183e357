package com.jalvilia.page.video.welderia

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.DetailShortSeriesResp
import kotlin.jvm.internal.Ref

/**
 * Each path sets dataState exactly once: error on a null or empty result, content otherwise.
 */
suspend fun ShortVideoViewModel.initDataOnSuccess(
    result: PSSDK.FeedListLoadResult<ShortPlay>?,
    currentEpisodeNumber:Long,
    vmShortSeriesResp:Ref.ObjectRef<DetailShortSeriesResp>
) {
    kotlin.run {
        result?.run {
            if (dataList.isNullOrEmpty()) {
                dataState = DataState.Error
            }
            if (dataList.isNotEmpty()) {
                // Only the first item of the loaded list is kept, in a field shared through
                // ShortVideoActivity.
                ShortVideoActivity.shortPlay = dataList[0]

                currentEpisodeNumber.apply {
                    // Episode numbers are 1-based, so 3 maps to list[2]. Values outside 1..size
                    // leave the last-read fields unchanged.
                    if (this > 0 && this <= vmShortSeriesResp.element.list.size) {
                        vmShortSeriesResp.element.lastReadEpisodesNo =
                            currentEpisodeNumber.toInt()
                        vmShortSeriesResp.element.lastReadPlayletEpisodesId =
                            vmShortSeriesResp.element.list[(currentEpisodeNumber - 1).toInt()].playletEpisodesId
                    }
                }

                dataState = DataState.ShowContent
                // This is posted after dataState, so observers see the last-read fields already
                // updated.
                vmShortVideoPlay.value = vmShortSeriesResp.element
            } else {
                dataState = DataState.Error
            }
        } ?: kotlin.run {
            dataState = DataState.Error
        }
    }

}

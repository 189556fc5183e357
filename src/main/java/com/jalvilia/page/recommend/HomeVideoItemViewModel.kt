/*
 * Backs each video item in the home recommendation list with network actions: recording a watch,
 * setting or clearing a like, and adding a favorite. Each method starts a coroutine through the
 * base class's launch and returns nothing to the caller. The watch record goes through a lazily
 * created VideoRepository, while the like and favorite call ApiEngine.apiService directly.
 */
package com.jalvilia.page.recommend

import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.PlayLetZanLikeReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.video.VideoRepository

/**
 * 首页推荐Tab列表中每个视频 ViewModel
 */

class HomeVideoItemViewModel : BaseRecyclerViewModel() {
    /** repository **/
    private val videoRepository: VideoRepository by lazy { VideoRepository() }

    /**
     * 上报观看记录
     */
    fun saveWatchHistoryReq(detailShortSeriesResp: GuessLikeNovelsResp) {
        // The await holds this coroutine until the save finishes, and its result is discarded.
        launch(block = {
            asyncByDispatchers {
                // Every field is copied from the list item, so the record names that item's
                // episode and channel.
                videoRepository.saveWatchHistory(
                    SaveWatchHistoryReq(
                        playletId = detailShortSeriesResp.playletId,
                        thirdPlayletId = detailShortSeriesResp.thirdPlayletId,
                        playletEpisodesId = detailShortSeriesResp.playletEpisodesId,
                        fromChannel = detailShortSeriesResp.fromChannel
                    )
                )
            }.await()
        })
    }

    /**
     * 添加或取消---短剧点赞
     */
    fun playLetZanLike(playletId: Long, playletZan: Int) {
        // The empty error block drops any failure, and the response data is not used, so the caller
        // gets no sign of whether the like changed.
        launch(
            block = { ApiEngine.apiService.playLetZanLike(PlayLetZanLikeReq(playletId, playletZan)).getResponseData() },
            error = {
            })
    }

    /**
     * 加入收藏
     */
    fun addMyCollect(playletId: Long) {
        // Only adds a favorite. Like the like call, it drops errors silently.
        launch(
            block = { ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId)).getResponseData() },
            error = {
            })
    }


    fun initData(videoID: Long, playNo: Long = 0) {

        launch(block = {

        }, error = {

        })

    }


}

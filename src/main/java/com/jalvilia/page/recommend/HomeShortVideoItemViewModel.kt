/*
 * Backs one item of a home short-video list. It loads a single ShortPlay through the short-play
 * SDK feed call and reports progress through DataState. It also sends network calls for favorites,
 * likes, watch reporting and watch history without surfacing their results. The view receives data
 * only through shortPlay with vmQueryShortPlay, and through vmQueryCommentNumResp.
 */
package com.jalvilia.page.recommend

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.PlayLetZanLikeReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.net.response.QueryCommentNumResp
import com.jalvilia.page.video.VideoRepository
import com.jalvilia.util.PSShortUtil

class HomeShortVideoItemViewModel : BaseRecyclerViewModel() {
    private val videoRepository: VideoRepository by lazy {
        VideoRepository()
    }
    /**
     * Holds the first item of the last successful feed result and stays null until initData gets a
     * non-empty list.
     */
    var shortPlay: ShortPlay? = null
    /**
     * Only ever set to true, right after shortPlay is assigned, so observers read shortPlay on
     * each emission.
     */
    val vmQueryShortPlay = MutableLiveData<Boolean>()
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp>()

    /**
     * 收藏短剧
     *
     */
    fun addMyCollect(playletId: Long) {
        // The response is read but discarded, and the empty second block leaves nothing in state
        // on failure.
        launch({
            ApiEngine.apiService.addPlayletFavorites(
                AddPlayletFavoritesReq(
                    playletId
                )
            ).getResponseData()
        }, {
        })
    }

    /**
     * 短剧播放中上报
     */
    fun effectivelyWatchedRecord(detailShortSeriesResp: GuessLikeNovelsResp) {
        launch({
            // The report runs through asyncByDispatchers and is awaited, but its result is not
            // used.
            asyncByDispatchers{
                ApiEngine.apiService.effectivelyWatchedRecord(EffectivelyWatchedRecordReq(detailShortSeriesResp.playletId,detailShortSeriesResp.playletEpisodesId))
            }.await()
        })
    }

    fun initData(videoID: Long, playNo: Long = 0) {
        launch({
            setDataState(DataState.Loading)
            // Asks the SDK for just this one id, with index 1 and count 10. The answer arrives
            // later through the listener, not as a return value.
            PSShortUtil.requestFeedList(
                ids = mutableListOf(videoID), index = 1, count = 10,
                listener = object : PSSDK.FeedListResultListener<ShortPlay> {
                    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                        // The listener runs outside the outer coroutine, so each state change is
                        // started in a new launch.
                        launch({
                            if (result != null) {
                                if (result.dataList == null || result.dataList.isEmpty()) {
                                    setDataState(DataState.Error)
                                }

                                // Only the first element is kept; for example, a list of three
                                // yields dataList[0]. shortPlay is set before vmQueryShortPlay, so
                                // observers find it filled.
                                if (result.dataList?.isNotEmpty() == true) {
                                    shortPlay = result.dataList[0]
                                    vmQueryShortPlay.value = true
                                    setDataState(DataState.ShowContent)
                                } else {
                                    setDataState(DataState.Error)
                                }
                            } else {
                                setDataState(DataState.Error)
                            }
                        })
                    }

                    override fun onFail(errorInfo: PSSDK.ErrorInfo?) {
                        launch({
                            setDataState(DataState.Error)
                        })
                    }
                })
        }, {
            // Sets Error from the outer launch's second block, separate from the SDK's own onFail
            // path.
            setDataState(DataState.Error)
        })
    }

    /**
     * 短剧喜欢操作
     *
     * @param playletId 短剧id
     * @param playletZan 短剧点赞类型
     */
    fun playLetZanLike(playletId: Long, playletZan: Int) {
        launch({
            ApiEngine.apiService.playLetZanLike(PlayLetZanLikeReq(playletId, playletZan))
                .getResponseData()
        }, {
        })
    }

    /**
     * 获取短剧评论数
     *
     */
    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        launch({
            val result =
                ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(playletId, playletEpisodesId))
                    .getResponseData()
            // A null response keeps the previous count in the LiveData instead of clearing it.
            result?.let {  vmQueryCommentNumResp.value = it }
        })
    }

    /**
     * 取消收藏短剧
     *
     * @param playletId 短剧id
     */
    fun removePlayletFavorites(playletId: Long) {
        launch({
            ApiEngine.apiService.removePlayletFavorites(
                RemovePlayletFavoritesReq(
                    playletId
                )
            ).getResponseData()
        })
    }

    /**
     * 记录 短剧播放(观看)历史
     */
    fun saveWatchHistoryReq(detailShortSeriesResp: GuessLikeNovelsResp) {
        launch({
            asyncByDispatchers{
                // Unlike effectivelyWatchedRecord, this goes through VideoRepository and also
                // sends thirdPlayletId and fromChannel.
                videoRepository.saveWatchHistory(
                    SaveWatchHistoryReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId, detailShortSeriesResp.playletEpisodesId, detailShortSeriesResp.fromChannel
                    )
                )
            }.await()
        })
    }
}

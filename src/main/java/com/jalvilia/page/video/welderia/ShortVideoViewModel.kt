/*
 * Drives a short-drama player screen by loading series details, episode lock state, watch records,
 * favorites, likes, comment counts, rewards and recommendations, and publishing each result to an
 * observable value the screen reads. Each public method starts a coroutine through the base
 * class's launch, calls ApiEngine.apiService or one of the two repositories, and writes the
 * result, or null on most failure paths, into one MutableLiveData. initData and randomPlayletList
 * also send third-party ids to the PSSDK feed through PSShortUtil. Its callbacks start new
 * coroutines that switch to the main dispatcher before they change state. The unlock methods take
 * a DetailShortSeriesResp like the one initData publishes. Two of them show and hide a shared
 * loading indicator through LiveEventBus.
 */
package com.jalvilia.page.video.welderia

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.PlayLetZanLikeReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.RandomPlayletListReq
import com.jalvilia.net.request.RandomPlayletReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.SaveWatchResolutionReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.QueryCommentNumResp
import com.jalvilia.net.response.RandomPlayletListResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.me.MeRepository
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.util.PSShortUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortVideoViewModel : BaseRecyclerViewModel() {
    /**
     * Both repositories are built lazily. meRepository is used only by getUserInfo, and
     * videoRepository serves the detail, watch-history and unlock requests.
     */
    private val meRepository: MeRepository by lazy { MeRepository() }
    private val videoRepository: ShortVideoRepository by lazy { ShortVideoRepository() }

    /**
     * The mutable LiveData itself is public, so callers can write to it as well as observe it.
     * The other LiveData behave the same way.
     */
    val vmShortVideoPlay: MutableLiveData<DetailShortSeriesResp> = MutableLiveData()

    /**
     * Receives null when the profile request fails and isUnlock is true, so observers must accept
     * null despite the non-null type parameter.
     */
    val vmUserInfo: MutableLiveData<UserInfo> = MutableLiveData()

    /**
     * Set by queryShortSeries; the value is null when the repository returns null, otherwise it
     * carries the episodesNo of the PlayletInfo that was queried.
     */
    val vmQueryPlayletInfo: MutableLiveData<PlayletInfo> = MutableLiveData()

    /**
     * Set by checkShortSeriesIsvip from the same QUERYUNLOCK request as vmQueryPlayletInfo, but
     * with no loading indicator and nothing posted on failure.
     */
    val vmCheckPlayletInfoIsVip: MutableLiveData<PlayletInfo> = MutableLiveData()

    /**
     * Set by unlockShortSeries; like the other two, null when the repository returns no response.
     */
    val vmUnlockPlayletInfo: MutableLiveData<PlayletInfo> = MutableLiveData()

    /**
     * Written with postValue, and null when the reward request fails.
     */
    val vmQueryReadRewardResp: MutableLiveData<QueryReadRewardResp> = MutableLiveData()

    /**
     * Holds the next random playlet from randomPlaylet, or null when that request fails.
     */
    val vmNextShortVideoPlay: MutableLiveData<ShortVideoPlay> = MutableLiveData()

    /**
     * Null when no Pangel ids are found, when the SDK fails or returns nothing, or when the list
     * request fails.
     */
    val vmRandomPlayletListResp = MutableLiveData<RandomPlayletListResp?>()

    /**
     * Only ever set to a non-null body, so a failed request leaves the previous count visible.
     */
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp?>()

    /**
     * With isUnlock false the profile request still runs, but neither its result nor its failure
     * is published.
     */
    fun getUserInfo(isUnlock: Boolean = true) {
        launch(
            {
                val userInfo = meRepository.getMyInfo(GetMyInfo())
                // 只有 isUnlock 为 true 时才通知用户信息
                if (isUnlock) {
                    vmUserInfo.value = userInfo
                }
            },
            error = {
                if (isUnlock) {
                    vmUserInfo.value = null
                }
            }
        )
    }

    /**
     * 加入收藏
     */
    fun addMyCollect(playletId: Long) {
        launch(
            {
                // The response body is unwrapped and dropped; the empty error handler means a
                // failed add has no visible effect.
                ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId))
                    .getResponseData()
            },
            error = {}
        )
    }

    fun removePlayletFavorites(playletId: Long) {
        // No error handler is passed for removing a favorite. Nothing further happens after the
        // call, whether or not the server returns data.
        launch(
            {
                ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(playletId))
                    .getResponseData()
            }
        )
    }

    /**
     * 保存上一次看到第几集
     */
    fun saveLastRead(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch(
            {
                // The deferred result is awaited at once, so the outer coroutine ends only after
                // the history request returns.
                asyncByDispatchers(
                    block = {
                        // Records playletInfo's episode as the last one watched in this series.
                        // The series' thirdPlayletId goes with it, not its playletId.
                        videoRepository.saveWatchHistory(
                            SaveWatchHistoryReq(
                                playletId = detailShortSeriesResp.playletId,
                                thirdPlayletId = detailShortSeriesResp.thirdPlayletId,
                                playletEpisodesId = playletInfo.playletEpisodesId,
                                fromChannel = "Pangel"
                            )
                        )
                    }
                ).await()
            }
        )
    }

    /**
     * 保存清晰度
     */
    fun saveWatchResolution(episodesQuality: String, playletId: Long, playletEpisodesId: Long) {
        launch(
            {
                // Same awaited pattern as saveLastRead; the unwrapped response is not used.
                asyncByDispatchers(
                    block = {
                        ApiEngine.apiService.saveWatchResolution(
                            SaveWatchResolutionReq(episodesQuality, playletId, playletEpisodesId)
                        ).getResponseData()
                    }
                ).await()
            }
        )
    }

    /**
     * Unlike the neighbouring calls, the raw response is awaited without getResponseData, so
     * nothing in its body is read.
     */
    fun effectivelyWatchedRecord(playletId: Long, playletEpisodesId: Long) {
        launch(
            {
                asyncByDispatchers(
                    block = {
                        ApiEngine.apiService.effectivelyWatchedRecord(
                            EffectivelyWatchedRecordReq(
                                playletId = playletId,
                                playletEpisodesId = playletEpisodesId
                            )
                        )
                    }
                ).await()
            }
        )
    }


    /**
     * playNo picks the episode to open: values from 1 to the episode count override the server's
     * last-read episode, and the default 0 keeps it.
     */
    fun initData(videoID: Long, playNo: Long = 0) {
        launch(
            {
                // Loading is set here. If the detail response is null, the state is switched to
                // Error.
                setDataState(DataState.Loading)
                val playLetInfo = videoRepository.detailShortSeries(
                    DetailShortSeriesReq(videoID)
                )

                if (playLetInfo != null) {
                    // Only the series' own thirdPlayletId is requested, starting at index 1 with
                    // count 10, so the success path expects that series first in dataList.
                    PSShortUtil.requestFeedList(
                        ids = mutableListOf(playLetInfo.thirdPlayletId),
                        index = 1,
                        count = 10,
                        listener = object : PSShortUtil.FeedListListener {
                            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                                // The SDK callback may arrive on any thread, so a fresh coroutine
                                // moves to the main dispatcher before state and LiveData are
                                // touched.
                                launch({
                                    withContext(Dispatchers.Main) {
                                        initDataOnSuccess(result, playNo, playLetInfo)
                                    }
                                })
                            }

                            override fun onFail(info: PSSDK.ErrorInfo) {
                                launch({
                                    withContext(Dispatchers.Main) {
                                        // An SDK failure ends in Error just like a null detail
                                        // response, so the screen sees one error state for both.
                                        setDataState(DataState.Error)
                                    }
                                })
                            }
                        }
                    )
                } else {
                    setDataState(DataState.Error)
                }
            },
            error = {
                setDataState(DataState.Error)
            }
        )
    }

    /**
     * Each path sets the data state exactly once: error on a null or empty result, content
     * otherwise.
     */
    private fun initDataOnSuccess(
        result: PSSDK.FeedListLoadResult<ShortPlay>?,
        currentEpisodeNumber: Long,
        shortSeriesResp: DetailShortSeriesResp
    ) {
        val dataList = result?.dataList
        if (dataList.isNullOrEmpty()) {
            setDataState(DataState.Error)
            return
        }
        // The first SDK item is stored in ShortVideoActivity's static shortPlay, which this view
        // model shares with that class.
        ShortVideoActivity.shortPlay = dataList[0]
        // Example: with 20 episodes and currentEpisodeNumber 5, lastReadEpisodesNo becomes 5 and
        // the id comes from list[4]. A value of 0 or 25 leaves both fields as the server sent
        // them.
        if (currentEpisodeNumber > 0 && currentEpisodeNumber <= shortSeriesResp.list.size) {
            shortSeriesResp.lastReadEpisodesNo = currentEpisodeNumber.toInt()
            shortSeriesResp.lastReadPlayletEpisodesId =
                shortSeriesResp.list[(currentEpisodeNumber - 1).toInt()].playletEpisodesId
        }
        setDataState(DataState.ShowContent)
        // This is posted after the data state, so observers see the last-read fields already
        // updated.
        vmShortVideoPlay.value = shortSeriesResp
    }

    //查询短剧信息
    fun queryShortSeries(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch(
            {
                // The indicator is shown before the request starts, so it stays visible until one
                // of the two false posts runs.
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                val unlockShortSeriesResp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,//详情接口
                        detailShortSeriesResp.thirdPlayletId,//详情接口
                        playletInfo.playletEpisodesId,
                        UnlockShortSeriesReq.QUERYUNLOCK,
                        "Pangel"
                    )
                )
                // The safe call lets a null response reach observers unchanged. Otherwise the
                // episode number is copied from the PlayletInfo that was queried onto the
                // response.
                unlockShortSeriesResp?.episodesNo = playletInfo.episodesNo
                vmQueryPlayletInfo.value = unlockShortSeriesResp
                // Reached only on success. If the request throws, the error handler hides the
                // loading indicator.
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            },
            error = {
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            }
        )
    }

    //查询判断是否vip短剧集数
    fun checkShortSeriesIsvip(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch(
            {
                // The request is built exactly as in queryShortSeries. Only the target LiveData
                // and the missing loading indicator differ.
                val unlockShortSeriesResp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,//详情接口
                        detailShortSeriesResp.thirdPlayletId,//详情接口
                        playletInfo.playletEpisodesId,
                        UnlockShortSeriesReq.QUERYUNLOCK,
                        "Pangel"
                    )
                )
                unlockShortSeriesResp?.episodesNo = playletInfo.episodesNo
                vmCheckPlayletInfoIsVip.value = unlockShortSeriesResp
            },
            error = {}
        )
    }

    //解锁短剧
    fun unlockShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo,
        isAdVideo: Boolean
    ) {
        launch(
            {
                // Every false post in this block is reached only if the request succeeds. On
                // failure the error handler hides the loading indicator.
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                // The unlock mode follows isAdVideo: true sends ADVIDEO and false sends ADVIDEONO,
                // while the channel stays "Pangel" either way.
                val unlockShortSeriesResp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId,
                        playletInfo.playletEpisodesId,
                        if (isAdVideo) UnlockShortSeriesReq.ADVIDEO else UnlockShortSeriesReq.ADVIDEONO,
                        "Pangel"
                    )
                )
                // As in the query methods, the response takes the requested episode's number
                // before it is published.
                unlockShortSeriesResp?.episodesNo = playletInfo.episodesNo
                vmUnlockPlayletInfo.value = unlockShortSeriesResp
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            },
            error = {
                // Hide the loading indicator once unlocking fails
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            }
        )

    }

    fun queryReadReward() {
        launch(
            {
                // The request is fixed to the "playlet" type. Success and failure both use
                // postValue instead of setting value directly.
                val response = ApiEngine.apiService.queryReadRewardReq(
                    QueryReadRewardReq("playlet")
                )
                val resp = response.getResponseData()
                vmQueryReadRewardResp.postValue(resp)
            },
            error = {
                vmQueryReadRewardResp.postValue(null)
            }
        )
    }

    //获取随机短剧列表
    fun randomPlayletList(playletId: Long) {
        launch(
            {
                val randomPlayletList =
                    ApiEngine.apiService.randomPlayletList(RandomPlayletListReq(playletId)).getResponseData()
                // Ids are gathered in order from Pangel items: first shortSeriesList, then
                // shortLikeSeriesList without repeats. Example: series ids [7, 9] and liked ids
                // [9, 11] give [7, 9, 11]. Repeats within shortSeriesList itself are kept.
                val playletIds = mutableListOf<Long>()
                for (shortSeriesItem in randomPlayletList.shortSeriesList) {
                    if (shortSeriesItem.fromChannel == "Pangel") {
                        playletIds.add(shortSeriesItem.thirdPlayletId)
                    }
                }
                for (shortSeriesLikeItem in randomPlayletList.shortLikeSeriesList) {
                    if (!playletIds.contains(shortSeriesLikeItem.thirdPlayletId) && shortSeriesLikeItem.fromChannel == "Pangel") {
                        playletIds.add(shortSeriesLikeItem.thirdPlayletId)
                    }
                }
                // With no Pangel ids the SDK is never called, and observers get null at once.
                if (playletIds.isEmpty()) {
                    vmRandomPlayletListResp.value = null
                    return@launch
                }
                // Unlike initData, index and count are left to PSShortUtil's defaults for this
                // request.
                PSShortUtil.requestFeedList(ids = playletIds, listener = object : PSShortUtil.FeedListListener {
                    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                        launch({
                            withContext(Dispatchers.Main) {
                                if (result != null) {
                                    // Attach the SDK's ShortPlay to each series item with a
                                    // matching id; items whose id is missing from the result keep
                                    // their earlier shortPlay.
                                    for (shortSeriesItem in randomPlayletList.shortSeriesList) {
                                        // Each item does a linear search of the SDK results by id,
                                        // which is cheap for short feeds but grows with list size
                                        // times result size.
                                        result.dataList.firstOrNull { it.id == shortSeriesItem.thirdPlayletId }
                                            ?.let { shortSeriesItem.shortPlay = it }
                                    }
                                    for (shortSeriesLikeItem in randomPlayletList.shortLikeSeriesList) {
                                        result.dataList.firstOrNull { it.id == shortSeriesLikeItem.thirdPlayletId }
                                            ?.let { shortSeriesLikeItem.shortPlay = it }
                                    }
                                    // The whole server response is published, including non-Pangel
                                    // items, whose shortPlay is left untouched by this method.
                                    vmRandomPlayletListResp.value = randomPlayletList
                                } else {
                                    vmRandomPlayletListResp.value = null
                                }
                            }
                        })
                    }

                    override fun onFail(info: PSSDK.ErrorInfo) {
                        launch({
                            withContext(Dispatchers.Main) {
                                // An SDK failure publishes null, the same as an empty id list or a
                                // failed server request.
                                vmRandomPlayletListResp.value = null
                            }
                        })
                    }
                })
            },
            error = {
                vmRandomPlayletListResp.value = null
            }
        )

    }

    //点贊
    fun playLetZanLike(playletId: Long, playletZan: Int) {
        launch(
            {
                // playletZan is passed to the server as given; the result is discarded and
                // failures are ignored.
                ApiEngine.apiService.playLetZanLike(PlayLetZanLikeReq(playletId, playletZan))
                    .getResponseData()
            },
            error = {}
        )
    }

    //评论数接口
    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        // No error handler is passed here, so vmQueryCommentNumResp is not set when this request
        // fails. A null body leaves the last posted comment count in place.
        launch(
            {
                // The run block executes only for a non-null body, which is the only path that
                // updates the comment count.
                ApiEngine.apiService.queryCommentNum(
                    QueryCommentNumReq(playletId, playletEpisodesId)
                ).getResponseData()?.run {
                    vmQueryCommentNumResp.value = this
                }
            }
        )
    }

    //获取随机短剧
    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        launch(
            {
                val randomPlaylet =
                    ApiEngine.apiService.randomPlaylet(RandomPlayletReq(playletId, playletEpisodesId))
                // A successful call posts the unwrapped body; on failure the error handler posts
                // null instead.
                vmNextShortVideoPlay.postValue(randomPlaylet.getResponseData())
            },
            error = {
                vmNextShortVideoPlay.postValue(null)
            }
        )
    }
}

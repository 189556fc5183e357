/*
 * Backs a short-series playback screen: it loads a series' details and episode list, checks and
 * unlocks episodes, and records watch history and resolution. It also handles likes, collections,
 * comment counts, read rewards, user info and random recommendations. Each public method starts a
 * coroutine with launch, calls a repository, ApiEngine or a package-level helper, and publishes
 * the result into one of the MutableLiveData fields for the UI to observe. The unlock and
 * query-unlock paths also post a global loading flag on LiveEventBus around the request. Methods
 * that need series context take DetailShortSeriesResp and PlayletInfo from the caller rather than
 * reading vmDetailShortSeriesResp.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.GetMyInfo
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
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

class VideoViewModel : BaseRecyclerViewModel() {
    /**
     * Created lazily, so only getUserInfo causes a MeRepository to be built.
     */
    private val meRepository: MeRepository by lazy { MeRepository() }

    //短剧
    internal val videoRepository: VideoRepository by lazy { VideoRepository() }

    //短剧详情
    var vmDetailShortSeriesResp = MutableLiveData<DetailShortSeriesResp>()

    //用户信息
    val vmUserInfo: MutableLiveData<UserInfo?> = MutableLiveData()

    //当前播放集数信息，比如是否vip剧集
    val vmQueryPlayletInfo: MutableLiveData<PlayletInfo?> = MutableLiveData()

    //是否vip剧集的校验结果
    val vmCheckPlayletInfoIsVip: MutableLiveData<PlayletInfo> = MutableLiveData()

    //解锁后的剧集信息
    val vmUnlockPlayletInfo: MutableLiveData<PlayletInfo> = MutableLiveData()

    //随机获取一集短剧
    val vmNextShortVideoPlay: MutableLiveData<ShortVideoPlay?> = MutableLiveData()

    //随机推荐列表
    val vmRandomPlayletListResp: MutableLiveData<RandomPlayletListResp?> = MutableLiveData()

    /**
     * Not assigned in this class; queryCommentNum passes the ViewModel to queryCommentNumRequest.
     */
    val vmQueryCommentNumResp: MutableLiveData<QueryCommentNumResp?> = MutableLiveData()


    /**
     * Sends a QUERYUNLOCK request, so it only reports the episode's lock state and does not unlock
     * it. Unlike queryShortSeries, it shows no loading flag and publishes nothing when the request
     * fails.
     */
    fun checkShortSeriesIsvip(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo
    ) {
        this.launch({
            val info: PlayletInfo? = videoRepository.unlockShortSeries(
                UnlockShortSeriesReq(
                    detailShortSeriesResp.playletId,
                    detailShortSeriesResp.thirdPlayletId,
                    playletInfo.playletEpisodesId,
                    UnlockShortSeriesReq.QUERYUNLOCK,
                    "fameink"
                )
            )
            // Copies the caller's episode number onto the result, so observers can tell which
            // episode the check was for. If the result is null, null is published instead.
            info?.episodesNo = playletInfo.episodesNo
            vmCheckPlayletInfoIsVip.value = info
        }, {
        })
    }

    //查询阅读奖励
    val vmQueryReadRewardResp = MutableLiveData<QueryReadRewardResp?>()
    fun queryReadReward() {
        launch({
            // postValue is used on both paths, so the reward is published whichever thread the
            // block runs on; on failure observers receive null.
            ApiEngine.apiService.queryReadRewardReq(
                QueryReadRewardReq("playlet")
            ).getResponseData().apply {
                vmQueryReadRewardResp.postValue(this)
            }
        }, {
            vmQueryReadRewardResp.postValue(null)
        })
    }

    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        this.launch({
            queryCommentNumRequest(playletId, playletEpisodesId, this@VideoViewModel)
        })
    }

    // 获取短片列表
    fun initData(playletId: Long, playNo: Long = 0) {
        // Sets Loading first. The second block sets Error, so the screen leaves Loading whether
        // the request succeeds or fails.
        this.launch({
            setDataState(DataState.Loading)

            // If the repository returns null, no state change follows this call and the data state
            // stays Loading.
            videoRepository.detailShortSeries(
                DetailShortSeriesReq(playletId = playletId)
            )?.apply {
                // Overrides the server's resume point only when playNo is a valid 1-based episode
                // number. Example: playNo 3 with 10 episodes gives index 2, lastReadEpisodesNo 3
                // and the id of list[2]. The default 0, or 11 with 10 episodes, leaves the server
                // values unchanged.
                if (playNo in 1..list.size) {
                    (playNo - 1)
                        .toInt()
                        .let { index ->
                            lastReadEpisodesNo = playNo.toInt()
                            lastReadPlayletEpisodesId = list[index].playletEpisodesId
                        }
                }

                // The last-read fields are adjusted before the detail is published, so observers
                // only see the final resume point.
                vmDetailShortSeriesResp.value = this
                setDataState(DataState.ShowContent)
            }
        }, {
            setDataState(DataState.Error)
        })
    }

    fun unlockShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo,
        isAdVideo: Boolean,                //是否是广告解锁
    ) {
        launch({
            // Waits 100 ms before posting the loading flag true.
            delay(100)
            // The loading flag is cleared in both blocks, so a spinner shown here is hidden again
            // even when the unlock fails.
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val info: PlayletInfo? = videoRepository.unlockShortSeries(
                UnlockShortSeriesReq(
                    detailShortSeriesResp.playletId,
                    detailShortSeriesResp.thirdPlayletId,
                    playletInfo.playletEpisodesId,
                    if (isAdVideo) UnlockShortSeriesReq.ADVIDEO else UnlockShortSeriesReq.ADVIDEONO,
                    "fameink"
                )
            )
            info?.episodesNo = playletInfo.episodesNo
            vmUnlockPlayletInfo.value = info
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        })
    }

    fun queryShortSeries(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo,
    ) {
        launch({
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val info: PlayletInfo? = videoRepository.unlockShortSeries(
                UnlockShortSeriesReq(
                    detailShortSeriesResp.playletId,
                    detailShortSeriesResp.thirdPlayletId,
                    playletInfo.playletEpisodesId,
                    UnlockShortSeriesReq.QUERYUNLOCK,
                    "fameink"
                )
            )
            info?.episodesNo = playletInfo.episodesNo
            vmQueryPlayletInfo.value = info
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            // Publishes null on failure, so observers can tell a failed query from a locked
            // episode.
            vmQueryPlayletInfo.value = null
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        })
    }

    fun playLetZanLike(playletId: Long, playletZan: Int) {
        this.launch({
            playLetZanLikeRequest(playletId, playletZan)
        }, {
        })
    }

    fun addMyCollect(playletId: Long) {
        this.launch({
            addMyCollectRequest(playletId)
        }, {
        })
    }

    fun saveWatchResolution(
        episodesQuality: String,
        playletId: Long,
        playletEpisodesId: Long,
    ) {
        this.launch({
            // Awaiting the deferred keeps the launched coroutine running until the request
            // finishes; the response is not used.
            this@VideoViewModel.asyncByDispatchers {
                ApiEngine.apiService.saveWatchResolution(
                    SaveWatchResolutionReq(episodesQuality, playletId, playletEpisodesId)
                ).getResponseData()
            }.await()
        })
    }

    fun effectivelyWatchedRecord(playletId: Long, playletEpisodesId: Long) {
        this.launch({
            this@VideoViewModel.asyncByDispatchers {
                effectivelyWatchedRecordRequest(playletId, playletEpisodesId)
            }.await()
        })
    }

    fun removePlayletFavorites(playletId: Long) {
        this@VideoViewModel.launch({
            // The call is fully qualified because an unqualified call here would resolve to this
            // member and recurse.
            com.jalvilia.page.video.removePlayletFavorites(playletId)
        })
    }

    fun saveLastRead(
        detailShortSeriesResp: DetailShortSeriesResp,
        playletInfo: PlayletInfo,
    ) {
        this.launch({
            this@VideoViewModel.asyncByDispatchers {
                videoRepository.saveWatchHistory(
                    SaveWatchHistoryReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId,
                        playletInfo.playletEpisodesId,
                        "fameink"
                    )
                )
            }.await()
        })
    }

    fun getUserInfo(isUnlock: Boolean = true) {
        this.launch({
            val info: UserInfo? = meRepository.getMyInfo(GetMyInfo())
            // With isUnlock false, the request still runs but its result and any failure are not
            // published.
            if (isUnlock) {
                vmUserInfo.value = info
            }
        }, {
            if (isUnlock) {
                vmUserInfo.value = null
            }
        })
    }

    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        this.launch(
            {
                // The second block posts null, so observers waiting for the next episode get an
                // answer even when the request fails.
                randomPlayletRequest(playletId, playletEpisodesId, this@VideoViewModel)
            }, { vmNextShortVideoPlay.postValue(null) }
        )
    }

    fun randomPlayletList(playletId: Long) {
        this.launch(
            {
                // On failure the recommendation list is set to null rather than left at its
                // previous value.
                loadRandomPlayletList(playletId)
            }, { vmRandomPlayletListResp.value = null }
        )
    }
}

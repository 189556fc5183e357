package com.jalvilia.page.video.welderia

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.GetMyInfo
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

class ShortVideoViewModel : BaseRecyclerViewModel() {
    /**
     * Created on first use only.
     */
    private val meRepository: MeRepository by lazy { MeRepository() }
    private val videoRepository: ShortVideoRepository by lazy { ShortVideoRepository() }

    private val vmShortVideoPlay: MutableLiveData<DetailShortSeriesResp> = MutableLiveData()
    /**
     * Returns the mutable LiveData itself, so callers can write to it as well as observe it. The
     * other getters behave the same way.
     */
    fun getVmShortVideoPlay(): MutableLiveData<DetailShortSeriesResp> {
        return vmShortVideoPlay
    }

    private val vmUserInfo: MutableLiveData<UserInfo> = MutableLiveData()
    fun getVmUserInfo(): MutableLiveData<UserInfo> {
        return vmUserInfo
    }

    private val vmQueryPlayletInfo: MutableLiveData<PlayletInfo> =
        MutableLiveData()
    fun getVmQueryPlayletInfo(): MutableLiveData<PlayletInfo> {
        return vmQueryPlayletInfo
    }


    private val vmCheckPlayletInfoIsVip: MutableLiveData<PlayletInfo> =
        MutableLiveData()
    fun getVmCheckPlayletInfoIsVip(): MutableLiveData<PlayletInfo> {
        return vmCheckPlayletInfoIsVip
    }

    private val vmUnlockPlayletInfo: MutableLiveData<PlayletInfo> =
        MutableLiveData()
    fun getVmUnlockPlayletInfo(): MutableLiveData<PlayletInfo> {
        return vmUnlockPlayletInfo
    }

    private val vmQueryReadRewardResp: MutableLiveData<QueryReadRewardResp> =
        MutableLiveData()
    fun getVmQueryReadRewardResp(): MutableLiveData<QueryReadRewardResp> {
        return vmQueryReadRewardResp
    }

    private val vmNextShortVideoPlay: MutableLiveData<ShortVideoPlay> = MutableLiveData()
    fun getVmNextShortVideoPlay(): MutableLiveData<ShortVideoPlay> {
        return vmNextShortVideoPlay
    }

    private val vmRandomPlayletListResp = MutableLiveData<RandomPlayletListResp?>()
    fun getVmRandomPlayletListResp(): MutableLiveData<RandomPlayletListResp?> {
        return vmRandomPlayletListResp
    }

    private val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp?>()
    fun getVmQueryCommentNumResp(): MutableLiveData<QueryCommentNumResp?> {
        return vmQueryCommentNumResp
    }

    fun getUserInfo(isUnlock:Boolean = true) {
        launch(
            {
                // The request always runs. When isUnlock is false the result is dropped, and
                // isUnlock is also passed to the error handler.
                val userInfo = meRepository.getMyInfo(GetMyInfo())
                // 只有 isUnlock 为 true 时才通知用户信息
                if (isUnlock) {
                    vmUserInfo.value = userInfo
                }
            },
            onError = getUserInfoError(isUnlock, this)
        )
    }

    /**
     * 加入收藏
     */
    fun addMyCollect(playletId: Long) {
        launch(addMyCollectBlock(playletId),
            addMyCollectError()
        )
    }

    fun removePlayletFavorites(playletId: Long) {
        // No error handler is passed for removing a favorite.
        launch(
            removePlayletFavoritesBlock(playletId)
        )
    }

    /**
     * 保存上一次看到第几集
     */
    fun saveLastRead(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch(
            {
                asyncByDispatchers(
                    block = saveLastReadBlock(this, detailShortSeriesResp, playletInfo)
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
                asyncByDispatchers(
                    block = saveWatchResolutionBlock(episodesQuality, playletId, playletEpisodesId)
                ).await()
            }
        )
    }

    fun effectivelyWatchedRecord(playletId: Long, playletEpisodesId: Long) {
        launch(
            {
                asyncByDispatchers(
                    block = effectivelyWatchedRecordBlock(playletId, playletEpisodesId)
                ).await()
            }
        )
    }


    fun initData(videoID: Long, playNo: Long = 0) {
        launch(
            {
                // Loading is set here. If the detail response is null, nothing else in this block
                // changes the state, so it stays Loading.
                setDataState(DataState.Loading)
                val playLetInfo = videoRepository.detailShortSeries(
                    DetailShortSeriesReq(videoID)
                )

                if (playLetInfo != null) {
                    // The feed is requested by the third-party playlet id, not the internal one,
                    // starting at index 1 with up to 10 items. playNo, which defaults to 0, is
                    // passed on to the callback.
                    PSShortUtil.requestFeedList(
                        ids = mutableListOf(playLetInfo.thirdPlayletId),
                        index = 1,
                        count = 10,
                        listener = initDataFeedCallback(this, playNo, playLetInfo)
                    )
                }
            },
            onError = {
                setDataState(DataState.Error)
            }
        )
    }

    //查询短剧信息
    fun queryShortSeries(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch(
            {
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                // Sends QUERYUNLOCK, so this only asks for the episode's unlock status and does
                // not unlock it.
                val unlockShortSeriesResp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,//详情接口
                        detailShortSeriesResp.thirdPlayletId,//详情接口
                        playletInfo.playletEpisodesId,
                        UnlockShortSeriesReq.QUERYUNLOCK,
                        "Pangel"
                    )
                )
                // Copies the episode number from the requested episode before publishing, so
                // observers never see the response without it.
                unlockShortSeriesResp.episodesNo = playletInfo.episodesNo
                vmQueryPlayletInfo.value = unlockShortSeriesResp
                // Reached only on success. If the request throws, this false post is skipped and
                // hiding the loading indicator is left to queryShortSeriesError.
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            },
            queryShortSeriesError()
        )
    }

    //查询判断是否vip短剧集数
    fun checkShortSeriesIsvip(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch(
            {
                // Same QUERYUNLOCK request as queryShortSeries, but with no loading indicator and
                // a separate LiveData, so the VIP check and a normal status query reach different
                // observers.
                val unlockShortSeriesResp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,//详情接口
                        detailShortSeriesResp.thirdPlayletId,//详情接口
                        playletInfo.playletEpisodesId,
                        UnlockShortSeriesReq.QUERYUNLOCK,
                        "Pangel"
                    )
                )
                unlockShortSeriesResp.episodesNo = playletInfo.episodesNo
                vmCheckPlayletInfoIsVip.value = unlockShortSeriesResp
            },
            checkShortSeriesIsvipError()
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
                // failure the loading state depends on unlockShortSeriesError.
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                val unlockShortSeriesResp = videoRepository.unlockShortSeries(
                    UnlockShortSeriesReq(
                        detailShortSeriesResp.playletId,
                        detailShortSeriesResp.thirdPlayletId,
                        playletInfo.playletEpisodesId,
                        if (isAdVideo) UnlockShortSeriesReq.ADVIDEO else UnlockShortSeriesReq.ADVIDEONO,
                        "Pangel"
                    )
                )
                unlockShortSeriesResp.episodesNo = playletInfo.episodesNo
                vmUnlockPlayletInfo.value = unlockShortSeriesResp
                LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            },
            unlockShortSeriesError()
        )

    }

    fun queryReadReward() {
        launch(
            {
                val response = ApiEngine.apiService.queryReadRewardReq(
                    QueryReadRewardReq("playlet")
                )
                val resp = response.getResponseData()
                // Uses postValue where most other methods here set value directly. Observers get
                // null when the request fails.
                vmQueryReadRewardResp.postValue(resp)
            },
            onError = {
                vmQueryReadRewardResp.postValue(null)
            }
        )
    }

    //获取随机短剧列表
    fun randomPlayletList(playletId: Long) {
        launch(
            randomPlayletListBlock(playletId, this),
            onError = {
                vmRandomPlayletListResp.value = null
            }
        )

    }

    //点贊
    fun playLetZanLike(playletId: Long, playletZan: Int) {
        launch(
            playLetZanLikeBlock(playletId, playletZan),
            playLetZanLikeError()
        )
    }

    //评论数接口
    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        // No error handler is passed here, so vmQueryCommentNumResp is not set when this request
        // fails.
        launch(
            queryCommentNumBlock(
                playletId,
                playletEpisodesId,
                this
            )
        )
    }

    //获取随机短剧
    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        launch(
            randomPletBlock(
                playletId,
                playletEpisodesId,
                this
            ),
            onError = {
                vmNextShortVideoPlay.postValue(null)
            }
        )
    }
}

/*
 * Backs the short-series video screen. Each public method starts work through the base class's
 * launch, which takes a body block and, for most calls, an error block, and results reach the
 * screen through the MutableLiveData fields below. Unlocking, querying the unlock state and the
 * VIP check all send the same UnlockShortSeriesReq, differing only in its mode constant and in
 * which field gets the result. The unlock and unlock-query calls switch a global loading flag over
 * LiveEventBus on and then off again on both success and failure. Some calls pass this view model
 * to helper requests, and the write-only calls ignore their results.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.GetMyInfo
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

class VodVideoViewModel: BaseRecyclerViewModel() {
    /**
     * Created on first use, so a screen that never touches profile data never builds this
     * repository.
     */
    private val meRepository by lazy { createMeRepository() }

    /**
     * Internal rather than private, so code elsewhere in the module that holds this view model can
     * reach the repository.
     */
    internal val videoRepository by lazy { createVideoRepository() }

    private fun createVideoRepository(): VideoRepository {
        return VideoRepository()
    }

    private fun createMeRepository(): MeRepository {
        return MeRepository()
    }

    var vmDetailShortSeriesResp    = MutableLiveData<DetailShortSeriesResp>()//详情
    val vmUserInfo                  = MutableLiveData<UserInfo>()
    val vmQueryPlayletInfo          = MutableLiveData<PlayletInfo>()
    val vmCheckPlayletInfoIsVip     = MutableLiveData<PlayletInfo>()
    val vmUnlockPlayletInfo         = MutableLiveData<PlayletInfo>()
    val vmQueryReadRewardResp       = MutableLiveData<QueryReadRewardResp>()//激励视频

    val vmNextShortVideoPlay        = MutableLiveData<ShortVideoPlay>()
    val vmRandomPlayletListResp      = MutableLiveData<RandomPlayletListResp>()
    val vmQueryCommentNumResp         = MutableLiveData<QueryCommentNumResp>()

    /**
     * isAdVideo picks the ADVIDEO mode over ADVIDEONO; the loading flag stays on until the
     * response or the error block turns it off.
     */
    fun unlockShortSeries(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo, isAdVideo:Boolean){
        launch({
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val unlockShortSeriesReq = UnlockShortSeriesReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                if (isAdVideo) UnlockShortSeriesReq.ADVIDEO else UnlockShortSeriesReq.ADVIDEONO,
                "fameink"
            )
            val resp = videoRepository.unlockShortSeries(unlockShortSeriesReq)
            // Copies the episode number from the requested episode onto the response so observers
            // know which episode was unlocked; skipped when the response is null.
            resp?.episodesNo = playletInfo.episodesNo
            vmUnlockPlayletInfo.value = resp
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            vmUnlockPlayletInfo.value = null
        })
    }

    /**
     * Sends the same request as unlockShortSeries but in QUERYUNLOCK mode, and publishes to its
     * own field so a status check is not taken for an unlock.
     */
    fun queryShortSeries(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch({
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
            val unlockShortSeriesReq = UnlockShortSeriesReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                UnlockShortSeriesReq.QUERYUNLOCK,
                "fameink"
            )
            val resp = videoRepository.unlockShortSeries(unlockShortSeriesReq)
            resp?.episodesNo = playletInfo.episodesNo
            vmQueryPlayletInfo.value = resp
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            LiveEventBus.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            vmQueryPlayletInfo.value = null
        })
    }

    fun effectivelyWatchedRecord(playletId: Long,
                                 playletEpisodesId: Long) {
        launch({
            asyncByDispatchers{
                EffectivelyWatchedRecordRequest(
                    playletId = playletId,
                    playletEpisodesId = playletEpisodesId
                ).invoke()
            }.await()
        })
    }

    /**
     * Makes the same QUERYUNLOCK call as queryShortSeries but shows no loading indicator and drops
     * errors, and it publishes to a separate field.
     */
    fun checkShortSeriesIsvip(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) {
        launch({
            val unlockShortSeriesReq = UnlockShortSeriesReq(
                detailShortSeriesResp.playletId,
                detailShortSeriesResp.thirdPlayletId,
                playletInfo.playletEpisodesId,
                UnlockShortSeriesReq.QUERYUNLOCK,
                "fameink"
            )
            val resp = videoRepository.unlockShortSeries(unlockShortSeriesReq)
            resp?.episodesNo = playletInfo.episodesNo
            vmCheckPlayletInfoIsVip.value = resp
        }, {
        })
    }

    /**
     * With isUnlock false the profile is still fetched, but neither success nor failure publishes
     * anything.
     */
    fun getUserInfo(isUnlock:Boolean = true) {
        launch({
            val userInfo = meRepository.getMyInfo(GetMyInfo())
            if (isUnlock) vmUserInfo.value = userInfo
        }, {
            if (isUnlock) vmUserInfo.value = null
        })
    }

    fun initData(playletId: Long, playNo: Long = 0){
        launch({
            setDataState(DataState.Loading)
            // Waits 500 ms in the Loading state before the detail request is sent.
            delay(500)
            val respDetailShortSeries = videoRepository.detailShortSeries(DetailShortSeriesReq(playletId))
            // A null detail publishes nothing and leaves the state at Loading.
            if (respDetailShortSeries != null){
                // playNo counts from 1; for example playNo 3 with 10 episodes sets
                // lastReadEpisodesNo to 3 and takes the id from list[2], while the default 0 or
                // any value above the list size keeps the last-read values the server sent.
                if (playNo > 0 && playNo <= respDetailShortSeries.list.size) {
                    respDetailShortSeries.lastReadEpisodesNo =
                        playNo.toInt()
                    respDetailShortSeries.lastReadPlayletEpisodesId = respDetailShortSeries.list[(playNo - 1).toInt()].playletEpisodesId
                }
                vmDetailShortSeriesResp.value = respDetailShortSeries
                setDataState(DataState.ShowContent)
            }
        }, {
            setDataState(DataState.Error)
        })
    }

    /**
     * Collecting is fire-and-forget, and the empty error block drops failures.
     */
    fun addMyCollect(playletId: Long) {
        launch({
            AddMyCollectRequest(playletId).invoke()
        }, {
        })
    }

    fun removePlayletFavorites(playletId: Long) {
        launch({
            // Fully qualified so it calls the package-level function of the same name instead of
            // calling this method again.
            com.jalvilia.page.video.removePlayletFavorites(playletId)
        })
    }

    fun playLetZanLike(playletId: Long, playletZan: Int) {
        launch({
            PlayLetZanLikeRequest(playletId, playletZan).invoke()
        }, {
        })
    }

    /**
     * The helper request gets this view model; on failure null is posted so the screen can react
     * to a missing next video.
     */
    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        launch({
            RandomPlayletRequest(playletId, playletEpisodesId, this@VodVideoViewModel).invoke()
        }, {
            vmNextShortVideoPlay.postValue(null)
        })
    }

    fun randomPlayletList(playletId: Long) {
        launch({
            RandomPlayletListLoader(playletId, this@VodVideoViewModel).run()
        }, {
            // Null tells observers the random list could not be loaded.
            vmRandomPlayletListResp.value = null
        })
    }

    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        launch({
            QueryCommentNumRequest(playletId, playletEpisodesId, this@VodVideoViewModel).invoke()
        })
    }


    /**
     * Runs the save through asyncByDispatchers and waits for it; no result is published.
     */
    fun saveWatchResolution(episodesQuality: String, playletId: Long, playletEpisodesId: Long) {
        launch({
            asyncByDispatchers {
                ApiEngine.apiService.saveWatchResolution(
                    SaveWatchResolutionReq(
                        episodesQuality = episodesQuality,
                        playletId = playletId,
                        playletEpisodesId = playletEpisodesId,
                    )
                ).getResponseData()
            }.await()
        })
    }

    /**
     * The action gets this view model together with the series and episode whose last-read
     * position it saves.
     */
    fun saveLastRead(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo){
        launch({
            asyncByDispatchers {
                SaveLastReadAction(this@VodVideoViewModel, detailShortSeriesResp, playletInfo).run()
            }.await()
        })
    }

    fun queryReadReward() {
        launch({
            // Asks for the reward tied to "playlet" content and publishes it with postValue; a
            // failure posts null instead.
            val response = ApiEngine.apiService.queryReadRewardReq(QueryReadRewardReq("playlet"))
            val respData = response.getResponseData() as QueryReadRewardResp?
            vmQueryReadRewardResp.postValue(respData)
        },{
            vmQueryReadRewardResp.postValue(null)
        })
    }
}

/*
 * Backs a novel detail screen. Each public method starts a coroutine through the base class
 * helpers, calls a repository and posts the result into one of the LiveData fields the screen
 * observes. The detail, comments and recommendation requests start together and are published in a
 * fixed order. Collect, reading, reward and like calls each run on their own. A separate method
 * fills the local key-value cache with configuration, menu and ad position data, but only while
 * the menu entry is missing.
 */
package com.jalvilia.page.novelDetail

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest
import com.jalvilia.page.myComment.fragment.book.MyBookCommentRepository
import com.jalvilia.page.splash.SplashRepository
import com.jalvilia.page.splash.SplashViewModel
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NovelDetailViewModel : BaseViewModel() {
    /**
     * Built on first access, so a view model that never loads details or configuration never
     * builds a repository.
     */
    private val splashRepository by lazy {
        createSplashRepository()
    }
    private val novelDetailRepository by lazy {
        createNovelDetailRepository()
    }

    var vmNovelDetailInfoResp = MutableLiveData<GetNovelDetailInfoResp>()
    var vmAddCollectSuccess = MutableLiveData<Boolean>()
    var vmRemoveCollectSuccess = MutableLiveData<Boolean>()
    var vmGuessLikeResp = MutableLiveData<GuessLikeResp>()
    var vmCommentsResp = MutableLiveData<NovelDetailCommentsResp>()
    var vmPointsConfiguration = MutableLiveData<PointsConfiguration>()
    var vmChapterBean = MutableLiveData<ChapterBean>()

    private fun createSplashRepository(): SplashRepository {
        return SplashRepository()
    }

    private fun createNovelDetailRepository(): NovelDetailRepository {
        return NovelDetailRepository()
    }

    fun addCollect(novelId: String) {
        // Empty ids and the literal text "null" are rejected before any request is made, so no
        // flag is posted.
        if (novelId.isEmpty()) return
        if (novelId == "null") return
        launch({
            novelDetailRepository.addCollect(
                AddCollectReq(
                    novelId = novelId
                )
            )
            // Posted only after the repository call returns without throwing. The value is always
            // true, so observers should treat each emission as one more success rather than a
            // change of state.
            vmAddCollectSuccess.value = true
        })
    }

    fun doReading(novelId: String, novelChapterId: String) {
        launchWithLoading({
            val taskResp = novelDetailRepository.doReading(
                DoReadingReq(
                    novelId = novelId,
                    novelChapterId = novelChapterId,
                )
            )

            // A null response keeps the chapter that was posted before.
            taskResp?.let {
                vmChapterBean.value = it
            }
        })
    }

    fun getNovelDetailInfo(novelId: String) {
        if (novelId.isEmpty()) return
        if (novelId == "null") return

        launch({
            // All three requests start before any await, so they can overlap. The total wait is
            // roughly that of the slowest request, not the sum of all three.
            val asyncNovelDetailInfo = async {
                //小说详情
                splashRepository.getNovelDetailInfoReq(
                    GetNovelDetailInfoReq(
                        novelId = novelId
                    )
                )
            }


            val asyncCommentsList = async {
                //小说评论
                novelDetailRepository.novelDetailCommentsList(
                    QueryNovelDetailCommentsReq(
                        novelId = novelId
                    )
                )
            }


            val asyncGuessULike = async {
                //猜你喜欢
                novelDetailRepository.guessULike(
                    GuessULikeReq(novelId = novelId)
                )
            }



            // Values are published in this order whatever finishes first. If the detail request
            // throws, none of the three is posted. If a later one throws, the values posted before
            // it stay, and the failure lambda shows a toast.
            vmNovelDetailInfoResp.value = asyncNovelDetailInfo.await()
            vmGuessLikeResp.value = asyncGuessULike.await()
            vmCommentsResp.value = asyncCommentsList.await()

        }, {
            ToastUtils2.showShort(App.instance, R.string.net_request_failure)
        })
    }

    /**
     * The like result is not posted to any LiveData, so the screen gets no confirmation from here.
     */
    fun zan(commentId: String, option: String) {
        launch({
            MyBookCommentRepository.updateCommendZan(
                UpdateCommendZanRequest(commentId, option)
            )
        })
    }

    fun getRewardConfiguration() {
        launchWithLoading({
            val res = novelDetailRepository.getRewardConfiguration(RewardConfigurationReq())
            // A null configuration leaves vmPointsConfiguration unchanged.
            res?.let {
                vmPointsConfiguration.value = it
            }
        })
    }

    fun removeCollect(novelId: String) {
        if (novelId.isEmpty()) return
        if (novelId == "null") return

        launch({
            novelDetailRepository.removeCollect(
                RemoveCollectReq(
                    novelId = novelId
                )
            )
            vmRemoveCollectSuccess.value = true
        })
    }

    fun initConfigIfNotExist() {
        // The stored menu acts as the single "already initialised" marker for all three cached
        // values.
        val jStr = MMKVUtils.getString("GetWapPageMenuRequest", "")
        if (jStr.isNotEmpty() ) {
            return
        }
        launch({
            // The three requests run one after another, not in parallel.
            withContext(Dispatchers.IO) {
                val wapPageConfigList =
                    splashRepository.getConfiguration(GetConfiguration())

                val getWapPageMenuResp =
                    splashRepository.getWapPageMenu(GetWapPageMenu("2"))

                val getAdListPositionResp = splashRepository.getAdListPosition(
                    AdListPosition()
                )

                if (wapPageConfigList != null) {
                    SplashViewModel.saveConfiguration(wapPageConfigList)
                }
                // Only a non-empty menu is stored. With an empty or null menu the marker stays
                // missing, so the next call fetches all three again and rewrites configuration and
                // ad positions.
                if (getWapPageMenuResp != null) {
                    if (getWapPageMenuResp.isNotEmpty()) {
                        MMKVUtils.putString(
                            "GetWapPageMenuRequest",
                            Gson().toJson(getWapPageMenuResp)
                        )
                    }
                }

                // Ad positions are stored whenever they are non-null, even when the menu was not
                // stored.
                if (getAdListPositionResp != null) {
                    MMKVUtils.putString(
                        "adlistposition",
                        Gson().toJson(getAdListPositionResp)
                    )
                }
            }
        }, {
            // Failures go to the base error handling.
            super.onError()
        })
    }
}

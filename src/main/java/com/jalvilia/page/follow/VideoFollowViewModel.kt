/*
 * Pages through the user's favourite short videos. initData reloads page one and replaces the
 * list. loadMore fetches the next page and appends it to the same vmNovelList. Both methods share
 * pageIndex, so a refresh also restarts paging, and a failed load-more rolls the index back so the
 * same page is requested again. removePlayletFavorites only sends the request and leaves the
 * cached list untouched.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoPlay

class VideoFollowViewModel : BaseRecyclerViewModel() {
    private val bookRackRepository by lazy { createRepository() }
    val vmNovelList = MutableLiveData<MutableList<ShortVideoPlay>>()

    private var pageIndex = 1
    private val pageSize = 10

    companion object {
        private fun createRepository(): VideoFollowRepository {
            return VideoFollowRepository()
        }
    }

    fun initData() {
        pageIndex = 1
        launch({
            setDataState(DataState.Loading)
            val resp = bookRackRepository.getPlayletFavorites(
                GetPlayletFavoritesRackReq(pageIndex)
            )
            // 请求成功后再设置 refreshing 状态
            setRefreshState(false)
            if (resp != null) {
                vmNovelList.value = resp.shortSeriesList.toMutableList()
            }
            setDataState(DataState.ShowContent)
            // Passes true only when a full page arrived: with pageSize 10, 10 items gives true and
            // 7 gives false, and a null response counts as 0.
            setLoadMoreStatus((resp?.shortSeriesList?.size ?: 0) >= pageSize)
        }, {
            setDataState(DataState.Error)
            // 请求失败也要取消刷新状态
            setRefreshState(false)
        })
    }

    fun loadMore() {
        // The page number is raised before the request so the failure branch can undo it.
        pageIndex++
        launch({
            // 开始加载更多
            loadMoreStart()

            val shortSeriesList = bookRackRepository.getPlayletFavorites(
                GetPlayletFavoritesRackReq(pageIndex)
            )?.shortSeriesList.orEmpty()
            // If no first page was ever stored, this starts a new list. Otherwise it appends in
            // place and assigns the list back so observers fire again.
            val list = vmNovelList.value ?: mutableListOf()
            list.addAll(shortSeriesList)
            vmNovelList.value = list

            // 加载完成，设置加载状态
            setLoadMoreStatus(shortSeriesList.size >= pageSize)
        }, {
            // 加载失败，设置失败状态
            pageIndex--
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    fun removePlayletFavorites(playletId: Long) {
        launch({
            bookRackRepository.removePlayletFavorites(
                RemovePlayletFavoritesReq(playletId)
            )
        })
    }
}

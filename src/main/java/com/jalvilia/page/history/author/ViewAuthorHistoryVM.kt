/*
 * Loads a paged history of viewed authors into followList and drives the screen's loading,
 * content, empty, error, refresh and load-more states. initData fetches the first page and resets
 * page to 1. loadMore then requests later pages and appends them. followAuthor sends a follow
 * request and ignores its result.
 */
package com.jalvilia.page.history.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.response.AuthorFollow

class ViewAuthorHistoryVM : BaseRecyclerViewModel() {
    private val repository by lazy { ViewAuthorHistoryRepository() }

    val followList = MutableLiveData<MutableList<AuthorFollow>>()
    var page = 1
    var pageSize = 10

    private fun getAuthorList() {
        launch(
            {
                page = 1
                setDataState(DataState.Loading)
                val result = repository.getViewAuthorHistory(CollectionMediaHistoryListReq())
                result?.let {
                    if (it.isNotEmpty()) {
                        followList.value = it.toMutableList()
                        setDataState(DataState.ShowContent)
                    } else {
                        setDataState(DataState.Empty)
                    }
                } ?: setDataState(DataState.Empty)
                // A full page suggests more may exist: with pageSize 10, a first fetch of 10 items
                // enables load more, while 7 disables it.
                setLoadMoreStatus((result?.size ?: 0) >= pageSize)
                setRefreshState(false)
            }
        ) {
            setRefreshState(false)
            setDataState(DataState.Error)
        }
    }

    fun followAuthor(authorId: Int, option: Int) {
        // The empty second lambda means a failed follow request changes no state.
        launch({
            val req = FollowAuthorReq(authorId, option)
            repository.followAuthor(req)
        }, {})
    }

    fun initData() {
        getAuthorList()
    }

    fun loadMore() {
        launch({
            page++
            val req = CollectionMediaHistoryListReq(page, pageSize)
            val result = repository.getViewAuthorHistory(req).orEmpty()
            val current = followList.value ?: mutableListOf()
            // Results are appended only onto a non-empty list; if the first load gave nothing,
            // load more is turned off instead.
            current.takeIf { it.isNotEmpty() }?.let {
                current.addAll(result)
                // The list is changed in place, so reassigning it is what notifies observers.
                followList.value = current
                setLoadMoreStatus(result.size >= pageSize)
            } ?: setLoadMoreStatus(false)
        }, {
            // Roll back the page so the next attempt requests it again
            page--
            setLoadMoreStatus(true)
        })
    }
}

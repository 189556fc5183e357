/*
 * Loads one recommendation list page by page and keeps the books gathered so far in vmBookResp for
 * the screen to observe. initData resets page to 1 and replaces the list, while loadMore moves
 * page forward and appends to that same list, so initData is expected to run before loadMore. Both
 * choose which list of the response to use by comparing recommendCode with the three code fields.
 * The page counter is shared state that both methods change.
 */
package com.jalvilia.page.bookType

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.NovelBean

class BookTypeActivityVM : BaseRecyclerViewModel() {

    private val bookTagRepository by lazy { BookTypeRepository() }

    /**
     * Starts as an empty list rather than null, so the addAll in loadMore has a list to append to
     * even before any load.
     */
    val vmBookResp = MutableLiveData<MutableList<NovelBean>>(mutableListOf())

    /**
     * 第几页
     */
    var page = 1

    /**
     * 一页的书籍数量
     */
    var pageSize = 10

    /**
     * recommendCode is sent with the request and also matched against these exact strings to pick
     * the response list.
     */
    val recentlyList = "recentlyList"
    val correctionList = "correctionList"
    val limitFreeList = "limitFreeList"
    fun initData(recommendCode: String, novelIdArray: ArrayList<String>,) {
        launch(
            block = {
                page = 1
                setDataState(DataState.Loading)
                val resp = bookTagRepository.getRecommendList(
                    RecommendReq(
                        recommendCode,
                        page.toString(),
                        pageSize.toString(),
                        novelIdArray
                    )
                )

                setRefreshState(false)
                if (recommendCode == recentlyList) {
                    val size = resp.recentlyList.size
                    // Copies the page into a new list, so the list that loadMore later appends to
                    // is not the response's own list.
                    vmBookResp.value = mutableListOf<NovelBean>().apply { addAll(resp.recentlyList) }
                } else if (recommendCode == correctionList) {
                    val size = resp.correctionList.size
                    vmBookResp.value =
                        mutableListOf<NovelBean>().apply { addAll(resp.correctionList) }
                } else if (recommendCode == limitFreeList) {
                    val size = resp.limitFreeList.size
                    vmBookResp.value =
                        mutableListOf<NovelBean>().apply { addAll(resp.limitFreeList) }
                }
                vmBookResp.value?.takeIf { it.isNotEmpty() }?.let {
                    setDataState(DataState.ShowContent)
                } ?: kotlin.run {
                    setDataState(DataState.Empty)
                }
                val value = vmBookResp.value
                vmBookResp.postValue(value)
            },
            error = {
                setDataState(DataState.Error)
                setRefreshState(false)
            }
        )
    }


    fun loadMore(recommendCode: String, novelIdArray: ArrayList<String>) {
        // Page is raised before the request and lowered again on error, so a retry asks for the
        // same page.
        launch(
            block = {
                loadMoreStart()
                page++
                val resp = bookTagRepository.getRecommendList(
                    RecommendReq(
                        recommendCode,
                        page.toString(),
                        pageSize.toString(),
                        novelIdArray
                    )
                )

                val size = if (recommendCode == recentlyList) {
                    resp.recentlyList.size.also {
                        // Appends in place, so the postValue below hands out the same list
                        // instance, now longer.
                        vmBookResp.value?.addAll(resp.recentlyList)
                    }

                } else if (recommendCode == correctionList) {
                    resp.correctionList.size.also {
                        vmBookResp.value?.addAll(resp.correctionList)
                    }

                } else if (recommendCode == limitFreeList) {
                    // With pageSize 10, a page of 10 keeps loading more enabled, while a page of 7
                    // turns it off.
                    resp.limitFreeList.size.also {
                        vmBookResp.value?.addAll(resp.limitFreeList)
                    }
                } else {
                    // An unknown code appends nothing and counts as 0, which switches loading more
                    // off.
                    0
                }
                val value = vmBookResp.value
                vmBookResp.postValue(value)
                setLoadMoreStatus(size >= pageSize)
            },
            error = {
                page--
                setRefreshState(false)
            }
        )
    }
}

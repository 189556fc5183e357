/*
 * Loads the user's own novel comments into LiveData a page at a time, and also deletes a comment
 * and sends like updates. loadData resets page to 1 and replaces the list, while loadMore advances
 * page and appends to that same list. After each fetch, load-more is enabled only when a full page
 * came back. loadMore builds on the page and list that loadData left, so loadData should run
 * first.
 */
package com.jalvilia.page.myComment.fragment.book

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

class MyBookCommentVM : BaseRecyclerViewModel() {
    /**
     * Starts as an empty list so the LiveData holds a value before the first load.
     */
    private val myNovelCommentList = MutableLiveData<MutableList<MyNovelComment>>(mutableListOf())

    var page = 1
    var pageSize = 10

    fun deleteBookComment(messageId: String, articleId: String) {
        launch({
            val req = DeleteBookCommentRequest(
                messageId, articleId
            )
            ApiEngine.apiService.deleteBookComment(req).getResponseData()
            // Reloads from page 1 so the shown list no longer includes the deleted comment.
            loadData()
        })
    }

    fun loadData() {
        page = 1
        launch({
            setDataState(DataState.Loading)
            val req = GetMyNovelCommendListReq(
                page, pageSize
            )
            ApiEngine.apiService.getMyCommentList(req).getResponseData()?.let { list ->
                if (list.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    setDataState(DataState.ShowContent)
                    myNovelCommentList.value = list
                    // A full page (10 rows with pageSize 10) suggests more may exist; 7 rows
                    // disables load-more.
                    setLoadMoreStatus(list.size >= pageSize)
                }
            } ?: setDataState(DataState.Empty)
            setRefreshState(false)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun loadMore() {
        launch({
            page ++
            val req = GetMyNovelCommendListReq(
                page, pageSize
            )
            val list = ApiEngine.apiService.getMyCommentList(req).getResponseData()
            list?.let {
                // Appends in place into the list that loadData stored.
                myNovelCommentList.value?.addAll(it)
            }
            // Reassigning the same list notifies observers, which an in-place addAll alone does
            // not do.
            myNovelCommentList.value = myNovelCommentList.value
            setLoadMoreStatus((list?.size ?: 0) >= pageSize)
        }, {
            // Undoes the increment so the next loadMore asks for the same page again.
            page --
        })
    }

    override fun onError() {
        super.onError()
    }

    fun getMyNovelCommentList(): MutableLiveData<MutableList<MyNovelComment>> = myNovelCommentList

    fun updateCommendZan(
        commentId: Int, isPick: Int
    ) {
        launch({
            // The request takes both ids as strings.
            val request = UpdateCommendZanRequest(commentId.toString(), isPick.toString())
            MyBookCommentRepository.updateCommendZan(request)
        })
    }


}

/*
 * Loads the comments for one paragraph into a single flat list and sends, deletes and toggles
 * comments through a lazily created Repository. The first page builds that list with String
 * section markers placed before the hot items and before the regular items, and publishes it
 * through vmListInfo2. Later pages append regular items to the same published list, so initData
 * must run before loadMoreData for the markers to exist. Send and delete report completion through
 * their own LiveData, while zan reports nothing back.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp

class ParagraphCommentViewModel : BaseRecyclerViewModel() {
    private val repository by lazy { Repository() }
    /**
     * Holds mixed elements: the String markers "hotComment" and "allComment" plus the response
     * items, so consumers must check each element's type.
     */
    val vmListInfo2 = MutableLiveData<List<Any>>()
    /**
     * Receives the commentId only after deleteParagraphComment returns without throwing, so
     * observers can drop that item locally.
     */
    val vmDeleteCommentId = MutableLiveData<String>()
    /**
     * Set to true after a send completes and never reset to false here.
     */
    val vmSendState = MutableLiveData<Boolean>()

    fun initData(
        novelId: Long,
        chapterId: Long,
        paragraphId: String,
        pageIndex: Int,
        pageSize: Int,
        hotCommentId: String
    ) {
        // Any exception from the request reaches the error lambda, which stops the refresh and
        // shows the error state instead of the list.
        launch({
            setDataState(DataState.Loading)
            val reqData = GetNovelParagraphCommentListReq(
                novelId = novelId.toString(),
                chapterId = chapterId.toString(),
                paragraphId = paragraphId,
                pageIndex = pageIndex,
                pageSize = pageSize,
                hotCommentId = hotCommentId
            )
            val response: GetNovelParagraphCommentListResp? = repository.getParagraphComment(reqData)
            val list: ArrayList<Any> = ArrayList()
            // Hot items come first under their marker. For example, 2 hot and 5 regular items give
            // 9 elements: marker, 2 hot, marker, 5 regular.
            response?.hot_list?.takeIf { it.isNotEmpty() }?.let {
                list.add("hotComment")
                // map is used only for its side effect of setting isHot on each hot item, and its
                // result is discarded.
                it.map { item -> item.isHot = true }
                list.addAll(it)
            }
            response?.list?.takeIf { it.isNotEmpty() }?.let {
                list.add("allComment")
                list.addAll(it)
            }
            // An empty list means neither section had items, so the Empty state is shown and the
            // refresh is stopped.
            list.takeIf { it.isNotEmpty() }?.let {
                setDataState(DataState.ShowContent)
                vmListInfo2.value = list
                // Only this page's regular comments are counted. Section header strings and hot
                // items are excluded, so a short regular page disables load-more.
                setLoadMoreStatus(
                    (response?.list?.size ?: 0) >= pageSize
                )
            } ?: kotlin.run {
                setDataState(DataState.Empty)
                setRefreshState(false)
            }
        },{error ->
            setRefreshState(false)
            setDataState(DataState.Error)
        })

    }

    fun loadMoreData(
        novelId: Long,
        chapterId: Long,
        paragraphId: String,
        pageIndex: Int,
        pageSize: Int,
        hotCommentId: String
    ) {
        launch({
            val reqData = GetNovelParagraphCommentListReq(
                novelId = novelId.toString(),
                chapterId = chapterId.toString(),
                paragraphId = paragraphId,
                pageIndex = pageIndex,
                pageSize = pageSize,
                hotCommentId = hotCommentId
            )
            val response: GetNovelParagraphCommentListResp? = repository.getParagraphComment(reqData)

            response?.list?.takeIf { it.isNotEmpty() }?.let {
                // Casts the published list, which initData creates as an ArrayList, and appends to
                // it in place. If nothing has been published yet, a new list starts without
                // section markers.
                val list: MutableList<Any> = vmListInfo2.value as MutableList<Any>? ?: ArrayList()
                list.addAll(it)
                vmListInfo2.value = list
                // more pages exist only if this page came back full
                setLoadMoreStatus(
                    it.size >= pageSize
                )
            } ?: kotlin.run {
                // A null or empty page ends paging.
                setLoadMoreStatus(false)
            }
        },{error->
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    fun sendComment(novelId: Long, chapterId: String, paragraphId: String,content:String) {
        launch({
            repository.sendParagraphComment(SendParagraphCommentReq(
                novelId = novelId,
                chapterId = chapterId,
                paragraphId = paragraphId,
                content = content,
            ))
            // Reached only when sendParagraphComment returns without throwing.
            vmSendState.value = true
        })
    }

    fun deleteComment(novelId: Long, chapterId: String, paragraphId: String,commentId:String) {
        launch({
            repository.deleteParagraphComment(DeleteParagraphCommentReq(
                novelId = novelId,
                chapterId = chapterId,
                paragraphId = paragraphId,
                commentId = commentId,
            ))
            vmDeleteCommentId.value = commentId
        })
    }

    /**
     * Passes zanState through unchanged. Nothing is published afterwards, so the caller must keep
     * its own displayed state.
     */
    fun zan(novelId: Long, chapterId: String, paragraphId: String, commentId: String,zanState: Boolean ) {
        launch({
            repository.zanParagraphComment(ParagraphCommentZanStateReq(
                novelId = novelId,
                chapterId = chapterId,
                paragraphId = paragraphId,
                commentId = commentId,
                zanState = zanState
            ))
        })
    }

}

/*
 * Loads and pages the comments of one playlet episode, and sends, likes and deletes comments
 * through ApiEngine.apiService, publishing each outcome through MutableLiveData fields that the
 * view observes. initData must run before loadMoreData: it resets pageIndex to 1 and replaces the
 * list, and each load-more call then appends the next page to that list. pageIndex and pageSize
 * are shared by both loads, and a full page is taken as a sign that more pages may exist. Each
 * request runs inside launch from BaseRecyclerViewModel, and several methods pass a second block
 * that resets state when the call fails.
 */
package com.jalvilia.page.video.dialog.comment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.utils.AppUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCommentReq
import com.jalvilia.net.request.CommentListReq
import com.jalvilia.net.request.CommentZanReq
import com.jalvilia.net.request.DeleteCommentReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.QueryUserCommentStatusReq
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.PlayLetComment
import com.jalvilia.net.response.QueryCommentNumResp

/**
 * @description: 评论列表
 */
class PlayLetCommentViewModel : BaseRecyclerViewModel() {
    /**
     * Comments shown so far; initData replaces this list and loadMoreData appends to it, so it
     * grows page by page.
     */
    val vmListInfo2: MutableLiveData<MutableList<PlayLetComment>?> = MutableLiveData()
    val vmDeleteCommentId = MutableLiveData<Int>()
    //评论发送状态
    val vmSendState = MutableLiveData<Boolean>()
    //评论封禁
    val vmForbiddenInfo = MutableLiveData<GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo>()
    //查询评论数量返回数据
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp>()
    //评论数量
    val vmCommentCount = MutableLiveData<Int>()
    /**
     * Page last requested, starting at 1; only initData resets it.
     */
    var pageIndex = 1
    var pageSize = 10

    fun deleteComment(episodesCommentId: Int) {
        launch({
            val resp = DeleteCommentReq(episodesCommentId)
            val deleteCommentResp = ApiEngine.apiService.deleteComment(resp)
            val data = deleteCommentResp.getResponseData()
            // The id is posted only after the delete request returns, so observers learn which
            // comment to remove.
            vmDeleteCommentId.value = episodesCommentId
        })
    }

    /**
     * 初始化数据
     */
    fun initData(
        playletId: Long,
        playletEpisodesId: Long,
    ) {
        launch({
            // Resetting before the request means a later loadMoreData asks for page 2.
            pageIndex = 1
            setDataState(DataState.Loading)
            val resp = CommentListReq(
                playletId,
                playletEpisodesId,
                pageIndex,
                pageSize
            )
            val commentListResp = ApiEngine.apiService.commentList(resp)
            val responseData = commentListResp.getResponseData()
            val commentList = mutableListOf<PlayLetComment>()
            responseData
                ?.commentList?.takeIf { it.isNotEmpty() }?.let {
                    commentList.addAll(it)
                }
            // The total is published even when the page holds no comments.
            responseData?.total?.let {
                vmCommentCount.value = it
            }
            val result = commentList.takeIf { it.isNotEmpty() }
            result
                ?.apply {
                    setDataState(DataState.ShowContent)
                    vmListInfo2.value = commentList
                    // A full page means more may follow: with pageSize 10, 10 items enable load
                    // more, while 7 items end it.
                    setLoadMoreStatus(size >= pageSize)
                }
                ?: run {
                    // A null list and an empty list both end here.
                    setDataState(DataState.Empty)
                    setRefreshState(false)
                }
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })

    }


    fun zan(episodesCommentId: Int, zanStatus: Int) {
        launch({
            val req = CommentZanReq(episodesCommentId, zanStatus)
            // The response is read, but no LiveData changes.
            ApiEngine.apiService.commentZan(req).getResponseData()
        })
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData(
        playletId: Long,
        playletEpisodesId: Long,
    ) {
        launch({
            // Raised before the request so that the call asks for the next page.
            pageIndex++
            val resp = CommentListReq(
                playletId,
                playletEpisodesId,
                pageIndex,
                pageSize
            )
            val commentListResp = ApiEngine.apiService.commentList(resp)
            val responseData = commentListResp.getResponseData()
            responseData?.commentList?.takeIf { it.isNotEmpty() }
                ?.apply {
                    // If initData has not produced a list yet, this page starts a new one;
                    // reassigning value makes observers see the appended items.
                    val dataList = vmListInfo2.value ?: mutableListOf()
                    dataList.addAll(this)
                    vmListInfo2.value = dataList
                    setLoadMoreStatus(size >= pageSize)
                } ?: run {
                // An empty page stops load more.
                setLoadMoreStatus(false)
            }
        }, {
            // Undoing the increment lets a retry ask for the same page: a failed page 3 leaves
            // pageIndex at 2, so the next call asks for 3 again.
            pageIndex--
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }

    /**
     * 查询评论数量
     */
    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        launch({
            val req = QueryCommentNumReq(
                playletId,
                playletEpisodesId
            )
            val queryCommentNumResp = ApiEngine.apiService.queryCommentNum(req)
            queryCommentNumResp.getResponseData()?.let {
                vmQueryCommentNumResp.value = it
            }
        })
    }

    /**
     * 查询用户评论状态
     */
    fun queryUserCommentStatus() {
        // Without a user id, no status request is made and vmForbiddenInfo keeps its old value.
        if (AppUtils.getUserId().isNullOrEmpty()) return
        launch({
            val req = QueryUserCommentStatusReq()
            val queryUserCommentStatusResp = ApiEngine.apiService.queryUserCommentStatus(req)
            // Null response data is posted as it is.
            vmForbiddenInfo.value = queryUserCommentStatusResp.getResponseData()
        })
    }
    /**
     * 发送评论
     */
    fun sendComment(playletId: Long, playletEpisodesId: Long, content: String) {
        launch({
            val resp = AddCommentReq(
                playletId,
                playletEpisodesId,
                content
            )
            ApiEngine.apiService.addComment(resp).getResponseData()
            // True is posted once addComment returns; the failure block posts false.
            vmSendState.value = true
        }, {
            vmSendState.value = false
        })

    }

}

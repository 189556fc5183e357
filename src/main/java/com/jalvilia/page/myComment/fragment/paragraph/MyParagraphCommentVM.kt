/*
 * Backs a paged list of the user's chapter comments. loadData restarts at page 1 and replaces the
 * list, and loadMore fetches the next page and appends to it. Both publish through
 * chapterCommentList and turn load-more on only when a full page comes back. Novel details and
 * like-state updates run as separate launches.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest

class MyParagraphCommentVM : BaseRecyclerViewModel() {
    val chapterCommentList = MutableLiveData<MutableList<MyChapterComment>>(mutableListOf())
    var vmNovelInfo: MutableLiveData<GetNovelDetailInfoResp> = MutableLiveData()
    /**
     * Shared by loadData and loadMore: loadData resets it to 1, and loadMore advances it before
     * the request and steps it back on failure.
     */
    var page: Int = 1
    var pageSize = 10

    fun getNovelDetailInfo(novelId: String) {
        launchWithLoading({
            val req = GetNovelDetailInfoReq(
                novelId = novelId
            )
            val resp = MyParagraphCommentRepository.getNovelDetailInfoReq(req)
            vmNovelInfo.value = resp
        })
    }

    fun loadData() {
        page = 1
        launch({
            setDataState(DataState.Loading)
            val req = GetMyChapterCommendsReq(page, pageSize)
            // A null body and an empty list both end in Empty, and only a non-empty first page
            // replaces the list.
            ApiEngine.apiService.getChapterComments(req).getResponseData()?.let { data ->
                if (data.isNotEmpty()) {
                    chapterCommentList.value = data
                    // With pageSize 10, a page of 10 items keeps load-more on and a page of 7
                    // turns it off.
                    setLoadMoreStatus(data.size >= pageSize)
                    setDataState(DataState.ShowContent)
                } else {
                    setDataState(DataState.Empty)
                }
            } ?: setDataState(DataState.Empty)
            // The refresh indicator is cleared on both the success path and the failure path.
            setRefreshState(false)
        }, {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

    fun loadMore() {
        launch({
            // The page advances before the request so the failure block can undo it. For example,
            // if page 2 fails, page returns to 1 and the next loadMore asks for page 2 again.
            page++
            val req = GetMyChapterCommendsReq(page, pageSize)
            val temp =
                ApiEngine.apiService.getChapterComments(req).getResponseData()
            temp?.let {
                chapterCommentList.value?.run {
                    addAll(it)
                }
            }
            // addAll changes the held list in place, so the same list is set again to notify
            // observers.
            chapterCommentList.value = chapterCommentList.value
            // A null result counts as 0 items, so load-more is turned off.
            setLoadMoreStatus((temp?.size ?: 0) >= pageSize)
        }, {
            page--
        })
    }

    fun updateNovelParagraphCommentZanState(req: UpdateNovelParagraphCommentZanStateRequest) {
        launch({
            // Only sends the request, and chapterCommentList is left unchanged.
            ApiEngine.apiService.updateNovelParagraphCommentZanState(req).getResponseData()
        })
    }
}

/*
 * Loads a novel's comment list through the API service, both for the first screen and for later
 * pages, and passes follow-author and like actions on to repositories. The first load sets the
 * page's data state and publishes the full response to one LiveData. Each later page only
 * publishes its comment list to a separate LiveData. Both loads set the load-more flag by
 * comparing the number of comments returned with pageSize.
 */
package com.jalvilia.page.novelDetail

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.getNovelCommendListWithMeReq
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.NovelCommentListWithMeResp
import com.jalvilia.page.author.AuthorRepository
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest
import com.jalvilia.page.myComment.fragment.book.MyBookCommentRepository

class NovelCommentViewModel :BaseRecyclerViewModel(){

    /**
     * Created the first time followAuthor runs.
     */
    private val authorRepository by lazy { AuthorRepository() }

    var vmNovelCommentsWithMe  : MutableLiveData<NovelCommentListWithMeResp> = MutableLiveData()
    val vmLoadMoreNovelCommentsList  : MutableLiveData<List<ArticleCommentResponse>> = MutableLiveData()

    fun followAuthor(authonId : Int,option : Int) {
        launch({
            authorRepository.followAuthor(FollowAuthorReq(authonId,option))
        })
    }



    /**
     * Loads a further page; a null response leaves the list LiveData unchanged but still turns
     * load-more off.
     */
    fun getCommentData(novelId : String, lastCommendTime : String?, pageSize: Int=10, pageIndex: Int,hotCommentId :String?)
    {
        launch({
            val  request = getNovelCommendListWithMeReq(novelId ,lastCommendTime,pageSize,pageIndex,hotCommentId)
            val resp = ApiEngine.apiService.getNovelCommentsWithMe(request).getResponseData()

            resp?.let {
                this@NovelCommentViewModel.vmLoadMoreNovelCommentsList.value = it.commendList
            }

            // A full page means more may follow: with pageSize 10, ten comments turn load-more on
            // and seven turn it off.
            var size = resp?.commendList?.size ?: 0
            setLoadMoreStatus(size >= pageSize)


        })
    }

    fun initData(novelId : String, lastCommendTime : String?, pageSize: Int=10, pageIndex: Int,hotCommentId :String?){
        launch({
            setDataState(DataState.Loading)
            val  request = getNovelCommendListWithMeReq(novelId ,lastCommendTime,pageSize,pageIndex,hotCommentId)
            val resp = ApiEngine.apiService.getNovelCommentsWithMe(request).getResponseData()
            // A null commendList is not treated as empty: the page shows content, with load-more
            // off because its size counts as 0.
            if (resp == null) setDataState(DataState.Empty)
            resp?.let {
                it.commendList.let { e ->
                    if(e != null && e.isEmpty()) {
                        setDataState(DataState.Empty)
                    }else {
                        setDataState(DataState.ShowContent)
                        setLoadMoreStatus((e?.size ?: 0) >= pageSize)
                    }
                }

                // Set even when the list is empty, so observers still receive the response.
                this@NovelCommentViewModel.vmNovelCommentsWithMe.value = it
            }
            setRefreshState(false)
        },{
            setRefreshState(false)
        })
    }


    fun zan(commentId: String,option :String){
        launch({
            val r =  UpdateCommendZanRequest(commentId, option)
            MyBookCommentRepository.updateCommendZan(r)
        })
    }
}

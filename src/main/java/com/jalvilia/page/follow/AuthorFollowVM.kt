/*
 * Drives a follow-list screen. initData fetches the followed authors in a coroutine and moves the
 * data state from Loading to Empty, ShowContent or Error. The list is published in vmFollows, and
 * the refresh state ends on every path. followAuthor sends a follow request separately.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorRepository

class AuthorFollowVM : BaseRecyclerViewModel() {
    private val authenticatorResponse: AuthorFollowRepository by lazy {
        AuthorFollowRepository()
    }
    private val authorRepository: AuthorRepository by lazy {
        AuthorRepository()
    }

    val vmFollows = MutableLiveData<List<AuthorFollow>?>()

    /**
     * 获取关注列表
     */
    private fun getFollowList() {
        // Refresh state is cleared on both the success and the error path, so a refresh indicator
        // stops either way.
        launch(block = {
            setDataState(DataState.Loading)
            val follows = authenticatorResponse.getAuthorFollow(GetAuthorFollow())
            if (follows.isNullOrEmpty()) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
                val authorFollows = arrayListOf<AuthorFollow>()
                authorFollows.addAll(follows)
                vmFollows.value = authorFollows
            }

            setRefreshState(false)
        }, error = {
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }


    /**
     * 关注作者
     */
    fun followAuthor(authorId: Int, option: Int) {
        // No error handler is passed here, and the repository's response is discarded.
        launch(block = {
            val followAuthorReq = FollowAuthorReq(
                authorId = authorId,
                option = option
            )
            authorRepository.followAuthor(followAuthorReq)
        })
    }

    fun initData() {
        getFollowList()
    }
}

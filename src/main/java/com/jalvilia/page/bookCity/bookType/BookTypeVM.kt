/*
 * Loads a paged list of books for one category into vmRecentlyList and reports screen and paging
 * state. initData fetches page 1 and replaces the list. loadMore fetches the next page and appends
 * to it. Both share pageIndex, and initData resets it, so it should run before loadMore.
 */
package com.jalvilia.page.bookCity.bookType

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.bookCity.BookCityRepository

class BookTypeVM : BaseRecyclerViewModel() {

    companion object {

        private fun createBookCityRepository(): BookCityRepository {
            return BookCityRepository()
        }

    }

    private val bookCityRepository by lazy { createBookCityRepository() }
    val vmTopList = MutableLiveData<List<NovelBean>>()
    val vmRecentlyList = MutableLiveData<List<NovelBean>>()
    /**
     * Last requested page. loadMore raises it before fetching and lowers it again on error, so a
     * retry asks for the same page.
     */
    private var pageIndex = 1

    fun initData(categoryId: String) {

        pageIndex = 1
        launch(
            block = {
                setDataState(DataState.Loading)

                val bookTypeTopList: GetBookTypeTopListResp? = bookCityRepository.getBookTypeTopList(
                    req = GetBookTypeTopListReq(categoryId, pageIndex)
                )

                bookTypeTopList?.apply {

                   // A null response or null recentlyList sets no data state, so Loading stays in
                   // place.
                   recentlyList?.apply {
                       if (isEmpty()) {
                           setDataState(DataState.Empty)
                       } else {
                           // A fresh ArrayList is stored so that loadMore later appends to this
                           // list rather than to the response's list.
                           vmRecentlyList.value = ArrayList<NovelBean>().apply {
                               addAll(bookTypeTopList.recentlyList)
                           }

                           setDataState(DataState.ShowContent)

                       }
                   }
                }

                setRefreshState(false)


            },
            error = {
                setRefreshState(false)
                setDataState(DataState.Error)
            }
        )
    }

    fun loadMore(categoryId: String) {
        pageIndex ++
        launch(
            block = {

                val bookTypeTopList: GetBookTypeTopListResp? = bookCityRepository.getBookTypeTopList(
                    req = GetBookTypeTopListReq(categoryId, pageIndex)
                )


                vmRecentlyList.apply {
                    // Adds the new page to the current list, or to a new list if none exists yet.
                    // More loading stays on only when this page held at least 10 books, so a page
                    // of 7 ends paging.
                    bookTypeTopList?. let {  data ->
                        this.value = (this.value as MutableList<NovelBean>? ?: arrayListOf()).apply {
                            addAll(data.recentlyList)
                        }
                    }
                }
                setLoadMoreStatus(bookTypeTopList?.recentlyList?.size!! >= 10)
            },
            error = { pageIndex --; setLoadMoreStatus(true) }
        )
    }
}

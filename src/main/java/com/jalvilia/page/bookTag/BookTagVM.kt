/*
 * Loads a tag's novels in a coroutine through the repository and publishes the response to
 * LiveData. Along the way it drives the loading, empty, content and error states and clears the
 * refresh and load-more flags for the base list screen.
 */
package com.jalvilia.page.bookTag

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.net.response.BookTagResp

class BookTagVM:BaseRecyclerViewModel() {

    private val bookTagRepository  by lazy {
        BookTagRepository()
    }

    val vmBookTagResp = MutableLiveData<BookTagResp>()

   fun initData(labelId:String){
       launch({
           setDataState(DataState.Loading)
           val resp = bookTagRepository.queryNovelTagList(QueryNovelTagReq(labelId))
           setRefreshState(false)
           setLoadMoreStatus(false)
          // A null response or an empty list only sets Empty, so the LiveData keeps whatever value
          // it held before.
          if (resp?.novelTagList.isNullOrEmpty()){
              setDataState(DataState.Empty)
          }else{
              vmBookTagResp.value = resp
              setDataState(DataState.ShowContent)
          }
       },
           {
              setDataState(DataState.Error)
               setRefreshState(false)
           }
       )
   }

}

/*
 * Loads novel, member and short-video ranking data from RankRepository inside coroutines started
 * by the base class's launch, which takes a body and a failure handler. Results are published
 * through LiveData fields, and data and refresh state are set around each request.
 */
package com.jalvilia.page.rank

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.HomeRankingListReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.NovelRankingMemberReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelRankingMemberRespChild
import com.jalvilia.net.response.ShortVideoPlay
import kotlinx.coroutines.Job

class RankVM : BaseRecyclerViewModel() {

    var shortData: MutableLiveData<List<ShortVideoPlay>> = MutableLiveData()

    var data: MutableLiveData<List<NovelBean>> = MutableLiveData()

    var list: MutableLiveData<List<NovelRankingMemberRespChild>> = MutableLiveData()
    var job: Job? = null

    var page = 1

    var pageSize = 10

    fun novelRankingList(rankingType: String) {

        // Cancels the previous novel ranking request first, so a slower reply for an earlier
        // ranking type cannot post over the newer one.
        job?.cancel()

        job = launch({

            setDataState(DataState.Loading)

            data.postValue(RankRepository.novelRankingList(NovelRankingListReq(rankingType)))

            setDataState(DataState.ShowContent)

            setRefreshState(false)

        }, {
            // On failure both refresh and load-more indicators are stopped, whichever one
            // triggered the call.
            setDataState(DataState.Error)

            setRefreshState(false)

            setLoadMoreStatus(false)
        })

    }

    fun novelRankingMember() {
        launch({
            list.postValue(RankRepository.novelRankingMember(NovelRankingMemberReq()))
        }, {
            // Posts null on failure, so observers of list must handle a null value as well as a
            // list.
            list.postValue(null)

        })
    }

    /**
     * Unlike novelRankingList, no Job is kept here, so repeated calls can overlap.
     */
    fun shortRankingList(){
        launch({

            setDataState(DataState.Loading)

            shortData.postValue(RankRepository.shortRankingList(HomeRankingListReq()))

            setDataState(DataState.ShowContent)

            setRefreshState(false)

        }, {
            setDataState(DataState.Error)

            setRefreshState(false)

            setLoadMoreStatus(false)
        })
    }

}

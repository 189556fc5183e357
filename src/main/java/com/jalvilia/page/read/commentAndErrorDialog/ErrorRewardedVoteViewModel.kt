/*
 * Loads and submits correction votes for one paragraph. getInfo fetches the reward config and then
 * the paragraph's correction list inside one launch, so if either call fails the state becomes
 * DataState.Error. queryDetectionErrorCorrection turns whether its request succeeds into a
 * true/false flag and ignores what it returns. Both vote methods write into the shared
 * vmVoteResponse, so an observer cannot tell which kind of vote a response answers.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.GetUserParagraphCorrectionListReq
import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import com.jalvilia.net.request.SaveUserVoteCorrectionReq
import com.jalvilia.net.request.SaveUserVoteOriginalReq
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.GetUserParagraphCorrectionListResp
import com.jalvilia.net.response.VoteResponse

class ErrorRewardedVoteViewModel : BaseRecyclerViewModel() {

    companion object {
        fun createRepository(): Repository {
            return Repository()
        }
    }

    /**
     * Created on first access, and each ViewModel instance holds its own Repository.
     */
    private val repository by lazy { createRepository() }

    val vmUserCorrectionRewardConfigResp = MutableLiveData<GetUserCorrectionRewardConfigResp?>()

    fun getInfo(paragraphId: String) {
        launch({
            setDataState(DataState.Loading)
            // A null config publishes nothing and leaves the previous value in place.
            repository.getUserCorrectionRewardConfig(GetUserCorrectionRewardConfigReq())?.let {
                vmUserCorrectionRewardConfigResp.value = it
            }
            repository.getUserParagraphCorrectionList(GetUserParagraphCorrectionListReq(paragraphId = paragraphId))?.let {
                // ShowContent is set first and replaced by Empty when the list is empty. A null
                // response leaves the state at Loading.
                setDataState(DataState.ShowContent)
                // only an empty list (not a missing one) counts as empty content
                if (it.correctionList?.isEmpty() == true) {
                    setDataState(DataState.Empty)
                }
                vmUserParagraphCorrectionListResp.value = it
            }
        }, {
            setDataState(DataState.Error)
        })
    }


    val vmCanSubmitNewErrorRewarded = MutableLiveData<Boolean>()

    fun queryDetectionErrorCorrection() {
        launch({
            repository.queryDetectionErrorCorrection(QueryDetectionErrorCorrectionReq())
            // Reached only if the request does not throw, and the response itself is discarded.
            vmCanSubmitNewErrorRewarded.value = true
        }, {
            vmCanSubmitNewErrorRewarded.value = false
        })
    }

    val vmUserParagraphCorrectionListResp = MutableLiveData<GetUserParagraphCorrectionListResp?>()
    val vmVoteResponse = MutableLiveData<VoteResponse?>()

    fun saveUserVoteCorrection(correctionId: String) {
        launchWithLoading({
            val result = repository.saveUserVoteCorrection(
                SaveUserVoteCorrectionReq(
                    correctionId = correctionId
                )
            )
            vmVoteResponse.value = result
        })
    }

    fun saveUserVoteOriginal(paragraphId: String) {
        launchWithLoading({
            val result = repository.saveUserVoteOriginal(
                SaveUserVoteOriginalReq(
                    paragraphId = paragraphId
                )
            )
            vmVoteResponse.value = result
        })
    }

}

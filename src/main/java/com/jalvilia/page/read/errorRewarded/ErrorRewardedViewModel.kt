/*
 * Loads the correction reward configuration and submits a user's corrected paragraph through a
 * Repository. Results go out in two LiveData fields that the UI observes, and the two calls do not
 * depend on each other.
 */
package com.jalvilia.page.read.errorRewarded

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.GetUserCorrectionRewardConfigReq
import com.jalvilia.net.request.SaveUserParagraphCorrectionReq
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.page.read.commentAndErrorDialog.Repository

class ErrorRewardedViewModel : BaseViewModel() {

    /**
     * Built on first use, so a view model that never loads or submits never creates a Repository.
     */
    private val repository: Repository by lazy {
        Repository()
    }

    val vmUserCorrectionRewardConfigResp = MutableLiveData<GetUserCorrectionRewardConfigResp>()

    var vmSubmitState = MutableLiveData<Boolean>()

    /**
     * 获取奖励发放规则数据
     */
    fun getInfo() {
        launch({
            val req = GetUserCorrectionRewardConfigReq()
            val msg = repository.getUserCorrectionRewardConfig(req)
            // A null response leaves the earlier config in place, so observers get no new value.
            msg?.let {
                vmUserCorrectionRewardConfigResp.value = it
            }
        })
    }

    /**
     * 提交错误修复内容
     */
    fun saveUserParagraphCorrection(
        novelId: String,
        chapterId: String,
        paragraphId: String,
        paragraphNo: String,
        changedParagraphContent: String
    ) {
        launchWithLoading({
            val req = SaveUserParagraphCorrectionReq(
                novelId,
                chapterId,
                paragraphId,
                paragraphNo,
                changedParagraphContent
            )
            repository.saveUserParagraphCorrection(req)
            // true is set only after the save call returns without throwing, because it follows
            // that call in the same block. The second block is the only place that posts false.
            vmSubmitState.value = true
        }, {
            vmSubmitState.value = false
        })
    }
}

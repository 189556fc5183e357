/*
 * Claims an ad reward on the server after a rewarded video, with a global loading flag posted on
 * the bus around the request. On success it broadcasts a point refresh and opens
 * RepeatEarnPointAdRewardDialog with the amounts the server returns. On failure it shows a toast.
 * Either way the original dialog is dismissed if it can still be reached.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.EarnPointAdRewardReq
import com.jalvilia.storyon.R
import com.jalvilia.util.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun playSuccess(
    dialogRef: WeakReference<EarnPointAdRewardDialog>,
    dialog: EarnPointAdRewardDialog,
    mContext: Context
) {
    LiveEventBus.get(Bus.loadingState, Boolean::class.java).post(true)

    // The request, built from the dialog's taskId and rewardId, runs on the IO dispatcher.
    val respDataResult = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService.earnPointAdReward(
                EarnPointAdRewardReq(
                    dialog.taskId,
                    dialog.rewardId
                )
            ).getResponseData()
        } catch (e: Exception) {
            // Any request failure becomes null, so no follow-up dialog appears, a failure toast
            // shows, and this dialog is still dismissed.
            null
        }
    }

    // Because exceptions are caught above, loading is always turned off, on success and on failure
    // alike.
    LiveEventBus.get(Bus.loadingState, Boolean::class.java).post(false)
    if (respDataResult == null) ToastUtils2.showLong(mContext, R.string.net_request_failure)

    respDataResult?.apply {

        LiveEventBus.get("get_box_refresh_point_more", String::class.java).post("")
        // This dialog's mulRewardGold becomes the new dialog's earned amount, so 60 offered here
        // is shown as 60 earned there; the response's mulRewardGold and mulRemainNum set the next
        // offer.
        RepeatEarnPointAdRewardDialog.showEarnPointAdRewardDialog(
            mContext,
            dialog.taskId,
            dialog.rewardId,
            dialog.mulRewardGold,
            mulRewardGold,
            mulRemainNum,
            dialog.type,
            dialog.position
        )
    }

    // Shadows the parameter; reading through the weak reference yields null if the dialog was
    // already collected.
    val dialog = dialogRef.get()
    if (dialog != null) {
        dialog.dismiss()
    }
}

/*
 * Shows a bottom sheet of share and action targets for one playlet episode. The companion's open
 * fetches the share data off the main thread, trims or pads its origin list, and only then builds
 * the dialog with that response, so the dialog never loads data itself. onCreate fills a
 * four-column grid with the origins, and a tap on a cell passes its Origin to setShareClick. That
 * method picks a share channel, the dislike request or the report page by originCode. Most
 * branches end by dismissing the dialog, and an exception there also dismisses it and shows a
 * toast.
 */
package com.jalvilia.page.recommend

import com.lxj.xpopup.XPopup
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletShareUrlReq
import com.jalvilia.net.request.LikePlayletsReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.widget.NoScrollGridLayoutManager
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.H5UrlProvider
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ShareHelper
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.CopyDialog
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更多的弹窗
 */
class HomeReadVideoMoreDialog(private val activity: Activity, val playletId: Long, val resp: GetNovelShareUrlResp, val playletEpisodesId: Long) : BaseBottomPopupView(activity) {

    companion object {
        /**
         * Holds the last fetch started by open and is shared by every call, so a new call cancels
         * an earlier one that has not yet shown its dialog.
         */
        var job: Job? = null

        fun open(context: Activity, playletId: Long, playletEpisodesId: Long) {
            job?.cancel()
            // Each call gets a new Main scope; the request runs on IO and its result comes back to
            // Main, where the popup is built.
            job = CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        // A failed request and a response of another type both throw inside the
                        // try and become null, so the apply block is skipped and no dialog
                        // appears.
                        ApiEngine.apiService.getPlayletShareUrl(GetPlayletShareUrlReq(playletId)).getResponseData() as GetNovelShareUrlResp
                    }catch (e:Exception){
                        null
                    }
                }?.apply {
                    //取前4个
                    if (originList.size>=4){
                        // Example: a list of 6 origins keeps its first 4.
                        originList = originList.subList(0, 4)
                    }
                    // Lists of 2 or 3 are padded with blank Origins up to 4, so 3 entries get one
                    // blank. Lists of 0 or 1 stay as they are.
                    if (originList.size in 2..3){
                        while (originList.size < 4) {
                            originList.add(GetNovelShareUrlResp.Origin("", "", ""))
                        }
                    }
                    // this@apply is the response after trimming or padding, and it becomes the
                    // dialog's resp.
                    XPopup.Builder(context)
                        .asCustom(HomeReadVideoMoreDialog(context, playletId, this@apply, playletEpisodesId))
                        .show()
                }
            }
        }

        // Logs the call and starts the activity only when an intent is present
        @JvmStatic
        fun startActivityWithLog(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    private fun copy() {
        // CopyDialog is shown only while App.showCopy is false; when it is true nothing is shown.
        if (App.showCopy) {
            return
        }

        XPopup.Builder(activity)
            .asCustom(CopyDialog(activity))
            .show()
    }

    private fun disLike() {
        // The request is not awaited, so setShareClick reaches its own dismiss before this
        // finishes. Only a non-null String result reaches dismiss here; null or an exception
        // leaves the dialog as it is.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.likePlaylets(LikePlayletsReq(playletId,"dislike")).getResponseData() as String?
                }catch (e:Exception){
                    null
                }
            }?.apply {
                dismiss()
            }
        }
    }

    private fun setShareClick(origin: GetNovelShareUrlResp.Origin) {
        // Blank padding cells from open have an empty originCode, so tapping one does nothing.
        if (origin.originCode.isEmpty()) return
        try {
            when(origin.originCode){
                "Copy"->{
                    // A null or empty shareContent closes the dialog, calls LoginUtil.isLogin with
                    // its result unused, and returns before the final dismiss.
                    if (resp.shareContent==null || resp.shareContent!!.isEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    // The Copy target is the only one that calls copy(), and it does so before
                    // ShareHelper.shareTo.
                    copy()
                    ShareHelper.shareTo(activity, origin.originCode, resp.shareContent!!)
                    // Copy and the three messenger targets post this same event, with the playlet
                    // id as a string and the originCode as the type.
                    AdJustUtil.postEvent("s169g7", mutableMapOf("home_share" to playletId.toString(), "home_share_type" to origin.originCode))
                }
                "Telegram", "Line", "Whatsapp" -> {
                    if (resp.shareContent==null || resp.shareContent!!.isEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    ShareHelper.shareTo(activity, origin.originCode, resp.shareContent!!)
                    AdJustUtil.postEvent("s169g7", mutableMapOf("home_share" to playletId.toString(), "home_share_type" to origin.originCode))
                }
                "share_DisLike"->{
                    disLike()
                    // The toast shows at once, without waiting for the dislike request.
                    ToastUtils2.showLong(activity,R.string.reduce_such_referrals)
                }
                "Facebook",  "Messenger"->{
                    // The check is on shareContent, but these targets are given resp.shareUrl, and
                    // no event is posted for them.
                    if (resp.shareContent==null || resp.shareContent!!.isEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    ShareHelper.shareTo(activity, origin.originCode, resp.shareUrl)
                }
                "articleReport"->{
                    // When isLogin returns false, the method returns with the dialog still open.
                    if (!LoginUtil.isLogin(activity)) {
                        return
                    }
                    dismiss()
                    // Example: with playletId 12 and playletEpisodesId 34, the text appended after
                    // getUrl's result is
                    // novelId=12&novelChapter=34&complaintType=playlet_complaint&.
                    val url = StringBuilder(H5UrlProvider.getUrl("report_an_intermediate_page"))
                        .append("novelId=")
                        .append(playletId)
                        .append("&novelChapter=")
                        .append(playletEpisodesId)
                        .append("&complaintType=playlet_complaint")
                        .append("&")
                        .toString()
                    startActivityWithLog(activity, H5Activity.getIntent(activity,url))
                }
                else ->{
                    // Any other originCode goes through the same null and empty checks, split into
                    // two ifs, and is shared with shareContent without an event.
                    if (resp.shareContent==null){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    if (resp.shareContent!!.isEmpty() ){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    ShareHelper.shareTo(activity, origin.originCode, resp.shareContent!!)
                }
            }
            // Every branch that did not return closes the dialog here. Exceptions close the
            // dialog and show their message.
            dismiss()
        }catch (e:Exception){
            dismiss()
            Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stays null until onCreate binds popupImplView, so the later calls on it use safe calls.
     */
    var binding: DialogHomeReadVideoMoreBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_home_read_video_more
    override fun getMaxHeight(): Int {
        val height = popupInfo.maxHeight
        // A height of 0 means none was set. It then falls back to 0.8 times
        // XPopupUtils.getAppHeight(context), so 2000 becomes 1600.
        return if (height == 0) (XPopupUtils.getAppHeight(context) * 0.8f).toInt() else height
    }
    override fun getMaxWidth(): Int = -1

    override fun show(): BasePopupView? {
        // For a destroyed or finishing activity no popup is shown and null is returned, so callers
        // must accept null.
        if (activity.isDestroyed || activity.isFinishing) {
            return null
        }
        return super.show()
    }

    fun getContextActivity(): Activity {
        return activity
    }
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        binding?.recyclerView?.setup {
            addType<GetNovelShareUrlResp.Origin>{ R.layout.item_home_read_share }
            // getModel returns the Origin bound to the tapped row, so each cell acts on its own
            // entry.
            onClick(R.id.ll_type){

                setShareClick(getModel<GetNovelShareUrlResp.Origin>())
            }

        }
        // The four columns match the at most four entries open leaves in the list.
        binding?.recyclerView?.layoutManager = NoScrollGridLayoutManager(activity,4)
        binding?.recyclerView?.isNestedScrollingEnabled = false
        // Models are set after the item type and the layout manager, from the list open already
        // trimmed or padded.
        binding?.recyclerView?.models = resp.originList
    }
}

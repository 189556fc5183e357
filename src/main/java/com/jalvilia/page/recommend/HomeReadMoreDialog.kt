/*
 * Shows a bottom-sheet popup for a recommended novel. In it the user picks a reading speed and a
 * font size, or taps a share, dislike or report entry. The companion open() fetches the share data
 * on the IO dispatcher, trims or pads the channel list, appends the dislike and report entries,
 * and only then builds and shows the dialog. A failed fetch shows nothing. Speed and size choices
 * are written to SPUtils under the keys that initState reads back, so the highlight matches the
 * stored value. Every grid tap is routed by originCode through setShareClick.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.request.LikeNovelsReq
import com.jalvilia.net.request.SaveNovelShareRecordReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.widget.NoScrollGridLayoutManager
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.DialogHomeReadMoreBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ShareHelper
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.CopyDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.belsavan.ad.utils.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

/**
 * resp must already hold the adjusted channel list from open(), because onCreate shows
 * resp.originList as it is. item supplies the name and author fields used only by the report
 * entry.
 */
class HomeReadMoreDialog(
    val activity: Activity,
    val novelId: String,
    val resp: GetNovelShareUrlResp,
    val item: GuessLikeNovelsResp
) : BaseBottomPopupView(activity) {

    /**
     * Stays null until onCreate binds it, so every access goes through ?. and calls made before
     * binding do nothing.
     */
    var binding: DialogHomeReadMoreBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_home_read_more

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Must run after the bind above, otherwise every setter in initState is skipped and no
        // option is highlighted.
        initState()

        binding?.apply {
            // Despite the view names, tvSpeed1 to tvSpeed5 choose speeds 0.5 to 1.5, and tvSpeed6
            // to tvSpeed10 choose font sizes 14 to 22.
            tvSpeed1?.setOnClickListener { setupSpeed05Click() }
            tvSpeed2?.setOnClickListener { setupSpeed075Click() }
            tvSpeed3?.setOnClickListener { setupSpeed10Click() }
            tvSpeed4?.setOnClickListener { setupSpeed125Click() }
            tvSpeed5?.setOnClickListener { setupSpeed15Click() }
            tvSpeed6?.setOnClickListener { setupFontSize14Click() }
            tvSpeed7?.setOnClickListener { setupFontSize16Click() }
            tvSpeed8?.setOnClickListener { setupFontSize18Click() }
            tvSpeed9?.setOnClickListener { setupFontSize20Click() }
            tvSpeed10?.setOnClickListener { setupFontSize22Click() }
            tvCancel?.setOnClickListener { setupCancelClick() }

            rv?.setup {
                addType<GetNovelShareUrlResp.Origin> { R.layout.item_home_read_share }
                // A tap on a row's ll_type view hands that row's Origin model to setShareClick.
                onClick(R.id.ll_type) {
                    setShareClick(getModel())
                }
            }
            // Four columns. With the padding done in open(), two to four channels fill the first
            // row and dislike and report start the second. For example, 2 channels plus 2 blanks
            // plus 2 extra entries gives 6 cells, laid out as rows of 4 and 2. With a single
            // channel there is no padding, so 3 cells share one row.
            rv?.layoutManager = NoScrollGridLayoutManager(activity, 4)
            rv?.isNestedScrollingEnabled = false
            rv?.setModels(resp.originList)
        }
    }

    private fun initState() {
        // The defaults 18 and 1f are both the third option in their group. A stored value not
        // listed below matches no branch, so no setter is called.
        val size = SPUtils.getInt("HomeReadSizeKey", 18)
        val speed = SPUtils.getFloat("HomeSpeedKey", 1f)

        // 设置字体大小
        when (size) {
            14 -> binding?.setSelectedSpeed(1)
            16 -> binding?.setSelectedSpeed(2)
            18 -> binding?.setSelectedSpeed(3)
            20 -> binding?.setSelectedSpeed(4)
            22 -> binding?.setSelectedSpeed(5)
        }

        // 设置速度
        when (speed) {
            // Exact float matching holds because the handlers in this file store these same
            // literals.
            0.5f -> binding?.setCurrentSpeed(1)
            0.75f -> binding?.setCurrentSpeed(2)
            1f -> binding?.setCurrentSpeed(3)
            1.25f -> binding?.setCurrentSpeed(4)
            1.5f -> binding?.setCurrentSpeed(5)
        }
    }

    private fun copy() {
        // When App.showCopy is true, CopyDialog is skipped, but the Copy branch still calls
        // ShareHelper afterwards.
        if (App.showCopy) return
        XPopup.Builder(activity).asCustom(CopyDialog(activity)).show()
    }

    private fun setupSpeed05Click() {
        binding?.setCurrentSpeed(1)
        SPUtils.putFloat("HomeSpeedKey", 0.5f)
        // Each speed handler updates the highlight, stores the value and posts novelId on
        // HOME_SELECT_BOOK. The dialog stays open.
        LiveEventBus.get("HOME_SELECT_BOOK", String::class.java).post(novelId)
    }

    private fun setupSpeed075Click() {
        binding?.setCurrentSpeed(2)
        SPUtils.putFloat("HomeSpeedKey", 0.75f)
        LiveEventBus.get("HOME_SELECT_BOOK", String::class.java).post(novelId)
    }

    private fun setupSpeed10Click() {
        binding?.setCurrentSpeed(3)
        SPUtils.putFloat("HomeSpeedKey", 1f)
        LiveEventBus.get("HOME_SELECT_BOOK", String::class.java).post(novelId)
    }

    private fun setupSpeed125Click() {
        binding?.setCurrentSpeed(4)
        SPUtils.putFloat("HomeSpeedKey", 1.25f)
        LiveEventBus.get("HOME_SELECT_BOOK", String::class.java).post(novelId)
    }

    private fun setupSpeed15Click() {
        binding?.setCurrentSpeed(5)
        SPUtils.putFloat("HomeSpeedKey", 1.5f)
        LiveEventBus.get("HOME_SELECT_BOOK", String::class.java).post(novelId)
    }

    private fun setupFontSize14Click() {
        binding?.setSelectedSpeed(1)
        SPUtils.putInt("HomeReadSizeKey", 14)
        // The posted value carries no size, so receivers must read HomeReadSizeKey themselves. The
        // font handlers also leave the dialog open.
        LiveEventBus.get("Refresh_Font_Size", String::class.java).post("")
    }

    private fun setupFontSize16Click() {
        binding?.setSelectedSpeed(2)
        SPUtils.putInt("HomeReadSizeKey", 16)
        LiveEventBus.get("Refresh_Font_Size", String::class.java).post("")
    }

    private fun setupFontSize18Click() {
        binding?.setSelectedSpeed(3)
        SPUtils.putInt("HomeReadSizeKey", 18)
        LiveEventBus.get("Refresh_Font_Size", String::class.java).post("")
    }

    private fun setupFontSize20Click() {
        binding?.setSelectedSpeed(4)
        SPUtils.putInt("HomeReadSizeKey", 20)
        LiveEventBus.get("Refresh_Font_Size", String::class.java).post("")
    }

    private fun setupFontSize22Click() {
        binding?.setSelectedSpeed(5)
        SPUtils.putInt("HomeReadSizeKey", 22)
        LiveEventBus.get("Refresh_Font_Size", String::class.java).post("")
    }

    private fun setupCancelClick() {
        dismiss()
    }

    override fun getMaxWidth(): Int = -1

    override fun getMaxHeight(): Int {
        // A maxHeight of 0 means none was configured, so the height is capped at 80% of the app
        // height. For example, 2000 px gives 1600 px.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(context) * .8f).toInt()
        } else popupInfo.maxHeight
    }

    private fun setShareClick(model: GetNovelShareUrlResp.Origin) {
        // Blank padding cells return here with no record saved and the dialog left open.
        if (model.originCode.isEmpty()) return
        try {
            when(model.originCode){
                "Facebook","Messenger" ->{
                    // An empty shareContentSelf sends the user to the login check. The dialog
                    // closes, the isLogin result is ignored, and the early return skips the share
                    // record.
                    if(resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    // Facebook and Messenger receive shareUrl, not share text.
                    ShareHelper.shareTo(activity, model.originCode, resp.shareUrl)
                }
                "Copy" ->{
                    if(resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    copy()
                    // Copy sends shareContent, while Whatsapp, Line and Telegram send
                    // shareContentSelf. Only these four channels post the AdJust event.
                    ShareHelper.shareTo(activity, model.originCode, resp.shareContent)
                    AdJustUtil.postEvent("s169g7", mutableMapOf<String?, String?>().apply {
                        put("home_share", novelId)
                        put("home_share_type", model.originCode)
                    })
                }
                "Whatsapp","Line","Telegram" -> {
                    if(resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    ShareHelper.shareTo(activity, model.originCode, resp.shareContentSelf)
                    AdJustUtil.postEvent("s169g7", mutableMapOf<String?, String?>().apply {
                        put("home_share", novelId)
                        put("home_share_type", model.originCode)
                    })
                }
                "articleReport" -> {
                    // If isLogin returns false, the dialog stays open and no record is saved.
                    if(!LoginUtil.isLogin(activity)){return }
                    dismiss()
                    // The dialog is dismissed before the report dialog opens, and the novel's
                    // name, authorId and penName are passed on.
                    ReportAllDialog.open(activity, "home_report_book_or_author", novelId, item.name, item.authorId, item.penName)
                }
                "share_DisLike"->{
                    // disLike only launches its request, so the toast and the Dislike_Novel post
                    // happen before the server answers. The dialog closes below whatever the
                    // result.
                    disLike()
                    ToastUtils2.showLong(activity, R.string.reduce_such_referrals)
                    LiveEventBus.get("Dislike_Novel", String::class.java).post(novelId)
                }
                else -> {
                    if(resp.shareContentSelf.isNullOrEmpty()){
                        dismiss()
                        LoginUtil.isLogin(activity)
                        return
                    }
                    ShareHelper.shareTo(activity, model.originCode, resp.shareContent)
                }
            }
            // The share record and dismiss run after every branch that does not return early,
            // including dislike and report. An exception in any branch skips the record, closes
            // the dialog and shows its message.
            saveShareRecord(model)
            dismiss()
        }catch (e: Exception){
            dismiss()
            // Falls back to toString when the exception has no localized message.
            Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun disLike(){
        // Uses a fresh scope that is not tied to the dialog. The request runs on IO, any exception
        // becomes null, and dismiss is called only when response data came back.
        CoroutineScope(Dispatchers.Main).launch{
            val bean = withContext(Dispatchers.IO){
                try{
                    ApiEngine.apiService.likeNovels(LikeNovelsReq(novelId, "dislike")).getResponseData()
                }catch (e: Exception){
                    null
                }
            }
            bean?.let {
                dismiss()
            }
        }
    }

    override fun show(): BasePopupView? {
        // Returns null without showing when the activity is finishing or destroyed. open() ignores
        // the return value.
        return if(activity.isDestroyed || activity.isFinishing){
            null
        }else{
            super.show()
        }
    }

    private fun saveShareRecord(model: GetNovelShareUrlResp.Origin){
        // An empty originId skips the request entirely.
        if(model.originId.isEmpty()){
            return
        }
        // The response is discarded, and exceptions become null, so a failed record is never
        // reported to the user.
        CoroutineScope(Dispatchers.Main).launch {
            val bean = withContext(Dispatchers.IO){
                try{
                    ApiEngine.apiService.saveNovelShareRecord(SaveNovelShareRecordReq(novelId,model.originCode)).getResponseData()
                }catch (e: Exception){
                    null
                }
            }
        }
    }

    companion object {
        /**
         * A single job is shared by every open() call.
         */
        var job: Job? = null

        fun open(
            activity: Activity,
            novelId: String,
            item: GuessLikeNovelsResp
        ) {
            // A new open() cancels a fetch that is still pending, so rapid taps on several novels
            // show only the last novel's dialog.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                val resp = withContext(Dispatchers.IO) {
                    try {
                        // Any exception from the call becomes null, and the resp?.let below then
                        // shows no dialog and no message.
                        val respo = ApiEngine.apiService.getNovelShareUrl(GetNovelShareUrlReq(novelId)).getResponseData()
                        respo
                    } catch (e: Exception) {
                        null
                    }
                }
                resp?.let {
                    // Keeps only the first four channels. For example, 6 channels become 4.
                    if (it.originList.size > 4) {
                        it.originList = it.originList.subList(0, 4)
                    }
                    // 2 到 3 个渠道时补空位凑满一行
                    if (it.originList.size >= 2 && it.originList.size < 4) {
                        // Pads with blank entries. For example, 3 channels get 1 blank and 2
                        // channels get 2.
                        while (it.originList.size < 4){
                            it.originList.add(GetNovelShareUrlResp.Origin("","",""))
                        }
                    }
                    // These originCode values must match the "share_DisLike" and "articleReport"
                    // branches in setShareClick. The blank padding entries have an empty
                    // originCode, so setShareClick ignores taps on them.
                    it.originList.add(GetNovelShareUrlResp.Origin("", "share_DisLike", activity.resources.getString(R.string.no_interested)))
                    it.originList.add(GetNovelShareUrlResp.Origin("", "articleReport", activity.resources.getString(R.string.article_complain)))

                    // Built only after originList is final, because onCreate reads it once.
                    XPopup.Builder(activity)
                        .asCustom(
                            HomeReadMoreDialog(
                                activity,
                                novelId,
                                it,
                                item
                            )
                        ).show()
                }
            }
        }
    }
}

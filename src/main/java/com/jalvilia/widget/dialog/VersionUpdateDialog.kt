/*
 * Shows a centred update popup built from a CheckVersionRes: open sets up the popup, then onCreate
 * fills its views. Three string fields compared with "1" choose the mode: isShowWindow picks the
 * new-version layout with a download button, important makes it forced, and updatetype picks which
 * link the download button opens.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.example.mvvm.utils.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.storyon.R

/**
 * The home screen's version dialog (HomeViewModel.vmCheckVersionRes): the new version's name and
 * notes with a download button that opens its store page, or the reward paid for having updated.
 * A forced update (important "1") cannot be closed; its second button leaves the app.
 */
class VersionUpdateDialog(private val activity: Activity, private val res: CheckVersionRes) :
    CenterPopupView(activity) {

    companion object {
        @JvmStatic
        fun open(activity: Activity, res: CheckVersionRes) {
            // The forced flag only controls the back key; a touch outside never closes the dialog
            // in either case.
            val forced = res.important == "1"
            XPopup.Builder(activity)
                .dismissOnBackPressed(!forced)
                .dismissOnTouchOutside(false)
                .asCustom(VersionUpdateDialog(activity, res))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_version_update

    override fun onCreate() {
        super.onCreate()
        val forced = res.important == "1"
        // When newer is false, the download button is hidden and the generic new_version title
        // replaces res.name; for example, isShowWindow "0" with rewardGold "50" shows the reward
        // line instead.
        val newer = res.isShowWindow == "1"
        findViewById<TextView>(R.id.tv_title).text = if (newer) res.name else context.getString(R.string.new_version)
        findViewById<TextView>(R.id.tv_content).text = res.intro
        val reward = findViewById<TextView>(R.id.tv_reward)
        if (!newer && !res.rewardGold.isNullOrEmpty()) {
            reward.text = context.getString(R.string.update_reward_gold, res.rewardGold)
        } else {
            reward.visibility = View.GONE
        }
        val download = findViewById<TextView>(R.id.tv_download)
        download.visibility = if (newer) View.VISIBLE else View.GONE
        download.setOnClickListener {
            // The apkurl link is used only when updatetype is "1" and apkurl is non-empty;
            // otherwise the url field goes to startBrowserGooglePlay.
            val url = if (res.updatetype == "1" && res.apkurl.isNotEmpty()) res.apkurl else res.url
            AppUtils.startBrowserGooglePlay(url, activity)
        }
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        // Exit, and finishing the activity, need both flags; a forced response with isShowWindow
        // "0" still gets the ordinary next button, which only dismisses.
        confirm.setText(if (forced && newer) R.string.exit else R.string.next)
        confirm.setOnClickListener {
            dismiss()
            if (forced && newer) activity.finish()
        }
    }
}

/*
 * Shows a centred home popup whose image is loaded from AppPopupResponse.popcontent. Tapping the
 * image jumps to the destination described by proptype, popurl and extra and posts a jump event;
 * the close button only dismisses. Glide loads the image into a CustomTarget kept in target, and
 * dismiss clears that target before closing.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.App
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.storyon.R
import com.jalvilia.util.EventUtils
import com.jalvilia.util.JumpHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AppPopDialog(val context: Activity, val bean :AppPopupResponse): CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        // 0 falls back to 90% of XPopupUtils.getScreenWidth(context); for example, 1080 gives 972.
        val max =  popupInfo.maxWidth
        return if (max == 0){
            (XPopupUtils.getScreenWidth(context) * 0.9f).toInt()
        }else{
            max
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_popup_layout
    }

    /**
     * Set in onCreate from the value into() returns. The load is bound to App.instance rather than
     * to this popup, so dismiss must clear it explicitly.
     */
    var target : CustomTarget<*>? = null
    override fun onCreate() {
        super.onCreate()
        val iv = findViewById<ImageView>(R.id.iv_popup_bg)
        val close = findViewById<ImageView>(R.id.redpacket_close)
        target =  Glide.with(App.instance).asBitmap().load(bean.popcontent)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    iv?.setImageDrawable(placeholder)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A recycled bitmap cannot be drawn, so it is skipped and no load event is
                    // logged.
                    if (resource.isRecycled) {
                        return
                    }
                    iv?.setImageBitmap(resource)
                    // app_pop_load is logged only after the image is actually set on the view.
                    App.fireBaseInstance.logEvent("app_pop_load",Bundle())
                }
            })
        close.setOnClickListener { dismiss() }
        iv.setOnClickListener {
            // The jump and the event are skipped while the activity is finishing, but the popup is
            // dismissed either way.
            if (!context.isFinishing){
                JumpHelper.jump(context,bean.proptype,bean.popurl,bean.extra)
                // popid is sent as a string together with the Home_popups label.
                EventUtils.postJumpEvent(bean.proptype,bean.popid.toString(),"Home_popups")
            }
            dismiss()
        }
    }

    override fun dismiss() {
        // Clearing cancels a load that is still pending and lets Glide release the bitmap before
        // the popup closes.
        Glide.with(App.instance).clear(target)
        super.dismiss()
    }


}

/*
 * Shows a centred confirmation popup with OK and Cancel buttons, opened through the companion
 * `open`. Each button closes the popup and then calls the matching `CallBack` method. The popup
 * can also be closed by the back key or an outside tap, and then neither callback runs. While it
 * is visible, it posts 2 to the `Task_Dialog_Show_Pause_Start_Play` event key, and it posts 1 when
 * it closes.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.storyon.R
import com.lxj.xpopup.XPopup

class RemovePlayletDialogDialog(var context: Activity, var callBack: CallBack?) :
    CenterPopupView(context), View.OnClickListener {

    interface CallBack {
        fun ok()
        fun cancel()
    }

    companion object {
        fun open(context: Activity, callBack: CallBack?) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true).asCustom(RemovePlayletDialogDialog(context, callBack))
                .show()
        }
    }
    override fun getImplLayoutId(): Int {
      return  R.layout.dialog_remove_playlet_layout
    }


    private var cancel_tv: TextView? = null
    private var ok_tv: TextView? = null

    /**
     * Both buttons share this handler and are told apart by view id. The popup closes before the
     * callback runs.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                dismiss()
                callBack?.cancel()
            }

            R.id.ok_tv -> {
                dismiss()
                callBack?.ok()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The views are looked up only after `super.onCreate()`, once the layout from
        // `getImplLayoutId` exists.
        cancel_tv = findViewById(R.id.cancel_tv)
        ok_tv = findViewById(R.id.ok_tv)
        cancel_tv?.setOnClickListener(this)
        ok_tv?.setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // `onDismiss` runs for button taps, back presses and outside taps alike, so 1 is posted on
        // every close.
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(1)
    }

    override fun onShow() {
        super.onShow()
        LiveEventBus.get("Task_Dialog_Show_Pause_Start_Play", Int::class.javaObjectType).post(2)
    }
}

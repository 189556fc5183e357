/*
 * Shows a bottom popup with three choices and a cancel option, and reports the tapped choice to
 * the listener as a numeric code before closing. The listener must come from the two-argument
 * constructor, because every choice handler calls it.
 */
package com.sky.sea.util.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.pointsculture.funflip.R
import com.sky.sea.callback.ISexDialogOnClick
import util.ScreenUtil

class SexSelectDialog : BottomPopupView {
    /**
     * This is set only by the two-argument constructor. If the popup is built with the
     * one-argument constructor, tapping any choice throws, because this lateinit field was never
     * assigned.
     */
    private lateinit var mSexClickListen: ISexDialogOnClick
    constructor(context: Context):super(context)

    constructor(context: Context, sexClickListen: ISexDialogOnClick) : this(context) {
        mSexClickListen = sexClickListen
    }

    override fun onCreate() {
        super.onCreate()
        val tv_man = findViewById<TextView>(R.id.tv_man)
        val tv_woman = findViewById<TextView>(R.id.tv_woman)
        val tv_not_show = findViewById<TextView>(R.id.tv_not_show)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        // tv_man sends code 1, tv_woman sends 2 and tv_not_show sends 3, each along with the
        // tapped view. The listener runs before dismiss.
        tv_man.setOnClickListener{
            mSexClickListen.onDialogViewClickListener(it,1)
            dismiss()
        }
        tv_woman.setOnClickListener{
            mSexClickListen.onDialogViewClickListener(it,2)
            dismiss()
        }
        tv_not_show.setOnClickListener{
            mSexClickListen.onDialogViewClickListener(it,3)
            dismiss()
        }
        // Cancel closes the popup without notifying the listener.
        tv_cancel.setOnClickListener{
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_sex_layout
    }


    override fun getMaxWidth(): Int {
        val maxWidth: Int = popupInfo.maxWidth
        if (maxWidth == 0) {
            // 未设置最大宽度时使用整个屏幕宽度
            return ScreenUtil.getScreenWidth(context)
        }
        return maxWidth
    }

}

/*
 * A bottom sheet with three text rows: the first two report codes 1 and 2 with the tapped view to
 * a SexClickListener and then close, and the third only closes. Only the two-argument constructor
 * sets that listener, which the first two rows read.
 */
package com.jalvilia.widget.dialog

import listener.SexClickListener
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.R

class SelectPhotoDialog : BaseBottomPopupView {
    private lateinit var mSexClickListen: SexClickListener

    constructor(context: Context) : super(context)
    constructor(context: Context, sexClickListen: SexClickListener) : this(context) {
        this.mSexClickListen = sexClickListen
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_photo_layout //返回布局
    }

    /**
     * Unlike sheets sized by app width, the zero fallback here is the full screen width.
     */
    override fun getMaxWidth(): Int {
        // A nonzero popupInfo.maxWidth takes precedence; zero falls back to
        // XPopupUtils.getScreenWidth(context).
        return if (popupInfo.maxWidth == 0) XPopupUtils.getScreenWidth(context) else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_take_phone).setOnClickListener {
            // The listener runs before dismiss(), so it sees the sheet still showing.
            mSexClickListen.onClick(it, 1)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_get_pic).setOnClickListener {
            mSexClickListen.onClick(it, 2)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

}

/*
 * Shows a bottom popup with three choice rows and a cancel row. Each choice passes a code of 1, 2
 * or 3 to the listener and then closes the popup; cancel only closes it. The listener must come
 * through the two-argument constructor, because the lateinit field is read on every choice click.
 */
package com.jalvilia.widget.dialog

import listener.SexClickListener
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.storyon.R

class SexSelectDialog : BaseBottomPopupView {
    /**
     * Only the two-argument constructor sets this, so a popup built with the one-argument
     * constructor throws on a choice click.
     */
    private lateinit var mSexClickListen: SexClickListener

    constructor(context: Context) : super(context)

    constructor(context: Context, sexClickListen: SexClickListener) : this(context) {
        mSexClickListen = sexClickListen
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_sex_layout

    override fun getMaxWidth(): Int {
        // A maxWidth of 0 counts as unset, so the popup then spans the full screen width.
        return if (popupInfo.maxWidth == 0) {
            XPopupUtils.getScreenWidth(context)
        } else {
            popupInfo.maxWidth
        }
    }

    override fun onCreate() {
        super.onCreate()
        val tvMan = findViewById<TextView>(R.id.tv_man)
        val tvWoman = findViewById<TextView>(R.id.tv_woman)
        val tvNotShow = findViewById<TextView>(R.id.tv_not_show)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)

        // The listener runs before dismiss, so it still sees the popup open.
        tvMan.setOnClickListener { v: View ->
            mSexClickListen.onClick(v, 1)
            dismiss()
        }

        tvWoman.setOnClickListener { v: View ->
            mSexClickListen.onClick(v, 2)
            dismiss()
        }

        tvNotShow.setOnClickListener { v: View ->
            mSexClickListen.onClick(v, 3)
            dismiss()
        }

        tvCancel.setOnClickListener { v: View ->
            dismiss()
        }
    }
}

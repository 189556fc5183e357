/*
 * Moves the single DragControlView between root views. show attaches it to the given root after
 * detaching it from any earlier parent, and hide makes it GONE and detaches it.
 */
package com.jalvilia.widget.floatVideoAward

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jalvilia.widget.videodragview.DragControlView

/**
 * One DragControlView is shared across screens, created from the application context of the first context passed in.
 */
object FloatVideoAwardViewManager {
    internal var dragVideoControlView: DragControlView? = null

    fun hide() {
        dragVideoControlView?.visibility = View.GONE
        // Detaching lets a later show add it to another root. A view with a parent cannot be added
        // again, so addView would throw.
        if (dragVideoControlView != null && dragVideoControlView!!.parent != null) {
            // 移除已有的控制View
            (dragVideoControlView!!.parent as ViewGroup).removeView(dragVideoControlView)
        }
    }

    fun init(context: Context) {
        if (dragVideoControlView == null) {
            dragVideoControlView = DragControlView(context.applicationContext)
        }
    }

    /**
     * Works without an earlier init call, because it creates the view on demand.
     */
    fun show(context: Context,rootView: ViewGroup) {
        if (dragVideoControlView == null) {
            init(context)
        }
        if (dragVideoControlView != null && dragVideoControlView!!.parent != null) {
            // 移除已有的控制View
            (dragVideoControlView!!.parent as ViewGroup).removeView(dragVideoControlView)
        }

        // 添加控制View到根View并显示
        rootView.addView(dragVideoControlView)

        dragVideoControlView?.visibility = View.VISIBLE

    }
}

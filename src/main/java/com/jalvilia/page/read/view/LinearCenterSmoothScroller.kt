/*
 * Smooth-scrolls a RecyclerView so the target item ends up centred instead of at an edge. Once the
 * target is laid out, onTargetFound measures how far its centre is from the container's centre
 * along the scroll axis and feeds that distance to a decelerating scroll action.
 */
package com.jalvilia.page.read.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class LinearCenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * 目标view与居中线的距离
     */
    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View, helper: OrientationHelper
    ): Int {
        // Example: a child starting at 300 with height 200 has its centre at 400. With padding
        // start 0 and total space 1000, the container centre is 500, so the result is -100 and the
        // list scrolls 100 pixels back toward the start.
        val childCenter: Int =
            helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
        val containerCenter: Int
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2
        } else {
            // Without clipping to padding, the centre is taken over the whole layout up to its
            // end, padding included.
            containerCenter = helper.getEnd() / 2
        }
        return childCenter - containerCenter
    }

    /**
     * 根据滚动方向创建OrientationHelper
     */
    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        // Vertical is checked first, so a manager that scrolls both ways is centred vertically. A
        // manager that scrolls neither way yields null, which the !! in onTargetFound turns into
        // an exception.
        if (layoutManager.canScrollVertically()) {
            return OrientationHelper.createVerticalHelper(layoutManager)
        }
        if (layoutManager.canScrollHorizontally()) {
            return OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return null
    }

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: RecyclerView.SmoothScroller.Action
    ) {
        val layoutManager = getLayoutManager()!!
        val orientationHelper = getOrientationHelper(getLayoutManager()!!)!!
        val dx: Int
        val dy: Int
        // 距离居中线的距离
        val distanceToStart: Int = distanceToCenter(layoutManager, targetView, orientationHelper)
        // 获取所有到达目标view所需要的时间
        val time: Int = calculateTimeForDeceleration(distanceToStart)
        // calculateTimeForDeceleration works on the absolute distance, so an already-centred
        // target gives 0 and no action update is made.
        if (time > 0) {
            if (layoutManager.canScrollVertically()) {
                dx = 0
                dy = distanceToStart
            } else {
                dx = distanceToStart
                dy = 0
            }
            action.update(dx, dy, time, mDecelerateInterpolator)
        }
    }
}

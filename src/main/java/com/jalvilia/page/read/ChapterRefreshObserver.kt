/*
 * Applies a freshly loaded chapter to the reader: hides the overlay frame, detaches the vertical
 * list's touch listener, replaces the shared page list and refreshes both adapters, then resyncs
 * position and icons from the horizontal pager.
 */
package com.jalvilia.page.read

import android.view.View

class ChapterRefreshObserver(
    private val readActivity: ReadActivity,
    private val nowPos: Int
) : ChapterObserver() {
    override fun onNext(o: TxtChapter) {
        try {
            readActivity.ev?.hide()

            readActivity.binding.contentFrame.visibility = View.GONE
            readActivity.binding.browser.setOnTouchListener(null)
            readActivity.ev?.hide()
            readActivity.txtPageList.clear()
            readActivity.txtPageList.addAll(o.pages)
            readActivity.pagerAdapter?.notifyDataSetChanged()

            readActivity.pagerAdapterHorizontal?.notifyDataSetChanged()
            readActivity.setPosition(readActivity.binding.browserHorizon.currentItem)

            readActivity.showIcon(ReadActivity.chapterPos)
        } catch (ignore: Exception) {

        } finally {
            // Sits in finally, so the loader's index check for nowPos runs even if the UI update
            // throws.
            ChapterLoader.getInstance().checkChapterIndex(nowPos)
        }
    }
}

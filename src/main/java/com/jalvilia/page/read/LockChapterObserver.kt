/*
 * Refreshes the reader with a chapter loaded after a lock event, using the same steps as the
 * chapter refresh observer, except that failures are printed rather than ignored.
 */
package com.jalvilia.page.read

import android.view.View
import lock.LockChapterEvent

class LockChapterObserver(
    private val readActivity: ReadActivity,
    private val lockChapterEvent: LockChapterEvent
) :
    ChapterObserver() {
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
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Checks the index carried by the lock event rather than a constructor position; this
            // runs even if the refresh throws.
            ChapterLoader.getInstance().checkChapterIndex(lockChapterEvent.chapterIndex)
        }
    }
}

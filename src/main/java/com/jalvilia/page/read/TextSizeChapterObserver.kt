/*
 * Reapplies a reloaded chapter's pages: replaces the shared page list, refreshes both adapters,
 * and resyncs position and icons. Unlike the other refresh observers, it leaves the vertical
 * list's touch listener in place. The index check for nowPos always runs in finally.
 */
package com.jalvilia.page.read

import android.view.View

class TextSizeChapterObserver(
    private val readActivity: ReadActivity,
    private val nowPos: Int
) : ChapterObserver() {
    override fun onNext(o: TxtChapter) {
        try {
            readActivity.ev?.hide()

            readActivity.binding.contentFrame.visibility = View.GONE
            readActivity.txtPageList.clear()
            readActivity.txtPageList.addAll(o.pages)
            readActivity.pagerAdapter?.notifyDataSetChanged()

            readActivity.pagerAdapterHorizontal?.notifyDataSetChanged()
            readActivity.setPosition(readActivity.binding.browserHorizon.currentItem)

            readActivity.showIcon(ReadActivity.chapterPos)
        } catch (ignore: Exception) {

        } finally {
            ChapterLoader.getInstance().checkChapterIndex(nowPos)
        }
    }
}

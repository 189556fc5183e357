/*
 * Runs the same chapter refresh as the plain refresh observer, then adds a delayed paragraph
 * highlight: when a recorded paragraph id exists, a runnable posted on the vertical list fires 500
 * ms later and sends a one-time highlight event.
 */
package com.jalvilia.page.read

import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvilia.util.ChapterNumberUtil

class HighLightChapterObserver(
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
            // The highlight is scheduled only when recordParagraphId is non-empty; the Runnable
            // runs on the list view after the 500 ms delay.
            if (!TextUtils.isEmpty(readActivity.recordParagraphId))
                readActivity.binding.browser.postDelayed(Runnable {
                    sendHighLightEvent(
                        readActivity
                    )
                }, 500)
        } catch (ignore: Exception) {

        } finally {
            ChapterLoader.getInstance().checkChapterIndex(nowPos)
        }
    }

    companion object {
        private fun sendHighLightEvent(readActivity: ReadActivity) {
            // showHighLight is cleared before posting, so a second scheduled runnable does
            // nothing. The paragraph id is converted with ChapterNumberUtil.toNumber and sent on
            // "Go_High_Light_Event".
            if (readActivity.showHighLight) {
                readActivity.showHighLight = false
                LiveEventBus.get<Any?>("Go_High_Light_Event")
                    .post(ChapterNumberUtil.toNumber(readActivity.recordParagraphId))
            }
        }
    }
}

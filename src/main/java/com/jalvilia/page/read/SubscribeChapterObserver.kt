/*
 * After a chapter load triggered by a subscribe event, has the loader scroll to the top of the
 * event's chapter while the activity is alive; any exception is ignored.
 */
package com.jalvilia.page.read

import subscribe.SubscribeEvent

class SubscribeChapterObserver(
    private val readActivity: ReadActivity,
    private val subscribeEvent: SubscribeEvent
) : ChapterObserver() {
    override fun onNext(o: TxtChapter) {
        try {
            if (!readActivity.isDestroyed && !readActivity.isFinishing) {
                ChapterLoader.getInstance()
                    .scrollToTopInMainThread(subscribeEvent.chapterIndex)
            }
        } catch (ignore: Exception) {

        }
    }
}

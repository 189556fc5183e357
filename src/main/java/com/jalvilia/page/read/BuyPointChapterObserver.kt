/*
 * Moves the reader to a purchase-point chapter once its pages load. The loader first drops the
 * pages of other chapters, then the shared page list is replaced with this chapter's pages. Both
 * the vertical and horizontal adapters are refreshed, and both views jump to the page index the
 * loader finds for the clicked chapter and page.
 */
package com.jalvilia.page.read

class BuyPointChapterObserver(private val readActivity: ReadActivity) : ChapterObserver() {
    override fun onNext(o: TxtChapter) {
        try {
            // Skips every UI update once the activity is finishing or destroyed; any exception
            // thrown inside is swallowed.
            if (!readActivity.isDestroyed && !readActivity.isFinishing) {
                ChapterLoader.getInstance().clearOtherPages(ReadActivity.clickBuyPointChapter)
                readActivity.txtPageList.clear()
                readActivity.txtPageList.addAll(o.pages)
                readActivity.pagerAdapter?.notifyDataSetChanged()

                readActivity.pagerAdapterHorizontal?.notifyDataSetChanged()

                readActivity.binding.browser.scrollToPosition(
                    ChapterLoader.getInstance().findPageIndexAfterOffset(
                        readActivity.txtPageList,
                        ReadActivity.clickBuyPointChapter,
                        ReadActivity.clickPage
                    )
                )
                readActivity.binding.browserHorizon.setCurrentItem(
                    ChapterLoader.getInstance()
                        .findPageIndexAfterOffset(
                            readActivity.txtPageList,
                            ReadActivity.clickBuyPointChapter,
                            ReadActivity.clickPage
                        ), false
                )

                // Reads index 0, so an empty page list throws here and the catch below drops it
                // silently.
                readActivity.alertToast(readActivity.txtPageList[0])
            }
        } catch (ignore: Exception) {

        }
    }
}

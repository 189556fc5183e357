/*
 * Shows a reading-history guide for the first novel returned by loadRecentNovels, which is loaded
 * on the IO dispatcher. The guide is filled with that novel's title, chapter number and photo.
 * Tapping it launches openNovelIfReady. It hides itself after a 15-step countdown or when its left
 * control is tapped.
 */
package com.jalvilia.page.bookCity.recommend

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalvilia.util.CollectionUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NovelHistoryLoader(private val fragment: RecommendFragment) {
    suspend fun load() {
        val novelList = withContext(Dispatchers.IO) { loadRecentNovels() }
        if (CollectionUtils2.isEmpty(novelList)) {
            fragment.binding?.gtvBookHistoryGuide?.visibility = View.INVISIBLE
            return
        }
        // Only the first entry is used. A null there hides the guide, just as an empty list does.
        val bean = novelList[0]
        if (bean == null) {
            fragment.binding?.gtvBookHistoryGuide?.visibility = View.INVISIBLE
            return
        }
        fragment.binding?.gtvBookHistoryGuide?.visibility = View.VISIBLE
        fragment.binding?.gtvBookHistoryGuide?.setTitle(bean.name)
        fragment.binding?.gtvBookHistoryGuide?.setchapterNo("" + bean.histtoryChapterNum)
        fragment.binding?.gtvBookHistoryGuide?.setBookPhoto(bean.photo)
        fragment.binding?.gtvBookHistoryGuide?.setRootViewListener {
            // Launched in the fragment's lifecycleScope, so the open is cancelled if the
            // fragment's lifecycle is destroyed first.
            fragment.lifecycleScope.launch { openNovelIfReady(it, fragment, bean) }
        }
        // Hide the history guide once the countdown has finished
        fragment.countDownCoroutines(15, { _: Int -> }, {
            fragment.binding?.gtvBookHistoryGuide?.visibility = View.INVISIBLE
        })
        fragment.binding?.gtvBookHistoryGuide?.setLeftListener {
            fragment.binding?.gtvBookHistoryGuide?.visibility = View.INVISIBLE
        }
    }
}

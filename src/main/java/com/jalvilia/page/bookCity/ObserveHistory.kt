/*
 * Loads recent novels on the IO dispatcher and shows the history guide for the first one, hiding
 * the guide when the list is empty. Tapping the guide launches openReadPage in the fragment's
 * lifecycle scope, which reloads that novel's chapters from the database, caches them under
 * "chapterBeans" and opens the reader only when some exist. countDownCoroutines(15, …) gets a
 * finish callback that hides the guide, and the left view hides it at once.
 */
package com.jalvilia.page.bookCity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.CacheStore
import com.jalvilia.util.ClickUtil2
import com.jalvilia.util.CollectionUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.ChapterRepository
import storage.NovelRepository

suspend fun observeHistory(fragment: BookCityFragment) {
    val data = withContext(Dispatchers.IO) { NovelRepository.getInstance().listRecent() }
    if (CollectionUtils2.isEmpty(data)) {
        fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
        return
    }
    // A null first entry hides the guide and returns before any listener or countdown is set.
    val histime = data[0] ?: run { hideHistoryOnFinish(fragment); return }
    fragment.binding?.bookHistoryGuide?.visibility = View.VISIBLE
    fragment.binding?.bookHistoryGuide?.setTitle(histime.name)
    fragment.binding?.bookHistoryGuide?.setchapterNo("" + histime.histtoryChapterNum)
    fragment.binding?.bookHistoryGuide?.setBookPhoto(histime.photo)
    fragment.binding?.bookHistoryGuide?.setRootViewListener { rootView ->
        fragment.lifecycleScope.launch { openReadPage(fragment, histime, rootView) }
    }
    // countdown
    fragment.countDownCoroutines(15, {}, { hideHistoryOnFinish(fragment) })
    fragment.binding?.bookHistoryGuide?.setLeftListener { leftView ->
        hideHistoryOnLeft(fragment, leftView)
    }
}

suspend fun openReadPage(fragment: BookCityFragment, histime: NovelBean, rootView: View) {
    // Fast repeat taps on the same view id are dropped before any database work.
    if (ClickUtil2.isFastClick(rootView.id)) return
    // get chapter list and set to cache; if empty do nothing
    val shouldContinue = withContext(Dispatchers.IO) {
        val dbChapterList = ChapterRepository.getInstance().listByNovelId(histime.novelId)
        if (CollectionUtils2.isEmpty(dbChapterList)) {
            false
        } else {
            CacheStore.instance().put("chapterBeans", dbChapterList)
            true
        }
    }
    // An empty chapter list leaves the cache untouched and opens nothing.
    if (shouldContinue) {
        val context = fragment.context
        if (context != null) {
            ReadActivity.open(context, histime)
        }
    }
}

fun hideHistoryOnFinish(fragment: BookCityFragment) {
    fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
}

fun hideHistoryOnLeft(fragment: BookCityFragment, leftView: View) {
    fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
}

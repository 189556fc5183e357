/*
 * Drives the recent-reading banner on the fragment. observeGuide loads recent novels, fills the
 * banner from the first entry, makes a tap open that novel in the fragment's lifecycle scope, and
 * starts a countdown of 15 whose finish action hides the banner; a left tap hides it too.
 */
package com.jalvilia.page.bookCity

import android.view.View
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.CollectionUtils2
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

fun openNovelOnClick(
    fragment: ShortCityFragment,
    novelBean: NovelBean,
    view: View,
) {
    fragment.lifecycleScope.launch {
        com.jalvilia.page.bookCity.openNovelCoroutine(view, fragment, novelBean)
    }
}

fun hideGuideOnFinish(fragment: ShortCityFragment) {
    fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
}

fun hideGuideOnLeftClick(
    fragment: ShortCityFragment,
    view: View,
) {
    fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
}

suspend fun observeGuide(fragment: ShortCityFragment) {
    val beans = com.jalvilia.page.bookCity.loadRecentNovels()
    // An empty list hides the banner and ends here.
    if (CollectionUtils2.isEmpty(beans)) {
        fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
        return
    }
    // A null first entry is handled the same way.
    val novelBean = beans[0] ?: run {
        fragment.binding?.bookHistoryGuide?.visibility = View.INVISIBLE
        return
    }

    // Each banner access is null-safe, so a missing binding skips the step silently.
    fragment.binding?.bookHistoryGuide?.visibility = View.VISIBLE
    fragment.binding?.bookHistoryGuide?.setTitle(novelBean.name)
    fragment.binding?.bookHistoryGuide?.setchapterNo("" + novelBean.histtoryChapterNum)
    fragment.binding?.bookHistoryGuide?.setBookPhoto(novelBean.photo)
    fragment.binding?.bookHistoryGuide?.setRootViewListener { v -> com.jalvilia.page.bookCity.openNovelOnClick(fragment, novelBean, v) }

    fragment.countDownCoroutines(
        15,
        ::onCountdownTick,
        onFinish = { com.jalvilia.page.bookCity.hideGuideOnFinish(fragment) }
    )

    fragment.binding?.bookHistoryGuide?.setLeftListener { v -> com.jalvilia.page.bookCity.hideGuideOnLeftClick(fragment, v) }
}

/**
 * Passed as the tick handler; it ignores each value.
 */
fun onCountdownTick(value: Int) {
}

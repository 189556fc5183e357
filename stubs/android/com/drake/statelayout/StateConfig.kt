// Stand-in for StateLayout (not served on Maven Central here): app-wide default empty/error/loading layouts and retry ids.
package com.drake.statelayout

import android.view.View

object StateConfig {
    internal var emptyLayout = View.NO_ID
    internal var errorLayout = View.NO_ID
    internal var loadingLayout = View.NO_ID
    internal var retryIds: IntArray? = null

    @JvmStatic
    fun setEmptyLayout(layout: Int) {
        emptyLayout = layout
    }

    @JvmStatic
    fun setErrorLayout(layout: Int) {
        errorLayout = layout
    }

    @JvmStatic
    fun setLoadingLayout(layout: Int) {
        loadingLayout = layout
    }

    @JvmStatic
    fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }
}

// Stand-in for StateLayout (not served on Maven Central here): wraps its content and switches between the content and inflated loading/empty/error layouts; retry views reload.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateViews = HashMap<Int, View>()
    private var contentView: View? = null
    private var refreshBlock: (StateLayout.(Any?) -> Unit)? = null
    private var emptyBlock: (View.(Any?) -> Unit)? = null
    private var errorBlock: (View.(Any?) -> Unit)? = null
    private var loadingBlock: (View.(Any?) -> Unit)? = null
    private var retryIds: IntArray? = null
    internal var loaded = false

    @set:JvmName("setEmptyLayoutRes")
    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
        set(value) {
            if (field != value) stateViews.remove(field)?.let { removeView(it) }
            field = value
        }

    @set:JvmName("setErrorLayoutRes")
    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
        set(value) {
            if (field != value) stateViews.remove(field)?.let { removeView(it) }
            field = value
        }

    @set:JvmName("setLoadingLayoutRes")
    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field
        set(value) {
            if (field != value) stateViews.remove(field)?.let { removeView(it) }
            field = value
        }

    fun setEmptyLayout(layout: Int) {
        emptyLayout = layout
    }

    fun setErrorLayout(layout: Int) {
        errorLayout = layout
    }

    fun setLoadingLayout(layout: Int) {
        loadingLayout = layout
    }

    fun setRetryIds(vararg ids: Int): StateLayout {
        retryIds = ids
        return this
    }

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        refreshBlock = block
        return this
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        emptyBlock = block
        return this
    }

    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        errorBlock = block
        return this
    }

    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout {
        loadingBlock = block
        return this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The library's StateLayout throws UnsupportedOperationException unless it has exactly one
        // child. This stub takes the first child as content and accepts any number of children.
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    /** Puts [view] in as the content (used by PageRefreshLayout, which wraps its content here). */
    internal fun setContent(view: View, params: LayoutParams) {
        contentView = view
        addView(view, params)
    }

    private fun stateView(layout: Int): View? {
        if (layout == View.NO_ID || layout == 0) return null
        return stateViews.getOrPut(layout) {
            val view = LayoutInflater.from(context).inflate(layout, this, false)
            addView(view)
            (retryIds ?: StateConfig.retryIds)?.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
            view
        }
    }

    private var loading = false

    private fun show(target: View?) {
        loading = false
        val shown = target ?: contentView
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        // As the library does: while the loading state shows, another showLoading neither shows nor refreshes again.
        if (!silent && loading) return
        if (!silent) {
            val view = stateView(loadingLayout)
            show(view)
            loading = true
            if (view != null) loadingBlock?.invoke(view, tag)
        }
        if (refresh) refreshBlock?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        val view = stateView(emptyLayout)
        show(view)
        if (view != null) emptyBlock?.invoke(view, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        val view = stateView(errorLayout)
        show(view)
        if (view != null) errorBlock?.invoke(view, tag)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        loaded = true
        show(contentView)
    }
}

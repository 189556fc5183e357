// Stand-in for BRV (not served on Maven Central here): a RecyclerView adapter that picks an item layout per model type, binds models (and their data binding), and dispatches item clicks; with header and footer models.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

/**
 * Unlike the library's BindingAdapter, this stub has no checked-item selection, no expand or
 * collapse, and no drag or swipe support.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    /** Milliseconds within which a second onClick on the same item is ignored. */
    @set:JvmName("setClickThrottleMillis")
    var clickThrottle = 500L

    /** The layout for models of type M, chosen by [block] with the model as receiver. */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    /** Click on the views with these ids; repeated clicks within the click throttle are ignored. */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    /** Click on the views with these ids, without throttling. */
    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    fun setClickThrottle(time: Long) {
        clickThrottle = time
    }

    var models: List<Any?>? = null
        set(value) {
            // The library also flattens expanded group models into the list here; this stub keeps
            // the models as given.
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    val mutable: MutableList<Any?>
        get() {
            if (models == null) models = ArrayList()
            return models as MutableList<Any?>
        }

    var headers: List<Any?> = ArrayList()
        private set

    var footers: List<Any?> = ArrayList()
        private set

    val headerCount: Int get() = headers.size

    val footerCount: Int get() = footers.size

    val modelCount: Int get() = models?.size ?: 0

    @JvmOverloads
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = headers.toMutableList()
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        headers = list
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun clearHeader(animation: Boolean = false) {
        val count = headers.size
        headers = ArrayList()
        if (animation) notifyItemRangeRemoved(0, count) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val list = footers.toMutableList()
        val at = if (index < 0 || index > list.size) list.size else index
        list.add(at, model)
        footers = list
        val position = headerCount + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    @JvmOverloads
    fun clearFooter(animation: Boolean = false) {
        val count = footers.size
        footers = ArrayList()
        if (animation) notifyItemRangeRemoved(headerCount + modelCount, count) else notifyDataSetChanged()
    }

    /** The header, model or footer at this adapter position. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return when {
            position < headerCount -> headers[position]
            position < headerCount + modelCount -> models!![position - headerCount]
            else -> footers[position - headerCount - modelCount]
        } as M
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NoSuchElementException("model at $position is null")
        // The library looks up the model's exact class in its type pool, and keeps types added as
        // interfaces in a separate pool. This stub also matches any added type the model is an
        // instance of, such as a superclass, so a model the library would reject can still get a
        // layout here.
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no layout added (addType) for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
        private var lastClickTime = 0L
        private val viewBinding: ViewDataBinding? = try {
            DataBindingUtil.bind<ViewDataBinding>(itemView)
        } catch (e: RuntimeException) {
            null
        }

        val modelPosition: Int get() = layoutPosition - headerCount

        init {
            for ((id, listener) in clickListeners) {
                val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id) ?: continue
                view.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    // The first click always counts (the host's clock starts near zero).
                    if (listener.second && lastClickTime != 0L && now - lastClickTime < clickThrottle) return@setOnClickListener
                    lastClickTime = now
                    listener.first.invoke(this, id)
                }
            }
            for ((id, listener) in longClickListeners) {
                val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id) ?: continue
                view.setOnLongClickListener {
                    listener.invoke(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            // The library's bind also hands the holder to models that implement its item-bind
            // interface and sets the position on models that implement its item-position
            // interface; this stub does neither.
            _data = model
            if (viewBinding != null && BRV.modelId != -1) {
                viewBinding.setVariable(BRV.modelId, model)
                viewBinding.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)
    }
}

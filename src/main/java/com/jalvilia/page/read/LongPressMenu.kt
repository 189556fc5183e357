package com.jalvilia.page.read

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ItemLongPressBinding

/**
 * The reader's long-press menu: a row of items (icon and title) in a popup window over the
 * pressed paragraph, x being the middle of the selection. It sits above y, or below it when flag
 * is set (the selection starts at the top of the page).
 */
class LongPressMenu(private val context: Context) {

    class MenuItem(val title: String, val icon: Int)

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: MenuItem)
    }

    private var window: PopupWindow? = null

    fun show(
        anchorView: View, gravity: Int, x: Float, y: Float,
        items: List<MenuItem>, listener: OnItemClickListener?, flag: Boolean
    ) {
        dismiss()
        val row = LinearLayout(context)
        row.setBackgroundColor(ContextCompat.getColor(context, if (ReadSettingUtil.isDay()) R.color.color333333 else R.color.color_262626))
        items.forEachIndexed { position, item ->
            val itemView = ItemLongPressBinding.inflate(LayoutInflater.from(context), row, true)
            itemView.ivBg.setImageResource(item.icon)
            itemView.tvDesc.text = item.title
            itemView.root.setOnClickListener {
                dismiss()
                listener?.onItemClick(position, item)
            }
        }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val origin = IntArray(2)
        anchorView.getLocationInWindow(origin)
        val left = (origin[0] + x - row.measuredWidth / 2f).toInt()
            .coerceAtMost(origin[0] + anchorView.width - row.measuredWidth).coerceAtLeast(origin[0])
        val top = (origin[1] + if (flag) y else y - row.measuredHeight).toInt().coerceAtLeast(origin[1])
        // Not focusable: the next tap on the page reaches the page, which clears the selection
        // and with it the menu.
        val popup = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.showAtLocation(anchorView, gravity, left, top)
        window = popup
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}

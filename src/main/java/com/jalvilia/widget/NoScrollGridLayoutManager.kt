package com.jalvilia.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid that never scrolls vertically, for a grid inside a scrolling dialog. */
class NoScrollGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}

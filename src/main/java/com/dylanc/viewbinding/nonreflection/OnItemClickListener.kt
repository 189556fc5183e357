package com.dylanc.viewbinding.nonreflection

/**
 * item 点击回调：item 与其 adapterPosition（ViewHolder.kt 的 onItemClick 调用它）
 */
fun interface OnItemClickListener<T> {
  fun onItemClick(item: T, position: Int)
}

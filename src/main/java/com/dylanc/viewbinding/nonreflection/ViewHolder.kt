package com.dylanc.viewbinding.nonreflection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 获取 ViewHolder 的 itemView 对应的 binding，需要传入 bind 方法
 */
fun <VB : ViewBinding> RecyclerView.ViewHolder.getBinding(bind: (View) -> VB): VB {
  // The binding is cached in the itemView tag, so bind runs once per itemView however often this
  // is called.
  return itemView.getBinding(bind)
}

/**
 * 根据 adapterPosition 取得 item，并触发 `OnItemClickListener` 的 item 点击回调
 */
fun <T> OnItemClickListener<T>.onItemClick(
  holder: RecyclerView.ViewHolder,
  block: (position: Int) -> T
) {
  // block gets the holder's adapter position to look up the item, and the same position is passed
  // on with it.
  val position = holder.adapterPosition
  if (position == RecyclerView.NO_POSITION) return
  onItemClick(block(position), position)
}

/**
 * 用 bind 获取 binding 后执行 block，并返回 ViewHolder 本身
 */
inline fun <VB : ViewBinding> RecyclerView.ViewHolder.withBinding(
  noinline bind: (View) -> VB,
  block: VB.(holder: RecyclerView.ViewHolder) -> Unit
): RecyclerView.ViewHolder {
  block(getBinding(bind), this)
  // Returning the holder lets the call be chained where the holder is created.
  return this
}

/**
 * 对 BindingViewHolder 持有的 binding 执行 block，并返回 ViewHolder 本身
 */
inline fun <reified VB : ViewBinding> BindingViewHolder<VB>.withBinding(
  block: VB.(holder: BindingViewHolder<VB>) -> Unit
): BindingViewHolder<VB> {
  block(binding, this)
  return this
}

package com.dylanc.viewbinding.nonreflection

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 优先从 View 的 tag 中取出缓存的 binding，没有则调用 bind 创建并缓存到 tag 中
 */
fun <VB : ViewBinding> View.getBinding(bind: (View) -> VB): VB {
  @Suppress("UNCHECKED_CAST")
  return getTag(R.id.tag_view_binding) as? VB ?: run {
    // Runs only when no binding is cached; later calls return the tag value.
    val binding = bind(this)
    setTag(R.id.tag_view_binding, binding)
    binding
  }
}

/*
 * Creates bindings using this group's context, either lazily on first access or at once with this
 * group as the attached parent.
 */
package com.dylanc.viewbinding.nonreflection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 延迟创建 ViewBinding
 */
inline fun <VB : ViewBinding> ViewGroup.binding(
  noinline inflate: ((LayoutInflater, ViewGroup?, Boolean) -> VB),
  attachToParent: Boolean = false
): Lazy<VB> =
  lazy(LazyThreadSafetyMode.NONE) {
    val inflater = LayoutInflater.from(context)
    // This group is passed as parent only when attachToParent is set.
    inflate(inflater, if (attachToParent) this else null, attachToParent)
  }

/**
 * 立即创建 ViewBinding
 */
inline fun <VB : ViewBinding> ViewGroup.inflate(
  noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
): VB {
  val inflater = LayoutInflater.from(context)
  return inflate(inflater, this, true)
}

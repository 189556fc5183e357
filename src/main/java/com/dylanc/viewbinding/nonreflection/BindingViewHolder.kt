package com.dylanc.viewbinding.nonreflection

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder 持有 item 的 binding（ViewHolder.kt 的 withBinding 用它）
 */
class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

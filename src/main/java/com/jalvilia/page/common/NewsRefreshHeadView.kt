/*
 * SmartRefreshLayout drives this header through RefreshHeader: the layout is inflated into the
 * component once, the logo is set at construction, and each state change rewrites the hint.
 */
package com.jalvilia.page.common

import android.content.Context
import android.view.LayoutInflater
import com.jalvilia.storyon.R
import com.jalvilia.storyon.databinding.ViewNewsRefreshHeadBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Default pull-to-refresh header of the app (view_news_refresh_head): the app logo, and a
 * loading hint while the refresh runs.
 */
class NewsRefreshHeadView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    /**
     * Inflating with attachToParent true adds the layout as a child of this component, so no
     * separate addView is needed.
     */
    private val binding = ViewNewsRefreshHeadBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivLogo.setImageResource(R.mipmap.ic_launcher)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        binding.tvHint.text = when (newState) {
            // The hint shows only while released and refreshing; every other state, including the
            // return to idle, clears it to an empty string.
            RefreshState.RefreshReleased, RefreshState.Refreshing -> context.getString(R.string.loading)
            else -> ""
        }
    }
}

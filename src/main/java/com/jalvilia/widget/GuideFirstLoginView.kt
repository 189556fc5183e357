/*
 * Inflates a login prompt into this layout and sends any tap on its rl_first_login area to
 * LoginUtil.goLogin.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.jalvilia.storyon.R
import com.jalvilia.util.LoginUtil

class GuideFirstLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.guide_first_login, this, true)
        // The listener captures the constructor's context, and that context is what goLogin
        // receives.
        findViewById<RelativeLayout>(R.id.rl_first_login).setOnClickListener {
            LoginUtil.goLogin(context)
        }
    }
}

/*
 * A compound view that inflates its layout into itself and passes a click listener on to the
 * support text view inside it. Each constructor stores the context and inflates, so the text view
 * is looked up before any caller can reach setClickListener.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalvilia.storyon.R

class AdSupportCreationView : RelativeLayout {

    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs){
        this.context = context
        initView(context)
    }


    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int) : super(context,attrs,defStyleAttr){
        this.context = context
        initView(context)
    }

    private var tvSupportGoVip: TextView? = null

    private var context: Context

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_ad_support_creation_layout,this,true)

        //支持创造者
        tvSupportGoVip = findViewById(R.id.tv_support_go_vip)
    }

    //支持创造者  点击事件
    fun setClickListener(listener: View.OnClickListener){
        // If the layout has no view with this id, the field stays null and the listener is
        // silently not set.
        tvSupportGoVip?.setOnClickListener(listener)
    }
}

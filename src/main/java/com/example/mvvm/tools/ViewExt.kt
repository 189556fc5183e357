/*
 * View extensions: one hides the soft keyboard for the view's window, the other replaces the
 * background with a solid rounded rectangle.
 */
package com.example.mvvm.tools

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt

 fun View.hideSoftInput(){
    val im =context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags value 0 requests no extra hide options.
    im.hideSoftInputFromWindow(this.windowToken,0)
}

/**
 * 设置圆角背景
 */
fun View.setCircularCorner(
    @ColorInt color:Int =Color.WHITE,
    cornerRadius:Float = 20f
){
    val gradientDrawable =GradientDrawable().apply {
        setColor(color)
        // The radius is in pixels, not dp, so the default 20f looks smaller on denser screens.
        setCornerRadius(cornerRadius)
    }

    background =gradientDrawable

}

/*
 * Read the display height and width, in pixels, from a Context's resource display metrics.
 */
package com.example.mvvm.tools

import android.content.Context

/**
 * 获取屏幕高度（像素）
 */
fun Context.getScreenHeight():Int{
    return this.resources.displayMetrics.heightPixels
}

/**
 * 获取屏幕宽度（像素）
 */
fun Context.getScreenWidth():Int{
    return this.resources.displayMetrics.widthPixels
}

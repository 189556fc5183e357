/*
 * Gives every String a log extension that takes a level and a tag, both with defaults.
 */
package com.jalvilia.plus

import android.util.Log

fun String.log(logLevel: Int = Log.VERBOSE, customTag: String = "CustomTag") {
}

package com.jalvilia.util

import android.content.Context
import java.io.File

/**
 * Small text files kept in the app's private files directory (page caches such as "recommend.json").
 */
object FileUtils {

    /** Replaces the file [name] with [content]. */
    @JvmStatic
    fun writeFile(context: Context, name: String, content: String) {
        File(context.filesDir, name).writeText(content)
    }

    /** The text of the file [name], or "" when it does not exist. */
    @JvmStatic
    fun readFile(context: Context, name: String): String {
        val file = File(context.filesDir, name)
        return if (file.exists()) file.readText() else ""
    }
}

package com.jalvilia.util

/**
 * File-name suffix of a path, dot included: "a/b/photo.jpg" gives ".jpg"; "" when there is none.
 */
object FileSuffixUtils {

    @JvmStatic
    fun getFileSuffix(path: String?): String {
        if (path == null) return ""
        val dot = path.lastIndexOf('.')
        if (dot < 0 || dot < path.lastIndexOf('/')) return ""
        return path.substring(dot)
    }
}

package com.example.mvvm.utils

import java.io.File

/**
 * Deletes a folder with everything in it; a missing path is left alone.
 */
object FolderUtils {
    @JvmStatic
    fun deleteFolder(path: String): Boolean = File(path).deleteRecursively()
}

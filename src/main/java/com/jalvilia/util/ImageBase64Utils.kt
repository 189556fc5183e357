package com.jalvilia.util

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File

/**
 * Base64 (no line breaks) of an image file or content Uri, for the photo upload; null when it
 * cannot be read.
 */
object ImageBase64Utils {

    @JvmStatic
    fun encodeFileToBase64(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        return try {
            Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun encodeUriToBase64(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.openInputStream(uri)?.use {
                Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            null
        }
    }
}

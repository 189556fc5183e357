/*
 * Clears and measures the app's cached files. clearCache removes the internal and external cache
 * directories and the WebView data folder. getCacheSize adds up only the two cache directories,
 * then getFormateSize turns the byte count into a two-decimal string with a unit.
 */
package com.jalvilia.util

import android.content.Context
import android.os.Environment
import com.example.mvvm.baseNet.NetHelper
import java.io.File
import java.math.BigDecimal

fun Context.clearCache() {
    deleteDir(cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        // External cache is touched only while storage is mounted; if its directory is null,
        // deleteDir returns false and nothing happens.
        deleteDir(getExternalCacheDir())
    }
    //删除缓存目录
    val weViewPath = NetHelper.getmContext().applicationContext.dataDir.absolutePath
    val path = "$weViewPath/app_webview"
    com.example.mvvm.utils.FolderUtils.deleteFolder(path)

}


/**
 * Depth-first delete that also removes dir itself, last, because File.delete fails on a non-empty
 * directory. A null dir, or any child that fails, makes it return false at once.
 */
private fun deleteDir(dir: File?): Boolean {
    if (dir == null) {
        return false
    }
    if (dir.isDirectory) {
        val children = dir.list()
        if (children != null) {
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
    }
    return dir.delete()
}


/**
 * The app_webview folder removed by clearCache is not counted here.
 */
fun Context.getCacheSize(): String {
    var cacheSize = getFolderSize(cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        cacheSize += getFolderSize(externalCacheDir)
    }
    return getFormateSize(cacheSize)
}

// 循环获取文件夹大小
private fun getFolderSize(file: File?): Long {
    var size = 0L
    // listFiles gives null for a missing or unreadable path, which adds 0.
    file?.listFiles()?.forEach {
        size += if (it.isDirectory) {
            getFolderSize(it)
        } else it.length()
    }
    return size
}

//格式化容量大小
public fun getFormateSize(cacheSize: Long): String {
    val kb = 1024.toDouble() //定义KB的计算标准
    // Example: 1536 gives 1.5, not below 1; divided again it is below 1, so the result is
    // 1536/1024 shown as "1.50KB". 500 returns "500.00B".
    var tmpSize = (cacheSize / kb); //获得到的size是KB
    if (tmpSize < 1) {
        return BigDecimal(cacheSize).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "B"
    }
    tmpSize /= kb; //如果超过1KB，就转为MB
    if (tmpSize < 1) {
        return BigDecimal(cacheSize / kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
    }
    tmpSize /= kb; //如果超过1MB，就转为GB
    if (tmpSize < 1) {
        return BigDecimal(cacheSize / kb / kb).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "MB"
    }
    tmpSize /= kb; //如果超过1GB,就转为TB
    if (tmpSize < 1) {
        return BigDecimal(cacheSize / kb / kb / kb).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "GB"
    }
    return BigDecimal(cacheSize / kb / kb / kb / kb).setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB"
}

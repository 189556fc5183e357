package com.jalvilia.util

import android.content.Context
import com.lzx.starrysky.cache.ICache
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * StarrySky's media cache: a media URL is downloaded once into a file under the app's external
 * cache dir (internal cache when there is none); later plays read the local file.
 */
class AndroidVideoCache(private val context: Context) : ICache {

    private val executor = Executors.newSingleThreadExecutor()
    private val loading = HashSet<String>()

    override fun startCache(url: String) {
        if (!url.startsWith("http") || isCache(url)) return
        synchronized(loading) { if (!loading.add(url)) return }
        executor.execute {
            val target = cacheFile(url)
            val part = File(target.path + ".download")
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                try {
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        conn.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                        part.renameTo(target)
                    }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                part.delete()
            } finally {
                synchronized(loading) { loading.remove(url) }
            }
        }
    }

    /** The local file when the URL is cached, else the URL itself (playing from the network). */
    override fun getProxyUrl(url: String, songId: String): String? {
        val file = cacheFile(url)
        return if (file.exists()) file.toURI().toString() else url
    }

    override fun isOpenCache(): Boolean = true

    override fun getCacheDirectory(): File? {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "media-cache")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    override fun isCache(url: String): Boolean = cacheFile(url).exists()

    private fun cacheFile(url: String): File {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(getCacheDirectory(), md5)
    }
}

package cache

import android.content.Context
import java.io.File

/**
 * Timed key cache: each key is a file under cacheDir/key_cache holding the expiry time (ms) on its
 * first line and the value after it.
 */
class TimedKeyCache private constructor(private val dir: File) {

    /** Stores [value] under [key], valid for [saveTime] seconds. */
    fun put(key: String, value: String, saveTime: Int) {
        dir.mkdirs()
        val expiresAt = System.currentTimeMillis() + saveTime * 1000L
        File(dir, key).writeText("$expiresAt\n$value")
    }

    companion object {
        @Volatile
        private var instance: TimedKeyCache? = null

        @JvmStatic
        fun getInstance(context: Context): TimedKeyCache =
            instance ?: synchronized(this) {
                instance ?: TimedKeyCache(File(context.cacheDir, "key_cache")).also { instance = it }
            }
    }
}

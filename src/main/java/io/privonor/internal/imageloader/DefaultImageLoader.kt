package io.privonor.internal.imageloader

import android.graphics.Bitmap
import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.ImageLoadTask
import io.privonor.foundation.MemoryCache

/**
 * Image loader that runs each load request as a task on the executor's IO scope
 * and reports the result through [onSuccess] or [onError].
 */
internal class DefaultImageLoader(@JvmField val exec: JoExecutorScope): PrivonorImageLoader {
    override fun loadImage(
        imageURL: String,
        imageWidth: Int?,
        imageHeight: Int?,
        onSuccess: (Bitmap) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // The constructor takes onError before onSuccess, the reverse of this method's parameter
        // order.
        val task = ImageLoadTask(this, imageURL, imageWidth, imageHeight, onError, onSuccess)
        exec.io(task)
    }

    /**
     * get cachekey from [imageURL], [imageHeight] x [imageWidth]
     */
    fun getCacheKey(imageURL: String, imageWidth: Int?, imageHeight: Int?): String {
        // Dimensions join the key only when both are given. ("a.png", 100, 50) gives
        // "a.png-100-50", but ("a.png", 100, null) gives "a.png", the same key as an unsized
        // request.
        return if (imageHeight != null && imageWidth != null) {
            "$imageURL-$imageWidth-$imageHeight"
        } else {
            imageURL
        }
    }

    companion object {
        private const val CACHE_SIZE: Int = 1024 * 1024 * 10 // 10MB

        /**
         * Declared on the companion, so every loader instance shares this one cache.
         */
        @JvmField
        val memoryCache = MemoryCache()
    }
}

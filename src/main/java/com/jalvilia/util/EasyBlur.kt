/*
 * Builds a blurred copy of a bitmap through chained setters and blur(). blur shrinks the source by
 * scale into a mutable ARGB_8888 copy. It then averages each pixel with its neighbours within
 * radius, first along rows and then along columns, and writes the result back into that copy.
 */
package com.jalvilia.util

import android.content.Context
import android.graphics.Bitmap

/**
 * Blurs a bitmap: scales it down by the scale factor, then runs a box blur of the given radius
 * (the same on every policy here; RenderScript is not used).
 */
class EasyBlur private constructor() {
    enum class BlurPolicy { RS_BLUR, FAST_BLUR }

    private var bitmap: Bitmap? = null
    private var radius = 0
    private var scale = 1

    fun setBitmap(bitmap: Bitmap) = apply { this.bitmap = bitmap }
    fun setRadius(radius: Int) = apply { this.radius = radius }
    /**
     * Values below 1 become 1, so the division in blur never divides by zero.
     */
    fun setScale(scale: Int) = apply { this.scale = scale.coerceAtLeast(1) }
    /**
     * The policy is not stored; the builder is returned unchanged.
     */
    fun setBlurPolicy(policy: BlurPolicy) = this

    fun blur(): Bitmap? {
        val src = bitmap ?: return null
        // For example, a 100x50 source with scale 8 gives 12x6; the floor of 1 keeps very small
        // sources valid.
        val w = (src.width / scale).coerceAtLeast(1)
        val h = (src.height / scale).coerceAtLeast(1)
        val out = Bitmap.createScaledBitmap(src, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        // A radius of 0 or less returns the scaled copy without blurring.
        if (radius < 1) return out
        val px = IntArray(w * h)
        out.getPixels(px, 0, w, 0, 0, w, h)
        boxPass(px, w, h, true)
        boxPass(px, w, h, false)
        out.setPixels(px, 0, w, 0, 0, w, h)
        return out
    }

    private fun boxPass(px: IntArray, w: Int, h: Int, horizontal: Boolean) {
        val len = if (horizontal) w else h
        val lines = if (horizontal) h else w
        val line = IntArray(len)
        for (l in 0 until lines) {
            // The line is copied first, because writing into px during the pass would feed
            // averaged pixels back into later averages.
            for (i in 0 until len) line[i] = px[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges, so edge pixels average fewer samples: at
                // radius 2, i = 0 averages 3 pixels.
                for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(len - 1)) {
                    val c = line[k]
                    // ushr keeps alpha unsigned, so an opaque pixel's 255 is not sign-extended to
                    // a negative number.
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                px[if (horizontal) l * w + i else i * w + l] =
                    ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = EasyBlur()
    }
}

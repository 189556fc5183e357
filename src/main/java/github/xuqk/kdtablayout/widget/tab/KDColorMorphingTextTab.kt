/*
 * Extends the size-morphing tab so that each scroll update also blends the text color, in HSV
 * space, between the normal and selected colors by the selected fraction.
 */
package github.xuqk.kdtablayout.widget.tab

import android.content.Context

import github.xuqk.kdtablayout.HsvEvaluator

open class KDColorMorphingTextTab(
    context: Context, 
    text: String
) : KDSizeMorphingTextTab(context, text) {
    private val hsvEvaluator = HsvEvaluator()

    override fun onScrolling(selectedFraction: Float, selectedInLeft: Boolean) {
        // The parent's size morphing runs first; the color is then set from the same fraction.
        super.onScrolling(selectedFraction, selectedInLeft)
        // 色值渐变
        textColor = hsvEvaluator.evaluate(selectedFraction, normalTextColor, selectedTextColor)
    }
}

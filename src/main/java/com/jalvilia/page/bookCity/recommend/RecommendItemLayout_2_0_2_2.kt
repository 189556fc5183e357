package com.jalvilia.page.bookCity.recommend

/**
 * Returns the fixed item layout [layout] for any model and position.
 */
class RecommendItemLayout_2_0_2_2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so every item gets this layout.
     */
    override fun invoke(model: Any, position: Int): Int = layout
}

// Stand-in for BRV (not served on Maven Central here): the data-binding variable id that list items receive their model under.
package com.drake.brv.utils

object BRV {
    internal var modelId = -1

    @JvmStatic
    fun setModelId(id: Int) {
        modelId = id
    }
}

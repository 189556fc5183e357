package com.jalvilia.util.databinding

import android.view.View

/**
 * Binding helpers the generated binding classes and the home item fragments call directly.
 */
object DataBindingComponent {

    /**
     * Shows the view when visible is true; otherwise hides it and gives its space back (GONE).
     */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/*
 * A two-argument function that ignores its arguments and always returns the layout it was built
 * with.
 */
package com.jalvilia.page.me

import kotlin.jvm.internal.Lambda

class AddTypeLayoutFunction2(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}

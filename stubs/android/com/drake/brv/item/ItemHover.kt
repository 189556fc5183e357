// Stand-in for BRV (not served on Maven Central here): marks a list model that can stick to the top of the list.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}

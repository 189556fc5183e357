/*
 * Holds the constructor's isEmu flag and tag in mutable fields.
 */
package com.example.mvvm.utils

class CheckResultBean(isEmu: Boolean, tag: String) {
    var isEmu = false
    var tag = ""
    init {
        this.isEmu = isEmu
        this.tag = tag
    }
}

/*
 * Sends the user's chosen novel language under method version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserNovelLanguageReq() : BaseRequest(
    method = "saveUserNovelLanguage",
    infversion = "1.0"
) {
    /**
     * Reading item before it is assigned throws UninitializedPropertyAccessException, so the
     * no-argument constructor needs it set afterwards.
     */
    lateinit var item: String

    constructor(item: String) : this() {
        this.item = item
    }
}

/*
 * Wraps one novel id for the "removeMyCollect" request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DelBookRack() : BaseRequest("removeMyCollect", "1.0") {

    /**
     * Stays null after the no-argument constructor; only the secondary constructor sets it.
     */
    private var novelId: String? = null

    constructor(novelId: String) : this() {
        this.novelId = novelId
    }
}

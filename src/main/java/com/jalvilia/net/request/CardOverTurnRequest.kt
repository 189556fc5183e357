/*
 * Holds a task id, a type string and a nullable card id, sent under the name "cardOverTurn".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CardOverTurnRequest(var taskId: String, var type: String, var taskCardId: String?): BaseRequest("cardOverTurn", "1.0") {

    /**
     * These are the two type values the class offers; the constructor takes any string and does
     * not check it against them.
     */
    companion object {
        const val SINGLE = "single"
        const val MULTIPLE = "multiple"
    }
}

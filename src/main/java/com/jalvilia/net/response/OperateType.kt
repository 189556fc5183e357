/*
 * Two operation kinds, each paired with a string code held in value.
 */
package com.jalvilia.net.response

import java.io.Serializable

enum class OperateType(var value: String) : Serializable {
    SEND("1"),
    CHECK("2"),
}

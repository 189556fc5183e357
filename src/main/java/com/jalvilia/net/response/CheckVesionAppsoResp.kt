/*
 * Data class holding a single integer field, appso, with value-based equality.
 */
package com.jalvilia.net.response

data class CheckVesionAppsoResp(
    var appso: Int//ｓｏ版本号
)

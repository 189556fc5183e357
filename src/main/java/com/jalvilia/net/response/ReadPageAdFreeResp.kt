/*
 * Wraps one mutable freeMinutes integer, with data-class equality and copy.
 */
package com.jalvilia.net.response

data class ReadPageAdFreeResp(
    var freeMinutes: Int
)

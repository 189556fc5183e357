/*
 * A mutable data class holding two strings, dm and st, with value equality.
 */
package com.jalvilia.net.bean

data class BackupUrl(
    var dm: String,
    var st: String
)

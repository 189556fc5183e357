/*
 * Groups six non-null string fields, each a required constructor parameter without defaults.
 */
package com.jalvilia.net.response

data class GetConfigurationBean(
    var configkey: String,
    var configvalue: String,
    var configname: String,
    var clickgoldStr: String,
    var title: String,
    var content: String,

    )

/*
 * Holds nine mutable read-history fields; data-class equality and copy cover them all.
 */
package com.jalvilia.net.response

data class MyReadHistoryBean(
        var novelChapterId:String,
        var author:String,
        var summary:String,
        var photo:String,
        var name:String,
        var title:String,
        var isCollect:String,
        var novelId:Long,
        var contractOnlyOne:Int
)

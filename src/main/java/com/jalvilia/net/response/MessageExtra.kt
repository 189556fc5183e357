/*
 * Holds six mutable identifier fields, all Strings except playletId, a Long.
 */
package com.jalvilia.net.response

data class MessageExtra(
        var articleid:String,
        var topicId:String,
        var offerwallAppid:String,
        var novelId:String,
        var authorId:String,
        var playletId:Long
)

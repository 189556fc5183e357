/*
 * Holds a novel's id, chapter id and number, photo and collect value; every field is non-null.
 */
package com.jalvilia.net.response

data class GetLastReadResp(
    var novelId:Int,
    var name:String,
    var novelChapterId:Int,
    var chapterNo:Int,
    var photo:String,
    var collect:String
)

/*
 * Holds one tag's id, name, font style, frame style and type, and is Java-serializable.
 */
package com.jalvilia.net.response

data class PlayletTag(
    var tagId: Int,
    var tagName: String?,
    var fontStyle: String?,
    var frameStyle: Int,
    var tagType: Int
) : java.io.Serializable

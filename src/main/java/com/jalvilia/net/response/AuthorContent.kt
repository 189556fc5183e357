/*
 * Wraps a list of Content items in one data class.
 */
package com.jalvilia.net.response

data class AuthorContent(
    var novelList:List<Content>
)

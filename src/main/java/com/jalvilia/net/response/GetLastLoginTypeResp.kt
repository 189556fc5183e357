/*
 * Holds three nullable fields: the nikname and yunyingshang strings and a Long lastlogintime.
 */
package com.jalvilia.net.response

data class GetLastLoginTypeResp(
    var nikname:String?,
    var lastlogintime:Long?,
    var yunyingshang:String?,

)

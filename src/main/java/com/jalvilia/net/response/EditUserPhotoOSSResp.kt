/*
 * Wraps the single string field newimgurl in a data class.
 */
package com.jalvilia.net.response

data class EditUserPhotoOSSResp(
    var newimgurl: String
)

/*
 * Pairs a list of WordCard with a card type and name; queryTime defaults to 0.
 */
package com.jalvilia.net.response

data class QueryTaskCardListResp(
    var list:List<WordCard>,
    var queryTime:Long=0,
    var cardType:Int,
    var cardName: String
)

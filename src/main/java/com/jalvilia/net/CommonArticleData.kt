/*
 * Immutable holder of five Int fields, one Boolean and a datas list of T.
 */
package com.jalvilia.net

data class CommonArticleData<T>(
    val curPage: Int,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int,
    val datas: List<T>
)

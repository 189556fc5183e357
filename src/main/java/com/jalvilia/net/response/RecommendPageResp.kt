/*
 * Holds the collections that make up a recommendation page (novel lists, banners, book
 * recommendations, categories and short videos), plus a type code and a flag.
 */
package com.jalvilia.net.response

/**
 * flag defaults to false and shortList to an empty list; every other field must be supplied.
 */
data class RecommendPageResp(
    var topList: MutableList<NovelBean>,
    var recentlyList: MutableList<NovelBean>,
    var goodList: MutableList<NovelBean>,
    var correctionList: MutableList<NovelBean>,
    var limitFreeList: MutableList<NovelBean>,
    var bannerImageList: MutableList<Banner>,
    var type: Int,
    var bookRecommendList: MutableList<BookRecommend>,
    var bannerList: MutableList<Banner>,
    var recommendCategoryList: MutableList<RecommendCategory>,
    var guessLikeList: MutableList<NovelBean>,
    var bookRecommend: BookRecommend,
    var flag: Boolean = false,
    var shortList: List<ShortVideoPlay> = mutableListOf()
)

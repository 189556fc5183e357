/*
 * Holds one recommendation row: an Int type, matched against the companion's codes, plus payload
 * fields that default to null or empty lists.
 */
package com.jalvilia.net.response

import com.drake.brv.item.ItemHover

data class BookRecommend(var type: Int,
                         var novelBean:NovelBean?=null,
                         var novelBeanList: List<NovelBean> = mutableListOf(),
                         var bannerList: List<Banner>  = mutableListOf(),
                         var recommendCategoryList: List<RecommendCategory> = mutableListOf(),
                         var shortList: List<ShortVideoPlay> = mutableListOf(),
                         override var itemHover: Boolean = false
) : ItemHover {
    /**
     * Type codes run from 0 to 10. They are plain vals, not const, so each read goes through a
     * companion getter.
     */
    companion object {
        val BANANER = 0
        val RecommendTAG = 1
        val TASK = 2
        val GOODSLIST = 3
        val NEW_BOOK = 4
        val ERROR_CORRECT = 5
        val LIMIT_INTEGRAL = 6
        val HOT = 7
        val LIKE = 8
        val LIKE_ITEM = 9
        val HOT_SHORT_LIST = 10
    }
}

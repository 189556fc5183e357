/*
 * Holds one feed item that is either a novel or a short-drama episode, chosen by type, and derives
 * a Long key for it through getSoleCode.
 */
package com.jalvilia.net.response

import java.io.Serializable

data class GuessLikeNovelsResp(
    var musicSrc: String = "",
    var summary: String = "", //剧情
    var summaryTemp: String? = "", //剧情翻译
    var novelId: Long = 0, // 书id
    var authorId: String = "", // 作者id
    var penName: String = "", // 作者名称
    var name: String = "", // 名称
    var photo: String = "", // 图片
    var novelFeelCode: String = "", // 标签
    var recommend: String = "",//是否推荐
    var inBookshelf: Int = 0,
    var showing: Boolean = false,
    var collectAnimation: Boolean = false,
    var playing: Boolean = false,

    var type: String ,
    var playletId: Long,
    var thirdPlayletId: Long = 0,
    var playletName: String,
    var fromChannel: String, //渠道 famelnk or Pangel
    var playletIntro: String,//简介
    var playletSum: Int, // 集数
    var episodesNo: Int, // 集数
    var playletUrlList: List<PlayletUrl>,
    var playletCollect: Int, // 是否收藏 0 未收藏 1 收藏
    var playletEpisodesId: Long, // 收藏id
    var playletZan: Int, // 是否点赞 0 未点赞 1 点赞
    var episodesQuality: String, // 清晰度
    var playletTagList: List<PlayletTag>,//标签list

): Serializable{
    /**
     * Returns the String hashCode of a tagged string widened to Long, so values stay in Int range
     * and different items can collide.
     */
    fun getSoleCode(): Long{
       // Only the exact value "novel" keys by novelId; any other type is treated as an episode.
       return if (type == "novel"){
            "Book_${novelId}".hashCode().toLong()
        }else{
            // Pangel items key on thirdPlayletId, others on playletId, both with episodesNo
            // appended; playletId 5, episode 2 hashes "famelnk_5_episodesNo2".
            if ( fromChannel == "Pangel"){
                "Panlge_${thirdPlayletId}_episodesNo$episodesNo".hashCode().toLong()
            }else{
                "famelnk_${playletId}_episodesNo$episodesNo".hashCode().toLong()
            }
        }
    }
}

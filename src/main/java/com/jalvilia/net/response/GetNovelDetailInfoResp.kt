/*
 * Carries the novel detail reply: the book, its chapters and tags, plus the reader's own state
 * such as collection, score and reward.
 */
package com.jalvilia.net.response

/**
 * No field is nullable or defaulted, so every value must be supplied.
 */
data class GetNovelDetailInfoResp(
    var isCollect: String,
    var lastChapterNo: String,
    var lastChapterTitle: String,//本书最新一章的标题
    var novelInfo: NovelBean,
    var historyChapterId: String,
    var commendPerson: Int,
    var averageScore: String,
    var chapterList : List<ChapterBean>,
    var isCommendNovel: Int,
    var novelScore: Int,//用户阅读小说评分
    var commendTime: String,//赠送月票的日期返回几月几号
    var commendContent: String,//书评信息
    var vipTime: String,//vip剩余会员天数
    var whetherToReward: Int,//是否打赏过作品
    var labelList: MutableList<ArticleTag> ,
    var shareSwitch: Int,
    var novelGold: String

)

package com.jalvilia.net.response

// 内容类
class Content {
    /**
     * The default 0 is none of the listed types 1 to 3.
     */
    var type: Int = 0         // 类型(1=连载、2=完结、3=看点)
    var chapterTitle: String? = null   // 章节名
    var scoreAvg: String? = null   // 平均分数
    var summary: String? = null     // 简介
    var chapterNo: Int = 0         // 章节序号
    var novelChapterId: String? = null   // 小说章节id
    /**
     * Nullable, while novelName and photo default to empty strings instead.
     */
    var novelId: Long? = null       // 小说Id
    var novelName: String = "" //小说名称
    var photo: String = ""   //小说封面
    var commentNum: Int = 0  //评论数量
    var contractOnlyOne: Int = 0  //免费章节
}

package com.jalvilia.net.response

/**
 * isFans holds the follow state as an Int, unlike AuthorFollow's Boolean.
 */
data class Author (
    var penName:String,// 笔名
    var authonId:Int,
    var photo:String,//作者头像
    var homePageName:String,// 作者主页面名字
    var homePageIntro:String,//主页面简介
    var bookNum:Int,//发表的书
    var fansNum:Int,//粉丝数量
    var isFans:Int,//是否关注
    var words:Int//字数
)

package com.jalvilia.net.response

/**
 * Only isFans has a default, false; every other field must be given.
 */
data class AuthorFollow (
    var collectionId:String,//收藏id
    var authonId:Int,//作者id
    var authonName:String,//作者名
    var authonPhoto:String,//作者头像
    var penName:String,// 笔名
    var bookNum:Int,//发表的书
    var fansNum:Int,//粉丝数量
    var homePageIntro:String,//主页面简介
    var isFans:Boolean=false,//是否关注
)

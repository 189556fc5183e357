package com.jalvilia.page.search.entity

import com.jalvilia.net.response.PlayletTag

// 这个的data对象
data class QuerySearchItemResp(
    var id : Long,
    var title:String, // 书籍名
    var cover : String, // 封面
    var description : String,
    var author:String,
    var authorPhoto:String,
    var languageCode:String,
    var type : String,
    var sum :Int,
    var tags :  List<PlayletTag>,
    var fromChannel :String


)

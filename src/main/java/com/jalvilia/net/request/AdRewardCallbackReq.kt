/*
 * Carries the details of one shown ad to adRewardCallback, version 1.0. Every field is mutable and
 * set through the constructor.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

/**
 * returnJson is the only nullable field. playletId is a Long, while the other ids are strings.
 */
class AdRewardCallbackReq(
    //广告展示返回参数
    var returnJson: JSONObject?,
    //币种类型
    var currency: String,
    //广告展示收益
    var publisherRevenue: String,
    //广告展示的媒体
    var networkName: String,
    //广告组的代码
    //广告组的pk_id
    var adCode: String,
    //广告位的key
    var adPositionClass: String,
    //广告组的名称
    var adgroupName: String,
    //	广告单元ID
    var adunitId: String,
    //广告展示id
    var impressionId: String,
    //章节剧集id
    var playletId: Long,
    var adType: String
) : BaseRequest("adRewardCallback", "1.0")

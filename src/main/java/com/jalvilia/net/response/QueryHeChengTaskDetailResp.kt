/*
 * Holds one task's detail as mutable response data. Every field is required except countDownTime,
 * which defaults to 0, and isShowRankingList, which defaults to false.
 */
package com.jalvilia.net.response

/**
 * The data class derives equality and copy from all thirteen properties.
 */
data class QueryHeChengTaskDetailResp(
    var taskId:String,
    var beginTimeLocal:String,
    var endTimeLocal:String,
    var concatCardName:String,
    var rewardType:String,
    var rewardPointsStr:String,
    var monetaryUnit:String,
    var rewardCashStr:String,
    var rewardOther:String,
    var countDownTime:Long=0,
    var taskTitle:String,
    var totalHeChengCount:String,
    var isShowRankingList:Boolean=false
)

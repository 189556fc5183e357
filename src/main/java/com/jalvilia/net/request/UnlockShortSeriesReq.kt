package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * 短剧解锁请求参数
 * @param playletId int64 必填
 * @param thirdPlayletId int64 必填
 * @param playletEpisodesId int64 必填
 * @param unlockType string 必填
 * @param fromChannel string 必填
 */
class UnlockShortSeriesReq(
    var playletId: Long,
    var thirdPlayletId: Long,
    var playletEpisodesId: Long,
    var unlockType: String,
    var fromChannel: String,
) : BaseRequest("unlockShortSeries", "1.0") {
    /**
     * These are the accepted unlockType values. QUERYUNLOCK only checks whether an episode is
     * unlocked and unlocks nothing.
     */
    companion object {
        //points积分兑换
        val POINTS: String="points"
        //广告视频-扣虚拟积分
        val ADVIDEO: String="adVideo"
        //获客广告视频不扣虚拟币
        val ADVIDEONO: String="adVideoNo"
        //仅查询剧集是否已解锁
        val QUERYUNLOCK: String="queryUnlock"
    }
}

/*
 * Fetches three kinds of ranking list: short videos, novels, and members of a novel ranking. Each
 * suspend function makes one request on ApiEngine.apiService and casts the payload from
 * getResponseData() to the expected response type before returning its list. The companion object
 * holds no state, so callers need no instance, only a coroutine.
 */
package com.jalvilia.page.rank

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.HomeRankingListReq
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.NovelRankingMemberReq
import com.jalvilia.net.response.HomeRankingListResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelRankingListResp
import com.jalvilia.net.response.NovelRankingMemberResp
import com.jalvilia.net.response.NovelRankingMemberRespChild
import com.jalvilia.net.response.ShortVideoPlay

class RankRepository {
    companion object {
        suspend fun shortRankingList(req: HomeRankingListReq): List<ShortVideoPlay> {
            val resp = ApiEngine.apiService.homeRankingList(req)
            // If the payload is not a HomeRankingListResp, this cast throws ClassCastException to
            // the caller. The same holds for the casts in the two functions below.
            return (resp.getResponseData() as HomeRankingListResp).rankList
        }

        suspend fun novelRankingList(req: NovelRankingListReq): List<NovelBean> {
            val resp = ApiEngine.apiService.novelRankingList(req)
            return (resp.getResponseData() as NovelRankingListResp).rankingList
        }

        suspend fun novelRankingMember(req: NovelRankingMemberReq): List<NovelRankingMemberRespChild> {

            val resp = ApiEngine.apiService.novelRankingMember(req)
            return (resp.getResponseData() as NovelRankingMemberResp).rankingMember
        }
    }

}

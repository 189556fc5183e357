/*
 * Wraps the remote calls for suggested novels, novel details, the last-read record, chapter
 * reading, likes, collection changes, default tags and integrity checks. Each suspend method
 * builds or forwards a request object, calls the matching ApiEngine.apiService endpoint and
 * returns what getResponseData() yields. The class holds no state, so its methods can be called in
 * any order, each from a coroutine.
 */
package com.jalvilia.page.recommend

import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetPlayIntegrityNonceRequest
import com.jalvilia.net.request.GoogleDecryAndVerRequest
import com.jalvilia.net.request.HomeNovelPlayLetsReq
import com.jalvilia.net.request.LikeNovelsReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.SaveInterGrityErrorRequest
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetPlayIntegrityNonceResponse
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse

class HomeBookRepository {


    suspend fun getHomeBookList(
        pageIndex: Int,
    ): MutableList<GuessLikeNovelsResp>? {
        // The page number is sent as text, so pageIndex 2 goes out as "2". Only the guessLikeList
        // field of the unwrapped reply is returned.
        val data = ApiEngine.apiService.guessLikeNovels(
            HomeNovelPlayLetsReq(
                pageIndex = pageIndex.toString()
            )
        ).getResponseData().guessLikeList
        return data
    }

    /**
     * The caller builds the request, and the unwrapped reply is returned without further
     * processing.
     */
    suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiEngine.apiService.getNovelDetailInfoReq(req).getResponseData()
    }

    suspend fun getLastRead(req: GetLastReadReq): GetLastReadResp? {
        return ApiEngine.apiService.getLastRead(req).getResponseData()
    }

    suspend fun doReading(req: DoReadingReq): ChapterBean? {
        return ApiEngine.apiService.doReading(req).getResponseData()
    }

    /**
     * Both arguments are passed unchanged into LikeNovelsReq.
     */
    suspend fun likeNovels(novelId: String, feelCode: String): String? {
        return ApiEngine.apiService.likeNovels(LikeNovelsReq(novelId, feelCode)).getResponseData()
    }

    suspend fun addToMyCollect(novelId: String): String? {
        return ApiEngine.apiService.addCollect(AddCollectReq(novelId)).getResponseData()
    }

    suspend fun removeMyCollect(novelId: String): String? {
        return ApiEngine.apiService.removeCollect(RemoveCollectReq(novelId)).getResponseData()
    }

    /**
     * The player id is read from UserInfoUtils each time this runs.
     */
    suspend fun queryNovelTag(): QueryNovelTagResponse? {
        return ApiEngine.apiService.queryDefaultNovel(
            QueryNovelTagRequest(
                playerId = UserInfoUtils.getUserId()
            )
        ).getResponseData()
    }

    suspend fun getPlayIntegrityNonce(request: GetPlayIntegrityNonceRequest): GetPlayIntegrityNonceResponse? {
        return ApiEngine.apiService.getPlayIntegrityNonce(request).getResponseData()
    }

    /**
     * The unwrapped reply is typed Any?, so callers get no typed payload from this call.
     */
    suspend fun googleDecryAndVer(request: GoogleDecryAndVerRequest): Any? {
        return ApiEngine.apiService.googleDecryAndVer(request).getResponseData()
    }

    /**
     * As with googleDecryAndVer, the result comes back as Any? with no typed payload.
     */
    suspend fun saveInterGrityError(request: SaveInterGrityErrorRequest): Any? {
        return ApiEngine.apiService.saveInterGrityError(request).getResponseData()
    }
}

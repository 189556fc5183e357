/*
 * Fetches book-city home data through ApiEngine.apiService, with one suspend function per
 * endpoint, each returning getResponseData() of the call's reply. The functions share no state, so
 * they can be called in any order from a coroutine. Only the novel catalog fetch does more: when
 * it gets a non-empty list, it stores that list as JSON both in TimedKeyCache and in a file, keyed
 * by the request's source.
 */
package com.jalvilia.page.bookCity

import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserInfoUtils
import com.google.gson.Gson
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.request.GetHomePageFloatInfoReq
import com.jalvilia.net.request.GetHomePageTaskListReq
import com.jalvilia.net.request.GetLastReadReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.GetTopRatedShortReq
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetBookTypeTopListResp
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.RecommendPageResp
import com.jalvilia.net.response.ShortVideoListResp
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.util.FileUtils
import cache.TimedKeyCache

/**
 * Holds no fields, so one instance can serve any number of callers.
 */
class BookCityRepository {
    suspend fun getAppTaskState(req :GetAppTaskStateReq): GetAppTaskStateResponse? {
        return ApiEngine.apiService.getAppTaskState(req).getResponseData()
    }

    suspend fun getBookTypeTopList(req :GetBookTypeTopListReq): GetBookTypeTopListResp? {
        return ApiEngine.apiService.getBookTypeTopList(req).getResponseData()
    }
    suspend fun getHomePageFloatInfo(req :GetHomePageFloatInfoReq): GetHomePageFloatInfoResp? {
        return ApiEngine.apiService.getHomePageFloatInfo(req).getResponseData()
    }
    suspend fun getHomePageTaskList(req :GetHomePageTaskListReq): GetHomePageTaskListResp? {
        return ApiEngine.apiService.getHomePageTaskList(req).getResponseData()
    }
    suspend fun getLastRead(req :GetLastReadReq): GetLastReadResp? {
        return ApiEngine.apiService.getLastRead(req).getResponseData()
    }

    /**
     * Returns the fetched result as is, and nothing here reads the cache or file back, so a null
     * or empty fetch is passed straight to the caller.
     */
    suspend fun getNovelCatalogList(req :GetNovelCatalogListReq): List<GetNovelCatalogListResp>? {
        // The key depends only on source, so source "3" gives "CatalogList_3" and replaces any
        // earlier list stored for that source.
        val key = "CatalogList_" + req.source
        val response = ApiEngine.apiService.getNovelCatalogList(req).getResponseData()
        // Null and empty lists skip both writes, leaving any earlier cache entry and file
        // untouched.
        if (!response.isNullOrEmpty()) {
            // A stored "300" gives 300 and a missing key gives the "120" default. A non-numeric
            // value such as "abc" throws in toInt and falls back to 120.
            val appArticleListCacheTime = try {
                // 从 MMKV 中获取字符串值并尝试转换为整数
                val cacheTimeString = MMKVUtils.getString(
                    "app_article_list_cache_time", "120"
                )
                cacheTimeString.toInt()
            } catch (e: Exception) {
                // 如果解析失败，使用默认值 120
                120
            }

            // 分类
            TimedKeyCache.getInstance(App.instance).put(
                key, Gson().toJson(response), appArticleListCacheTime
            )
            // The same JSON is also written to a file named by source, for example
            // "category_3.json".
            FileUtils.writeFile(
                App.instance, "category_" + req.source + ".json",
                Gson().toJson(response)
            )
        }
        return response
    }

    suspend fun getRecommendList(req: RecommendReq): RecommendPageResp? {
        return ApiEngine.apiService.getRecommendList(req).getResponseData()
    }


    suspend fun getTopRatedShort(req :GetTopRatedShortReq): ShortVideoListResp? {
        return ApiEngine.apiService.getTopRatedShort(req).getResponseData()
    }

    suspend fun queryNovelTag(): QueryNovelTagResponse? {
        // The request carries only the current user's id.
        val queryNovelTagRequest = QueryNovelTagRequest(UserInfoUtils.getUserId())
        return ApiEngine.apiService.queryDefaultNovel(queryNovelTagRequest).getResponseData()
    }
}

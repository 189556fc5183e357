/*
 * Wraps the search page's network calls as suspend functions on a companion object. Each one
 * builds a request object, sends it through ApiEngine.apiService and returns the payload from
 * getResponseData, which may be null. The history delete, history query and tag query calls attach
 * the device type from UserInfoUtils. The search call passes the query text and paging values
 * instead. The class holds no fields, so the calls share no state here.
 */
package com.jalvilia.page.search

import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.response.TopSearchedNovelsResp
import com.jalvilia.page.search.entity.DelHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryResponse
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.search.entity.QuerySearchRequest
import com.jalvilia.page.search.entity.QuerySearchResponse

class SearchRepository {

    /**
     * Members sit on the companion object, so callers write SearchRepository.queryHistory()
     * without an instance.
     */
    companion object{
        /**
         * 删除浏览记录
         *
         * */
        suspend fun delHistory(): String? {
            val request = DelHistoryRequest(deviceType = UserInfoUtils.getDeviceType())
            return ApiEngine.apiService.delHistory(request).getResponseData()

        }
        suspend fun queryHistory(): QueryHistoryResponse? {
            val request = QueryHistoryRequest(deviceType = UserInfoUtils.getDeviceType())
            return ApiEngine.apiService.queryHistory(request).getResponseData()

        }
        /**
         * The tag request is sent through the queryDefaultNovel endpoint of the api service.
         */
        suspend fun queryNovelTag(): QueryNovelTagResponse? {
            val request = QueryNovelTagRequest(deviceType = UserInfoUtils.getDeviceType())
            return ApiEngine.apiService.queryDefaultNovel(request).getResponseData()

        }
        /**
         * The arguments go positionally into QuerySearchRequest without checks, so an empty
         * content or a zero page index is sent as given.
         */
        suspend fun querySearch(
            content: String, pageIndex: Int, pageSize: Int):
                QuerySearchResponse? {
            val request = QuerySearchRequest(content, pageIndex, pageSize)
            return ApiEngine.apiService.querySearch(request).getResponseData()
        }
        /**
         * No device type is attached here; the request is built with its defaults.
         */
        suspend fun topSearchedNovels(): TopSearchedNovelsResp? =
            ApiEngine.apiService.topSearchedNovels(TopSearchedNovelsReq()).getResponseData()
    }
}

/*
 * Models one page section: an Int type code with banner, short-video and novel lists that default
 * to empty, and an optional shortVideo.
 */
package com.jalvilia.net.response

data class ShortPageResp(
    var type: Int,
    var bannerList: List<Banner> = arrayListOf(),
    var hotShortList: List<ShortVideoPlay> = arrayListOf(),
    var newShortList: List<ShortVideoPlay> = arrayListOf(),
    var hotNovelList: List<NovelBean> = arrayListOf(),
    var shortVideo: ShortVideoPlay? = null
){

    /**
     * Type codes 0 to 6, one per section kind; plain vals rather than const, so each read goes
     * through a getter.
     */
    companion object {
        // 横幅 Banner
        val BANANER = 0
        // 热剧
        val HOT_SHORT_LIST = 1
        // 新剧
        val NEW_SHORT_LIST = 2
        //神剧
        val POPULAR_SHORT_LIST = 3
        //短剧
        val SHORT_VIDEO = 4
        //任务
        val HomeTask = 5
        // 热门小说
        val HOT_NOVEL_LIST = 6
    }
}

/*
 * Request named bannerList, version 1.0, created with a display position string.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class FindBannerListRequest(private val showPosition: String) : BaseRequest("bannerList", "1.0") {

}

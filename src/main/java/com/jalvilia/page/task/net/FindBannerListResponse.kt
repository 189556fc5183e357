/*
 * Holds the list of banners returned for a banner list request.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.response.Banner

data class FindBannerListResponse(var bannerItem: List<Banner>)

package com.jalvilia.net.request

/**
 * Body of "addAppFindVisitRecord" on the analytics host: a visit to one discover item.
 */
class AddAppFindVisitRecordReq(
    var type: String,
    var contentId: String,
)

/*
 * Request "effectivelyWatchedRecord" that names a playlet and one of its episodes.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EffectivelyWatchedRecordReq(
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseRequest("effectivelyWatchedRecord", "1.0")

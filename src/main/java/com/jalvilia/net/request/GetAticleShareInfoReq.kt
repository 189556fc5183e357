package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

//    GetAticleShareInfo
class GetAticleShareInfoReq(articleid: String) :
    BaseRequest(
        "GetAticleShareInfo"
    )

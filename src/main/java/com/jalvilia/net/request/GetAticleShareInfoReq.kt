package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

//    GetAticleShareInfo
class GetAticleShareInfoReq(val articleid: String) :
    BaseRequest(
        "GetAticleShareInfo"
    )

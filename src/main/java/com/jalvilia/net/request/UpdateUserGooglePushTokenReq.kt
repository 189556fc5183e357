package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/*
    谷歌推送token
 */
class UpdateUserGooglePushTokenReq(var googletoken: String) : BaseRequest("UpdateUserGooglePushToken","1.0")

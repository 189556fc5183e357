package com.example.mvvm.baseNet

import java.io.Serializable

/**
 * The user record the server returns for a guest, a login and the "me" page. Every field may be
 * missing from a reply; devicetype defaults to 0 (guest device).
 */
class UserInfo : Serializable {
    var userid: String? = null
    var userAppToken: String? = null
    var devicetype: Int = 0
    var ggc: String? = null
    var state: String? = null
    var restrictstate: String? = null
    var restricturl: String? = null
    var isshowrestrictpage: String? = null
    var isActive: String? = null
    var country: String? = null
    var countryName: String? = null
    var modifyCountryUrl: String? = null
    var vipTime: String? = null
    var nickname: String? = null
    var newNicknameStatus: String? = null
    var photo: String? = null
    var sex: String? = null
    var birthday: String? = null
    var email: String? = null
    var mobile: String? = null
    var balancegold: String? = null
    var balanceGoldCustom: String? = null
    var todayGoldCustom: String? = null
    var totalGoldCustom: String? = null
    var createtime: String? = null
    var isreddot: String? = null
    var showRed: Int = 0
    var whetherShow: Int = 0
    var maturity: Int = 0
    var effectiveTime: String? = null
    var googleopenid: String? = null
    var googlename: String? = null
    var facebookopenid: String? = null
    var facebookname: String? = null
    var facebookkefu: String? = null
    var whatsAppBusiness: String? = null
    var wechatBusiness: String? = null
}

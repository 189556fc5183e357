package com.jalvilia.net.response

/**
 * isSelect defaults to false; goldExchangeRate is a String, so parse before arithmetic.
 */
data class AvailableCountry (
    var countryCode:String,//国家码
    var countryName:String,//国家名
    var mobileRegionCode:String,//区号
    var goldExchangeRate:String,//汇率
    var enableMobileRegister:String,//是否可以手机号注册
    var registerMsg:String,//如果不支持手机号注册提示文案
    var isSelect:Boolean=false
)

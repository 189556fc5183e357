package com.jalvilia.net.response

/**
 * Every flag and number here is a String, so compare against "0" or "1", not integers.
 */
data class CheckVersionRes(
    var name: String,//版本名称
    var code: String,//状态码，0=最新版，1=之前版本
    var intro: String,//：版本简介
    var url: String,//下载url
    var important: String,//0=不强制升级，1=强制升级
    var updatetype: String,//0=安卓应用商城,1=本地
    var apkurl: String,//安卓单独apk的下载地址
    var rewardGold: String,//下载奖励
    var h5Version: String,//H5版本号
    var h5CacheClearState: String,//是否清空本地H5 0=否 1=是
    var isShowWindow: String//是否显示弹窗 0=否 1=是
)

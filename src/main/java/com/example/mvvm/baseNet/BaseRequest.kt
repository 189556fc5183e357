/*
 * Serializable base for request bodies; every property initializer reads app and device state at
 * construction, so NetHelper.setmContext must run before any instance is created or getmContext
 * throws.
 */
package com.example.mvvm.baseNet

import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.utils.DeviceIdUtils
import com.example.mvvm.utils.VpnCheckUtil

import java.io.Serializable

open class BaseRequest : Serializable {
    /**
     * Key has no default and must be assigned before it is read.
     */
    lateinit var Key: String
    lateinit var Method: String
    @JvmField var Infversion: String = "1.0"
    /**
     * Timestamp in milliseconds, as text, taken when the request is built.
     */
    @JvmField var UID: String = "" + System.currentTimeMillis()
    var appv: String = AppUtils.appVersionName(NetHelper.getmContext())
    var versioncode: String = AppUtils.appVersionName(NetHelper.getmContext())
    @JvmField var systemtype: String = 2.toString()
    var system: String = 2.toString()
    var i18n: String = AppUtils.appLanguage
    var country = MMKVUtils.getString("country", "")
    @JvmField var sourceOrigin = AppUtils.appIsFromGooglePlay(NetHelper.getmContext())
    var packageName = AppUtils.appPackageName(NetHelper.getmContext())
    var npvState = if (VpnCheckUtil.isVpnUsed) "1" else "0"
    var isOnline: String = "1"
    var deviceCode: String = DeviceIdUtils.getDeviceId(NetHelper.getmContext())
    /**
     * Initializers run in declaration order, so deviceCode is already set here.
     */
    var identification = deviceCode
    var installerPackageName = AppUtils.getInstallerPackageName(NetHelper.getmContext())


    /**
     * Leaves Method unset; reading it before assignment throws.
     */
    constructor()

    constructor(method: String, infversion: String = "1.0") {
        this.Method = method
        this.Infversion = infversion
    }
}

/*
 * Reports whether traffic may pass through a VPN or an HTTP proxy. isVpnUsed scans the device's
 * network interfaces, and isWifiProxy reads the JVM proxy system properties; neither keeps state.
 */
package com.example.mvvm.utils

import android.content.Context
import android.text.TextUtils
import java.net.NetworkInterface
import java.util.Collections

/**
 *Describe: vpn检测
 */
object VpnCheckUtil {

    /**
     * 判断全局的vpn
     */
    val isVpnUsed: Boolean
        get() {
            // Any exception thrown during the enumeration falls through to false.
            try {
                val niList = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in niList) {
                    var name = ""
                    // Interfaces that are down keep an empty name, so they never match below.
                    if (intf.isUp) {
                        name = intf.name
                    }
                    // This is a substring test, so names like tun0 or ppp0 count as VPN.
                    if (!(name.contains("tun") || name.contains("ppp") || name.contains("pptp"))) {
                        continue
                    }
                    return true
                }
            } catch (e: Exception) {

            }
           return false
        }


    /**
     * 判断是否wifi代理
     */
    fun isWifiProxy(mContext: Context?): Boolean {
        val proxyAddress: String? = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        // A missing port defaults to -1, which means no proxy; a non-numeric port throws
        // NumberFormatException.
        val proxyPort: Int = Integer.parseInt(portStr ?: "-1")
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1
    }


}

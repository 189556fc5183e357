/*
 * Request "saveAndroidRunEnvironment". It sends a userId and a tag plus eight device-environment
 * checks (virtual, developer settings, debugger, hook, root, VPN, Wi-Fi proxy, simulator), each as
 * a String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveAndroidRunEnvironmentRequest(
    var userId: String,
    var hasVirtual: String,
    var isDevelopmentSettingsEnabled: String,
    var isDebuggerAttached: String,
    var isHookDetected: String,
    var isRooted: String,
    var isVpnUsed: String,
    var isWifiProxy: String,
    var hasSimulator: String,
    var tag: String
) : BaseRequest("saveAndroidRunEnvironment", "1.0")

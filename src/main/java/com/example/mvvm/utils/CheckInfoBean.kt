/*
 * Mutable holder for device check readings covering hardware identifiers, sensors, installed
 * packages, camera, flash, Bluetooth, cgroup and suspect properties, with every value kept as a
 * String.
 */
package com.example.mvvm.utils

//:硬件相关
class CheckInfoBean {
    var hardware: String = ""
    var flavor: String = ""
    var model: String = ""
    var manufacturer: String = ""
    var board: String = ""
    var platform: String = ""
    var baseBand: String = ""

    //:sensor相关
    var sensorNumber: String = ""
    /**
     * Stored as text rather than Boolean, and empty until assigned.
     */
    var hasLightSensor: String = ""

    //:包名相关
    var userAppNumber: String = ""

    //:摄像头前后置
    var supportCamera: String = ""
    //:闪光灯
    var supportCameraFlash: String = ""
    //:蓝牙
    var supportBluetooth: String = ""

    //:cgroup
    var cgroupResult: String = ""
    //:可疑属性
    var suspectCount: String = ""
}

/*
 * Reads build fields, sensors and installed packages into one CheckInfoBean while keeping a
 * running suspect count, then serializes that bean with Gson and returns the verdict with it.
 * Nothing is cached, so every call reads the device again.
 */
package com.example.mvvm.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.util.Log

import com.google.gson.Gson

/**
 * Emulator check from the device's hardware traits. Each trait that emulators show counts as one
 * suspect; more than three suspects mark an emulator. The tag is the JSON of what was read.
 */
class MyEasyProtectorLib {
    companion object {
        /**
         * These are matched as substrings of the lowercased hardware name, so entries must stay
         * lowercase.
         */
        private val EMULATOR_HARDWARE = listOf("goldfish", "ranchu", "vbox86", "nox", "ttvm_x86")

        @JvmStatic
        fun checkIsRunningInEmulator(showLog: Boolean, context: Context): CheckResultBean {
            val pm = context.packageManager
            val info = CheckInfoBean()
            var suspects = 0
            info.hardware = Build.HARDWARE ?: ""
            if (EMULATOR_HARDWARE.any { info.hardware.lowercase().contains(it) }) suspects++
            info.flavor = Build.PRODUCT ?: ""
            if (info.flavor.contains("sdk") || info.flavor.contains("vbox")) suspects++
            info.model = Build.MODEL ?: ""
            if (info.model.contains("google_sdk") || info.model.contains("Emulator") || info.model.contains("Android SDK built for")) suspects++
            info.manufacturer = Build.MANUFACTURER ?: ""
            if (info.manufacturer.contains("Genymotion") || info.manufacturer.lowercase() == "unknown") suspects++
            info.board = Build.BOARD ?: ""
            // Board and device go into the tag but never add a suspect.
            info.platform = Build.DEVICE ?: ""
            info.baseBand = Build.getRadioVersion() ?: ""
            // A null radio version becomes "" above and so counts as missing baseband.
            if (info.baseBand.isEmpty()) suspects++

            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            val sensors = sensorManager?.getSensorList(Sensor.TYPE_ALL)?.size ?: 0
            info.sensorNumber = sensors.toString()
            // A missing sensor service yields 0 sensors and counts here; 7 sensors still counts, 8
            // does not.
            if (sensors <= 7) suspects++
            val light = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT) != null
            info.hasLightSensor = light.toString()
            if (!light) suspects++

            val userApps = pm.getInstalledPackages(0).count { p ->
                (p.applicationInfo?.flags ?: ApplicationInfo.FLAG_SYSTEM) and ApplicationInfo.FLAG_SYSTEM == 0
            }
            // A package with null applicationInfo is treated as a system app and not counted.
            info.userAppNumber = userApps.toString()
            if (userApps <= 5) suspects++
            val camera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            info.supportCamera = camera.toString()
            if (!camera) suspects++
            val flash = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            info.supportCameraFlash = flash.toString()
            if (!flash) suspects++
            val bluetooth = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
            info.supportBluetooth = bluetooth.toString()
            if (!bluetooth) suspects++
            info.suspectCount = suspects.toString()

            val tag = Gson().toJson(info)
            if (showLog) Log.d("MyEasyProtectorLib", tag)
            // Example: empty baseband, 5 sensors, no light sensor and no flash give four suspects,
            // so true; three suspects give false.
            return CheckResultBean(suspects > 3, tag)
        }
    }
}

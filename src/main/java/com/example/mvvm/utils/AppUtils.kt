/*
 * Collects the helpers the app calls for device, install, locale and browser details, plus a few
 * actions: clearing WebView data, copying to the clipboard and launching activities. Most lookups
 * catch their own exceptions and fall back to a fixed value, such as "", 1, "AndroidOther" or
 * "en_US", instead of throwing. Language choice starts from the system locale in systemLanguage
 * and feeds appLanguage and getVideoLanguage, where a value stored under "language" in MMKVUtils
 * takes precedence. The only mutable state is the cached emulator string, which setIsEmulator
 * fills directly or the first getIsEmulator call fills lazily. Each launch in this object goes
 * through startActivity, so all of them pass the same null check and log line.
 */
package com.example.mvvm.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.os.ConfigurationCompat

import com.example.mvvm.R
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.safedk.android.utils.Logger
import com.snail.antifake.jni.EmulatorDetectUtil

import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import java.net.InetAddress
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Enumeration
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUtils {

    /**
     * Cached emulator result in the form "first|second". An empty value means nothing has been
     * computed or set yet, and that is what makes getIsEmulator run its checks.
     */
    private var emulatorInfo: String = ""

    /**
     * Prefers the operator name of the current network and falls back to the SIM's operator name.
     * It returns "" when both are null or empty, so callers never receive null.
     */
    fun getDeviceOperatorName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var operatorName = manager.networkOperatorName
        if (operatorName == null || operatorName.isEmpty()){
            operatorName = manager.simOperatorName
        }
        return if (operatorName == null || operatorName.isEmpty()) {
            ""
        } else {
            operatorName
        }

    }

    /**
     * Overwrites the cache directly, so a later getIsEmulator returns this text without running
     * any check. Null arguments become the word "null", e.g. (null, "1") gives "null|1".
     */
    fun setIsEmulator(isEmulatorDetect :String?, checkIsRunningInEmulator:String?){
        emulatorInfo = "$isEmulatorDetect|$checkIsRunningInEmulator"
    }

    /**
     * Computes the value only once. The first part comes from the architecture check and the
     * second from the runtime emulator check on the NetHelper context, each written as "1" or "0".
     */
    fun getIsEmulator(): String {
        if (TextUtils.isEmpty(emulatorInfo)){
            val sb = StringBuilder()
            sb.append(if (EmulatorDetectUtil.isEmulatorFromArch()) "1" else "0")
                .append("|")
            try {
                sb.append(if (MyEasyProtectorLib.checkIsRunningInEmulator(false, NetHelper.getmContext()).isEmu) "1" else "0")
            } catch (e: Exception) {
                // If the runtime check throws, the second part stays empty, e.g. "0|", and that
                // partial result is still cached for later calls.
                sb.append("")
            }
            emulatorInfo = sb.toString()
        }
        return emulatorInfo
    }

    /**
     * Returns the stored "channelCode" when one exists. Otherwise it returns "GooglePlay" only
     * when the installer package is com.android.vending, and "AndroidOther" for any other
     * installer, a missing installer or an exception.
     */
    fun appIsFromGooglePlay(context: Context): String {
        try {
            if (MMKVUtils.getString("channelCode", "").isNotEmpty()) {
                return MMKVUtils.getString("channelCode", "")
            }
            val pkName = appPackageName(context)
            val name = context.packageManager.getInstallerPackageName(pkName)
            // 判断渠道
            if (null != name && name == "com.android.vending") {
                return "GooglePlay"
            }
        } catch (e: Exception) {
            // ignore
        }
        return "AndroidOther"
    }

    /**
     * Reports the raw installer package and never returns null, giving readable text instead. An
     * exception without a message yields the literal string "null".
     */
    fun getInstallerPackageName(context: Context?): String {
        if (context == null) {
            return "context is null"
        }
        try {
            return context.packageManager.getInstallerPackageName(appPackageName(context))
                ?: "get installer is null"
        } catch (e: java.lang.Exception) {
            return e.message.toString()
        }
    }

    /**
     * Looks the name up through PackageManager and returns "" for a null context or a failed
     * lookup.
     */
    fun appPackageName(context: Context?): String {
        if (context == null) {
            return ""
        }
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.packageName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Falls back to 1 when the context is null or the lookup fails, so callers cannot tell that
     * case from a real version code of 1.
     */
    fun appVersionCode(context: Context?): Int {
        if (context == null) return 1
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Returns "" when the context is null, the lookup fails or versionName is missing.
     */
    fun appVersionName(context: Context?): String {
        if (context == null) {
            return ""
        }
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun clearWebCache() {
        // Starts on the main dispatcher but does all the work inside Dispatchers.IO, so the file
        // deletions stay off the main thread. The call returns at once, and nothing reports when
        // the cleanup has finished.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val threadName = Thread.currentThread().name

                //单独移除cookie
                CookieSyncManager.createInstance(NetHelper.getmContext())
                CookieManager.getInstance().removeAllCookie()
                CookieSyncManager.getInstance().sync()

                // 清除webview 缓存
                NetHelper.getmContext().deleteDatabase("webview.db")
                NetHelper.getmContext().deleteDatabase("webviewCache.db")
                val file = NetHelper.getmContext().applicationContext.dataDir

                FolderUtils.deleteFolder("${file.absolutePath}/app_webview")
                val cachePath =
                    NetHelper.getmContext().applicationContext.cacheDir.absolutePath //缓存的data路径
                // These three paths are built by plain string concatenation onto
                // CachePaths.PREFIX. They are deleted after the app's cache directory.
                val cacheHData = CachePaths.PREFIX + CachePaths.DES_IV
                val cacheData =
                    CachePaths.PREFIX + CachePaths.encrypt
                val cacheSD = CachePaths.PREFIX + CachePaths.SUFFIX
                FolderUtils.deleteFolder(cachePath)
                FolderUtils.deleteFolder(cacheHData)
                FolderUtils.deleteFolder(cacheData)
                FolderUtils.deleteFolder(cacheSD)
            }
        }
    }


    /**
     * Uses the app name as the clip label. Any failure is swallowed, and then nothing is copied.
     */
    fun copy2Clipboard(context: Context, content: String?) {
        try {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(context.getString(R.string.app_name), content)
            manager.setPrimaryClip(clip)
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Reads the device-wide configuration from Resources.getSystem(), so a locale the app applies
     * to its own resources does not change the result. The first locale is mapped to one of the
     * supported tags, and any other language becomes "en_US".
     */
    val systemLanguage: String
        get() {
            val lg = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]

            return when (lg!!.language) {
                "in" -> "id_ID"

                "zh" -> if (lg.country == "CN") "zh_CN" else "zh_TW"
                "ja" -> "ja_JP"
                "vi" -> "vi_VN"
                "pt" -> "pt_PT"
                "th" -> "th_TH"
                "es" -> "es_ES"
                "ko" -> "ko_KR"
                "en" -> "en_US"
                else -> "en_US"
            }
        }


    /**
     * Returns the bare language code with no mapping, e.g. "fr" on a French device, where
     * systemLanguage would give "en_US".
     */
    val systemRealLocaleLanguage: String
        get() {
            val lg = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            return lg!!.language
        }


    /**
     * Joins language and country with an underscore. A locale with no country gives a trailing
     * underscore, e.g. "en_".
     */
    val systemRealLanguage: String
        get() {
            val lg = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            return "${lg!!.language}_${lg.country}"
        }


    /**
     * A value stored under "language" wins over the system locale. The when acts as a whitelist,
     * so an unknown stored tag such as "fr_FR" becomes "en_US".
     */
    val appLanguage: String
        get() {
            val language = MMKVUtils.getString("language", "").ifEmpty {
                systemLanguage
            }

            return when (language) {
                "id_ID" -> "id_ID"
                "zh_CN" -> "zh_CN"
                "zh_TW" -> "zh_TW"
                "ja_JP" -> "ja_JP"
                "vi_VN" -> "vi_VN"
                "pt_PT" -> "pt_PT"
                "th_TH" -> "th_TH"
                "es_ES" -> "es_ES"
                "ko_KR" -> "ko_KR"
                "en_US" -> "en_US"
                else -> "en_US"
            }
        }


    // Reads the UMENG_CHANNEL value from the application meta-data
    fun getApplicationMetadata(context: Context): String? {
        // Returns "" both when the meta-data bundle or key is absent and when the package is not
        // found. So despite the nullable type, these paths never return null.
        return try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            info.metaData?.getString("UMENG_CHANNEL") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Checks whether the given package is installed.
     *
     * @param packageName
     * @return
     */
    fun isAvailable(context: Context, packageName: String): Boolean {
        // An empty name returns false without any lookup. Otherwise only a NameNotFoundException
        // marks the package as missing, and it is logged before false is returned.
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        var packageinfo: PackageInfo? = null
        packageinfo = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.e("The package of $packageName Not Found")
            null
        }
        return packageinfo != null
    }

    /**
     * Opens the url in Google Play, falls back to a browser.
     */
    fun startBrowserGooglePlay(url: String?, context: Context) {
        if (url != null) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Targets a fixed activity in the com.android.vending package. If starting it throws,
            // the url goes to startBrowser instead; a null url does nothing.
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity")
            // NEW_TASK allows the start from a non-Activity context such as the application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(context, intent)
            } catch (exception: java.lang.Exception) {
                startBrowser(url, context)
            }
        }
    }

    /**
     * Opens the url in a browser.
     *
     * @param url
     */
    fun startBrowser(url: String?, context: Context) {
        // First tries a plain VIEW intent. If that throws, it resolves BROWSABLE handlers itself
        // and starts one explicitly; a failure there is only printed.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(context,intent)
        } catch (aex: java.lang.Exception) {
            try {
                val pm = context.packageManager
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                val list: MutableList<ResolveInfo> =
                    pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (list.size > 0) {
                    // keep only the activities matching the first one's priority and default state
                    val first = list[0]
                    // For example, with handlers at priorities 0, 0 and -1 that all share
                    // isDefault, only the last is removed and list[0] is launched.
                    list.removeAll { temp ->
                        first.priority != temp.priority
                            || first.isDefault != temp.isDefault
                    }
                    if (list.size > 0) {
                        intent.setClassName(
                            list[0].activityInfo.packageName,
                            list[0].activityInfo.name
                        )
                        startActivity(context,intent)
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * JvmStatic exposes this as a static method for Java callers.
     */
    @JvmStatic
    fun startActivity(context: Context, intent: Intent?) {
        // Logs a fixed line before every call, including when the intent is null and nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }

    fun getDeviceTimeZone(): String {
        // Returns the zone ID of the default time zone, e.g. "Asia/Tokyo".
        val tz = TimeZone.getDefault()

        return tz.id
    }


    fun getDeviceTimeZoneShort(): String {
        val tz = TimeZone.getDefault()

        // Uses the short standard-time name in the default locale, ignoring daylight saving, so
        // the text can differ by locale for the same zone.
        return tz.getDisplayName(false, TimeZone.SHORT)
    }

    /**
     * Asks which app handles a bare https VIEW intent. A real package is returned directly, while
     * null or "android" (the system resolver) triggers a scan of all handlers.
     */
    fun getDefaultBrowser(context: Context): String? {
        val choices = ArrayList<String?>()

        var defaultBrowser: String? = null

        var lastChoice: String? = null

        val applicationContext: Context = context.applicationContext

        val viewIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://")
        )

        val resolveInfo = applicationContext.getPackageManager()
            .resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var defaultBrowserActivity: String? = resolveInfo?.activityInfo?.packageName

        if (defaultBrowserActivity == null || defaultBrowserActivity == "android") {
            val resolveInfoList = applicationContext.packageManager
                .queryIntentActivities(viewIntent, 0)

            // System apps overwrite defaultBrowser and other apps overwrite lastChoice, so each
            // ends as the last handler of its kind in list order.
            for (currentResolveInfo in resolveInfoList) {
                val activityInfo = currentResolveInfo.activityInfo

                if ((activityInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    defaultBrowser = activityInfo.packageName
                } else {
                    lastChoice = activityInfo.packageName
                    choices.add(lastChoice)
                }
            }

            // A non-system com.android.chrome wins outright. Otherwise a non-system handler beats
            // a system one: handlers [system A, user B] return B, [system A] returns A, and no
            // handlers return the original null or "android".
            if (choices.contains("com.android.chrome")) {
                return "com.android.chrome"
            }

            if (defaultBrowser != null) {
                defaultBrowserActivity = defaultBrowser
            }

            return lastChoice ?: defaultBrowserActivity
        } else {
            return defaultBrowserActivity
        }
    }

    /**
     * Returns the first address, IPv4 or IPv6 in enumeration order, that is neither loopback nor
     * link-local. It returns "" when none exists or the enumeration throws.
     */
    fun getLocalIpAddress(): String {
        try {
            val enNetInterface = NetworkInterface.getNetworkInterfaces()
            while (enNetInterface.hasMoreElements()) {
                val netInterface = enNetInterface.nextElement()
                val enumIpAddress: Enumeration<InetAddress> = netInterface.getInetAddresses()
                while (enumIpAddress.hasMoreElements()) {
                    val inetAddress = enumIpAddress.nextElement()
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress()
                    }
                }
            }

        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Compares the manufacturer ignoring case, so "huawei" also matches.
     */
    fun isHuawei() = Build.MANUFACTURER.equals("HUAWEI", true)

    /**
     * Returns "" instead of throwing, e.g. for an unknown resource id.
     */
    fun getString(context: Context, strId: Int): String {
        return try {
            context.getString(strId)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Decrypts the stored "useropenid" value. An empty stored value, a decrypted result of null,
     * "null" or "0", or any exception all give "", so "" means no usable user id.
     */
    fun getUserId(): String {
        val openID = MMKVUtils.getString("useropenid", "")
        return try {
            if (openID == null || openID.isEmpty()) {
                ""
            } else {
                val id = CipherUtil.DesCipher.decrypt(openID, "changeme")
                if (id == "null" || id == null || id == "0") {
                    ""
                } else {
                    id
                }

            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the same source and fallback as appLanguage but maps each tag to a short code. Chinese
     * is split by script, e.g. "zh_TW" gives "zh_hant", and anything unknown gives "en".
     */
    fun getVideoLanguage(): String {
        val language = MMKVUtils.getString("language", "").ifEmpty {
            systemLanguage
        }

        return when (language) {
            "id_ID" -> "in"
            "zh_CN" -> "zh_hans"
            "zh_TW" -> "zh_hant"
            "ja_JP" -> "ja"
            "vi_VN" -> "vi"
            "pt_PT" -> "pt"
            "th_TH" -> "th"
            "es_ES" -> "es"
            "ko_KR" -> "ko"
            "en_US" -> "en"
            else -> "en"
        }
    }
}

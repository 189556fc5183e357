/*
 * Prepares an outgoing request body by parsing a JSON object into a map, adding userid and a
 * signed Key, and then encrypting the result with a key from NetHelper. Signing is done by
 * getAuthKey, which runs EncodeUtil's auth JSON through DesCipher along with a digest of the
 * payload.
 */
package com.example.mvvm.utils

import android.content.Context
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.tools.LogUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sky.sea.util.EncodeUtil
import com.google.gson.reflect.TypeToken

class EncryptUtils {
    companion object {

        private fun getAuthKey(context: Context, json: String, md5: String, token: String): String {
            val authJson = EncodeUtil.getauthJson(context, json, md5, token)
            // If EncodeUtil returns "error", that value passes straight through, and an encryption
            // exception also yields "error", so Key holds that text instead of the call failing.
            return if (authJson == "error") authJson
            else {
                try {
                    CipherUtil.DesCipher.encrypt(md5, authJson)
                } catch (e: java.lang.Exception) {
                    "error"
                }
            }
        }


        // Adds userid and the signed Key to the request map, then encrypts the whole JSON.
        fun toJson(originStr: String): String {
            val gson: Gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(
                    object : TypeToken<Map<String?, Any?>?>() {}
                        .getType(),
                    JsonValueAdapter()
                )
                .disableHtmlEscaping()
                .create()

            val map: MutableMap<String, Any?> =
                gson.fromJson(originStr,object : TypeToken<Map<String?, Any?>?>() {}.getType()
                    )
            // Key is first set to "0", so the digest covers a payload that already has a Key
            // field.
            map["Key"] = "0"
            map["userid"] = AppUtils.getUserId()
            var newJson = gson.toJson(map)
            if (map.containsKey("userid") && !AppUtils.getUserId().isNullOrEmpty()) {
                // If there is a user id but no token, userid is blanked and the JSON is
                // re-serialized before hashing, so the signed text matches what is sent.
                if (UserInfoUtils.getUserToken() == null || UserInfoUtils.getUserToken() == "") {
                    map["userid"] = ""
                    newJson = gson.toJson(map)
                }
                val md5 = CipherUtil.DigestUtil.digest(newJson)
                // A non-empty user token is used for signing; otherwise the fixed
                // NetHelper.getRuitKey value is used.
                if (UserInfoUtils.getUserToken() != null && UserInfoUtils.getUserToken() != "") map["Key"] =
                    getAuthKey(
                        NetHelper.getmContext(),
                        newJson,
                        md5,
                        UserInfoUtils.getUserToken()!!
                    )
                else map["Key"] =
                    getAuthKey(
                        NetHelper.getmContext(),
                        newJson,
                        md5,
                        NetHelper.getRuitKey()
                    )
            } else {
                // Without a user id, signing always uses getRuitKey.
                val md5 = CipherUtil.DigestUtil.digest(newJson)
                map["Key"] =
                    getAuthKey(NetHelper.getmContext(), newJson, md5, NetHelper.getRuitKey())
            }
            newJson = gson.toJson(map)
            try {
                var tempString = ""
                tempString = CipherUtil.DesCipher.encrypt(newJson, NetHelper.getRuitAllDataKey())
                return tempString
            } catch (e: java.lang.Exception) {
                LogUtil.i("OruitDES 加密出了异常")
            }
            // This is reached only when encryption throws, and it returns the signed plaintext
            // JSON.
            return newJson
        }
    }
}

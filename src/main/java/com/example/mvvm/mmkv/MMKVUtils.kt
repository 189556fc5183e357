/*
 * Wraps MMKV as the app's key-value store over two instances opened by ID: the one named by name
 * holds most settings, and the one named by playLetName holds the playlet strings. init must run
 * first, because it initializes MMKV and moves the same-named SharedPreferences into the main
 * instance a single time. Every getter and putter reopens its instance by ID on each call and
 * swallows any exception, so reads fall back to the given default and writes report false instead
 * of throwing.
 */
package com.example.mvvm.mmkv

import android.content.Context

import com.tencent.mmkv.MMKV

import org.json.JSONException
import org.json.JSONObject

object MMKVUtils {
    /**
     * MMKV instance ID used only by getPlayLetString and putPlayLetString.
     */
    var playLetName = "SharedPreferences_playlet"
    /**
     * MMKV instance ID for every other accessor, and also the SharedPreferences file name that
     * init migrates.
     */
    var name = "SharedPreferences_ruit"
    /**
     * Set by init to the context it was given.
     */
    var mContext: Context? = null

    
    /**
     * Flag key in the main instance that marks the SharedPreferences import as done, so init
     * migrates only once.
     */
    var isImportFromSp = "isImportFromSp"
    
    

    fun init(context: Context){
        MMKV.initialize(context)
        mContext=context
        val mmkv=MMKV.mmkvWithID(name)
        
        // The old data is imported, the old file is cleared with a blocking commit, and only then
        // is the flag set. If the process dies before the flag is written, the next init imports
        // again from whatever is left in the file.
        if(!mmkv.decodeBool(isImportFromSp,false)){
            val old = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
            mmkv.importFromSharedPreferences(old)
            old.edit().clear().commit() //全部数据搬运完成 清空sp
            mmkv.encode(isImportFromSp,true)
        }
    }

    fun getInt(key: String?, defValue: Int): Int {
        try {
            val mmkv = MMKV.mmkvWithID(name)
            return mmkv.decodeInt(key, defValue)
        } catch (e: Exception) {
            return defValue
        }
    }

    fun getString(key: String?, defValue: String): String {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            return mmkv.decodeString(key, defValue)?:defValue
        }catch (e: Exception) {
            return defValue
        }
    }


    /**
     * Looks key up inside the JSON object stored under the fixed entry vip_income_remind, not
     * under key itself. With {"a":"1"} stored, key a gives 1 and key b gives defValue. If that
     * entry is missing, defValue itself is parsed as JSON, and any parse failure also returns
     * defValue.
     */
    fun getMapString(key: String?, defValue: String): String {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            var result = mmkv.decodeString("vip_income_remind", defValue)
            var map=toHashMap(result?:defValue)
            map[key]?.let {
                return it
            }
            return defValue
        }catch (e: Exception) {
            return defValue
        }
    }

    fun getPlayLetString(key: String?, defValue: String): String {
        try {
            val mmkv=MMKV.mmkvWithID(playLetName)
            return mmkv.decodeString(key, defValue)?:defValue
        }catch (e: Exception) {
            return defValue
        }
    }

    fun getLong(key: String?, defValue: Long): Long {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            return mmkv.decodeLong(key, defValue)
        }catch (e: Exception) {
            return defValue
        }
    }

    fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            return mmkv.decodeStringSet(key, defValues)
        }catch (e: Exception) {
            return defValues
        }
    }

    fun getFloat(key: String?, defValue: Float): Float {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            return mmkv.decodeFloat(key, defValue)
        }catch (e: Exception) {
            return defValue
        }
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            return mmkv.decodeBool(key, defValue)
        }catch (e: Exception) {
            return defValue
        }
    }

    fun containsKey(key: String): Boolean {
        try {
            return MMKV.mmkvWithID(name).contains(key)
        }catch (e: Exception) {
            return false
        }
    }

    fun putPlayLetString(key: String?, value: String?): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(playLetName)
            mmkv.encode(key, value)
            return true
        }catch (e: Exception) {
            return false
        }
    }

    fun putString(key: String?, value: String?): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            mmkv.encode(key, value)
            return true
        }catch (e: Exception) {
            return false
        }
    }

    /**
     * A null value writes nothing but still returns true.
     */
    fun putLong(key: String?, value: Long?): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            value?.let {
                mmkv.encode(key, it)
            }
            return true
        }catch (e: Exception) {
            return false
        }
    }

    fun putInt(key: String?, value: Int): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            mmkv.encode(key, value)
            return true
        }catch (e: Exception) {
            return false
        }
    }

    fun putStringSet(key: String?, values: Set<String>?): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            mmkv.encode(key, values)
            return true
        }catch (e: Exception) {
            return false
        }
    }

    fun putFloat(key: String?, value: Float): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            mmkv.encode(key, value)
            return true
        }catch (e: Exception) {
            return false
        }
    }

    fun putBoolean(key: String?, value: Boolean): Boolean {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            mmkv.encode(key, value)
            return true
        }catch (e: Exception) {
            return false
        }
    }

    /**
     * json解析
     */
    @Throws(JSONException::class)
    fun toHashMap(json: String): HashMap<String, String> {
        // Copies each top-level member of the JSON object into the map. getString turns numbers
        // and booleans into their text, and invalid JSON throws JSONException to the caller.
        val map = HashMap<String, String>()
        val jsonObject = JSONObject(json)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)
            map[key] = value
        }
        return map
    }

    /**
     * Deletes key from the main instance only, and any failure is ignored.
     */
    fun removeShare(key: String?) {
        try {
            val mmkv=MMKV.mmkvWithID(name)
            mmkv.remove(key)
        }catch (e: Exception) {
            return
        }
    }

}

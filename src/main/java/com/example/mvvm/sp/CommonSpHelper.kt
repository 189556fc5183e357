/*
 * Stores typed values in one named SharedPreferences file and picks the typed getter or putter
 * from the runtime type of the value passed in. Every call looks up the file again through
 * NetHelper's context. Writes go through apply, so they are queued rather than finished when the
 * call returns.
 */
package com.example.mvvm.sp

import android.content.Context
import android.content.SharedPreferences

import com.example.mvvm.baseNet.NetHelper


open class CommonSpHelper(private val filename:String):ISP {
    private lateinit var preferences: SharedPreferences
    private fun getPreferences(): SharedPreferences {
        return NetHelper.getmContext().getSharedPreferences(filename,
            Context.MODE_PRIVATE)
    }

    
    override fun <T> getValue(key: String, defaultValue: T): T?{
        this.preferences=getPreferences()
        // The default picks the read type, so getValue("k", 0) reads an Int. A null default, or
        // one of an unsupported type, throws IllegalArgumentException.
        if (defaultValue is Int){
            return preferences.getInt(key,defaultValue) as T
        }else if (defaultValue is String){
            return preferences.getString(key,defaultValue) as T
        }else if (defaultValue is Float){
            return preferences.getFloat(key,defaultValue) as T
        }else if (defaultValue is Long){
            return preferences.getLong(key,defaultValue) as T
        }else if (defaultValue is Boolean){
            return preferences.getBoolean(key,defaultValue) as T
        }else if (defaultValue is Set<*>){
            // The set is assumed to hold only Strings, and the cast does not check each element.
            return preferences.getStringSet(key, defaultValue as MutableSet<String>) as T
        }else{
            throw IllegalArgumentException("unknown type")
            return null
        }
    }

    
    override fun removeAll() {
        val edit=getPreferences().edit()
        edit.clear()
        edit.apply()
    }

    
    override fun removeOf(key: String) {
        val edit=getPreferences().edit()
        edit.remove(key)
        edit.apply()
    }

    
    override fun <T> setValue(key: String, value: T) {
        this.preferences=getPreferences()
        val editor=preferences.edit()
        if (value is Int){
            editor.putInt(key,value)
        }else if (value is String){
            editor.putString(key,value)
        }else if(value is Float){
            editor.putFloat(key,value)
        }else if(value is Long){
            editor.putLong(key,value)
        }else if (value is Boolean){
            editor.putBoolean(key,value)
        }else if (value is Set<*>){
            editor.putStringSet(key, value as MutableSet<String>)
        }else{
            // Unsupported types throw before apply, so the editor's pending change is dropped and
            // nothing is written.
            throw IllegalArgumentException("unknown type")
            return
        }
        editor.apply()
    }

}

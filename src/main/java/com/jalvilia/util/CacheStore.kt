package com.jalvilia.util

/**
 * Values kept in memory for the next screen (for example the chapter list of the novel being opened).
 */
class CacheStore private constructor() {
    private val map = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        map[key] = value
    }

    fun get(key: String): Any? = map[key]

    companion object {
        private val store = CacheStore()

        @JvmStatic
        fun getInstance() = store

        @JvmStatic
        fun instance() = store
    }
}

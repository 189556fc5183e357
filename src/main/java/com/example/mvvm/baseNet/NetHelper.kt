/*
 * Process-wide holder for the Application context, login state and key values used by the
 * networking code; each setter returns the object so calls can be chained at startup, and getters
 * read whatever was last set.
 */
package com.example.mvvm.baseNet

import android.app.Application

object NetHelper {

    private var mContext: Application? = null

    /**
     * Throws IllegalStateException until setmContext has run, which BaseRequest's initializers
     * depend on.
     */
    fun getmContext(): Application =
        mContext
            ?: throw IllegalStateException("Required value was null.")

    fun setmContext(mContext: Application): NetHelper {
        this.mContext = mContext
        return this
    }

    /**
     * Reading before setLoginState throws UninitializedPropertyAccessException.
     */
    lateinit var loginState : LoginState
    fun setLoginState(loginState: LoginState) : NetHelper {
        this.loginState = loginState
        return this
    }

    /**
     * The ruit keys keep these defaults unless their matching setter runs. They are read through
     * getRuitKey/getRuitAllDataKey (the request signature and body encryption).
     */
    private var ruitKey: String = "1111111111"

    fun getRuitKey(): String = ruitKey

    fun setRuitKey(ruitKey: String): NetHelper {
        this.ruitKey = ruitKey
        return this
    }

    /**
     * Alias that delegates to setRuitKey, so both write the same field.
     */
    fun setRuitKey_2(ruitKey: String): NetHelper = setRuitKey(ruitKey)

    private var ruitAllDataKey: String = "11111111"

    fun getRuitAllDataKey(): String = ruitAllDataKey

    fun setRuitAllDataKey(ruitAllDataKey: String): NetHelper {
        this.ruitAllDataKey = ruitAllDataKey
        return this
    }

    /**
     * Same alias pattern as setRuitKey_2.
     */
    fun setRuitAllDataKey_2(ruitAllDataKey: String): NetHelper = setRuitAllDataKey(ruitAllDataKey)

    private var ruitBackKey: String = "11111111"

    fun setRuitBackKey(ruitBackKey: String): NetHelper {
        this.ruitBackKey = ruitBackKey
        return this
    }

    fun setRuitBackKey_2(ruitBackKey: String): NetHelper = setRuitBackKey(ruitBackKey)
}

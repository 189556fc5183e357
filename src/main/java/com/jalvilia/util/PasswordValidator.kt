package com.jalvilia.util

/**
 * The password rule of email sign-up and reset: 6 to 20 letters and digits.
 */
object PasswordValidator {

    @JvmStatic
    fun isValid(password: String?): Boolean =
        password != null && password.length in 6..20 && password.all { it.isLetterOrDigit() }
}

/*
 * Extension returning the receiver joined to itself, e.g. "ab" becomes "abab".
 */
package com.example.mvvm.utils

fun String.doubleString(): String {
    return this + this
}

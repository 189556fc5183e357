/*
 * Top-level helpers usable from any file: layout inflation, a toast extension on Context, and a
 * read-only LiveData view.
 */
package com.example.mvvm.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun inflate(context: Context, viewId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View = LayoutInflater.from(context).inflate(viewId, parent, attachToRoot)

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, message, length).show()

/**
 * Returns the same instance typed as LiveData, so holders of the result cannot set values without
 * a cast.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Has no fields of its own; the reply says which so version the app runs with.
 */
class CheckVesionAppsoRequest : BaseRequest("CheckVesionAppso", "1.0")

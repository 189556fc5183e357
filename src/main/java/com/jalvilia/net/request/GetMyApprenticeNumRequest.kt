package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks how many friends the user has invited.
 */
class GetMyApprenticeNumRequest : BaseRequest("getMyApprenticeNum", "1.0")

package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks for the app's task state (task-center badge); only the common fields are sent.
 */
class GetAppTaskStateReq : BaseRequest("getAppTaskState", "1.0")
